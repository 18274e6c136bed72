/*
 * Collects backend endpoint paths as string constants, grouped into nested interfaces by feature
 * area. Interface fields are implicitly public static final, so callers read them without any
 * instance, for example ApiPaths.LoginApi.wxLoginPath. Every path is relative, with no leading
 * slash, and its first segment names the backend service that serves it, such as
 * tool-activity-service or tool-user-service.
 */
package unnamed;

/**
 * 接口路径统一管理
 */

public class ApiPaths {

    /**
     * The tab configuration and the user-protocol switch sit under two different services,
     * tool-appbase-service and currency-service-api.
     */
    public interface TabApi {
        /**
         * tab配置
         */
        String tabPath = "tool-appbase-service/api/tab";
        /**
         * 用户协议开关
         */
        String userProtocolConfigSwitchPath = "currency-service-api/api/common/userProtocolConfig/switch";
    }

    /**
     * Both paths serve the review-user tab flow, but the activity-channel upload lives under
     * tool-common-service rather than tool-appbase-service.
     */
    public interface ReviewTabApi {
        /**
         * 是否显示审核用户专用的假底导tab
         */
        String newReviewFakeTabStatusPath = "tool-appbase-service/api/common/newReviewFakeTabStatus";
        /**
         * 上报活动渠道
         */
        String uploadActivityPath = "tool-common-service/api/activityChannel/uploadActivity";
    }

    /**
     * Short-drama configuration and drama-id lookups, both served by tool-activity-service under
     * the drama prefix.
     */
    public interface DramaConfigApi {
        /**
         * 短剧通用配置
         */
        String configPath = "tool-activity-service/api/drama/config";
        /**
         * 获取短剧id
         */
        String dramaIdPath = "tool-activity-service/api/drama/getDramaId";
    }

    public interface SearchDramaApi {
        /**
         * 搜索热门剧集
         */
        String searchDramaPath = "tool-activity-service/api/drama/searchDrama";
        /**
         * 搜索标签列表
         */
        String dramaLabelPath = "tool-activity-service/api/drama/getDramaLabel";
    }

    /**
     * Two login routes, by WeChat and by device, both versioned with a v1 segment under
     * tool-user-service.
     */
    public interface LoginApi {
        /**
         * 微信登录
         */
        String wxLoginPath = "tool-user-service/api/login/v1/app/wx";
        /**
         * 设备登录
         */
        String deviceLoginPath = "tool-user-service/api/login/v1/app/device";
    }

    public interface PushApi {
        /**
         * 推送列表
         */
        String pushListPath = "tool-appbase-service/api/push/list";
    }

    /**
     * Although it has its own group, the notice-bar path is served from the drama prefix of
     * tool-activity-service.
     */
    public interface NoticeBarApi {
        /**
         * 全局顶部信息配置接口
         */
        String noticeBarInfoPath = "tool-activity-service/api/drama/getNoticeBarInfo";
    }

    /**
     * Chase-drama actions and home-page configuration share this group, and all six paths sit
     * under the drama prefix of tool-activity-service.
     */
    public interface ChaseDramaApi {
        /**
         * 追剧
         */
        String addChaseDramaPath = "tool-activity-service/api/drama/addChaseDrama";
        /**
         * Cancels a chased drama; cancelling several at once has its own path on the next line.
         */
        String cancelChaseDramaPath = "tool-activity-service/api/drama/cancelChaseDrama";
        String cancelChaseDramaBatchPath = "tool-activity-service/api/drama/cancelChaseDramaBatch";
        /**
         * 我的追剧列表
         */
        String chaseDramaListPath = "tool-activity-service/api/drama/chaseDramaList";
        /**
         * 首页配置
         */
        String mainPagePath = "tool-activity-service/api/drama/mainPage";
        /**
         * 首页分类配置
         */
        String categoryPath = "tool-activity-service/api/drama/category";
    }

    public interface DramaListApi {
        /**
         * 按限制条数获取短剧列表
         */
        String dramaListPath = "tool-activity-service/api/drama/getDramaListByLimit";
    }

    /**
     * A/B grouping configuration comes from its own service, tool-ab-service.
     */
    public interface AbTestApi {
        /**
         * AB分组配置列表
         */
        String listGroupingConfigPath = "tool-ab-service/api/abTest/getListGroupingConfig";
    }

    /**
     * Paid-member info is served by tool-flow-service, unlike the drama paths.
     */
    public interface PayMemberApi {
        /**
         * 付费会员信息
         */
        String payMemberInfoPath = "tool-flow-service/api/payMember/getPayMemberInfo";
    }

    /**
     * Earning, withdrawal, newcomer and lottery-turntable paths sit under the drama earn and
     * lottery prefixes of tool-activity-service. The last three, for random withdrawal, are served
     * by tool-step-service instead.
     */
    public interface EarnApi {

        /**
         * 领取奖励
         */
        String rewardPath = "tool-activity-service/api/drama/earn/reward";
        /**
         * 倍速收益
         */
        String speedUpPath = "tool-activity-service/api/drama/earn/speedUp";
        /**
         * 赚钱提现列表
         */
        String earnWithdrawListPath = "tool-activity-service/api/drama/earn/getEarnWithdrawList";
        /**
         * 提现点击
         */
        String withdrawPath = "tool-activity-service/api/drama/earn/withdraw";
        /**
         * 提现时展示的用户信息
         */
        String userInfoPath = "tool-activity-service/api/drama/earn/getUserInfo";
        /**
         * 提现列表(渠道列表)
         */
        String withdrawListPath = "tool-activity-service/api/drama/earn/getWithdrawList";
        /**
         * 新人任务流程
         */
        String newcomerPath = "tool-activity-service/api/drama/earn/newcomer";

        /**
         * 新人红包页接口
         */
        String newUserPath = "tool-activity-service/api/drama/earn/newUser";

        /**
         * ab转盘抽奖信息页
         */
        String turntableInfoPath = "tool-activity-service/api/drama/lottery/turntable/info";

        /**
         * ab转盘抽奖广告完成后校验接口
         */
        String turntableViewAdPath = "tool-activity-service/api/drama/lottery/turntable/viewAd";

        /**
         * ab转盘抽奖转盘执行接口
         */
        String turntableRunPath = "tool-activity-service/api/drama/lottery/turntable/run";

        /**
         * ab现金提现增加ecpm
         */
        String randomAddEcpmPath = "tool-step-service/api/randomWithdraw/randomAddEcpm";

        /**
         * ab现金提现获取提现记录信息
         */
        String randomWithdrawPagePath = "tool-step-service/api/randomWithdraw/getRandomWithdrawPage";

        /**
         * ab现金提现点击提现
         */
        String randomWithdrawApplyPath = "tool-step-service/api/randomWithdraw/randomWithdrawApply";


    }
}
