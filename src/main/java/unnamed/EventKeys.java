/*
 * Declares string constants that serve as event keys. Two keys match only when their string values
 * are equal. The nested LotteryKeys groups the lottery-related keys.
 */
package unnamed;

/**
 * Every field here is implicitly public static final, so each key is a compile-time constant
 * reached through the interface name.
 */
public interface EventKeys {

    String KEY_SHOW_NEW_USER_FINGER_GUIDE = "key_show_new_user_finger_guide";
    String KEY_REFRESH_LUCKMONEY_LEVEL = "key_refresh_luckmoney_level";

    /** 微信登陆回调 */
    String KEY_WECHAT_LOGIN = "key_wechat_login";
    /** 继续播放剧集 */
    String KEY_CONTINUE_PLAY_DRAMA = "KEY_CONTINUE_PLAY_DRAMA";
    String KEY_REFRESH_MEMBER_STATUS = "key_refresh_member_status";
    /**
     * The values mix lower-case and upper-case spellings, so code should use the constants. A
     * literal retyped with the other casing is a different key.
     */
    String KEY_REFRESH_HOME_REDPACKET_FIVE = "KEY_REFRESH_HOME_REDPACKET_FIVE";
    String KEY_KS_VIDEO_PLAY = "key_ks_video_play";
    String KEY_UNLOCK_DIALOG_CLOSE = "key_unlock_dialog_close";
    String KEY_CLICK_ITEM_GO_DRAMA_DETAIL = "KEY_CLICK_ITEM_GO_DRAMA_DETAIL";

    String KEY_WITHDRAW_SUCCESSED = "KEY_WITHDRAW_SUCCESSED"; // 提现成功
    /**
     * These are reached as EventKeys.LotteryKeys.KEY_LOTTERY_CLICK and so on. Their values drop
     * the KEY_ prefix that the constant names carry.
     */
    interface LotteryKeys {
        String KEY_LOTTERY_CLICK = "LOTTERY_CLICK"; // 抽奖点击
        String KEY_LOTTERY_FINISH = "LOTTERY_FINISH"; // 抽奖完成
        String KEY_LOTTERY_START = "LOTTERY_START"; // 抽奖开始
        String KEY_LOTTERY_END = "LOTTERY_END"; // 抽奖结束
        String KEY_LOTTERY_SHOW_REWARD_VIDEO = "LOTTERY_SHOW_REWARD_VIDEO"; // 显示激励视频
    }

    String KEY_FIRST_OPEN_SIGNIN_PAGE = "KEY_FIRST_OPEN_SIGNIN_PAGE"; // 首次打开签到页
    /**
     * This value differs from KEY_REFRESH_MEMBER_STATUS, so a receiver that matches one key does
     * not match the other.
     */
    String KEY_REFRESH_GET_MEMBER_STATUS = "key_refresh_get_member_status"; //刷新vip状态
    String KEY_SHOW_NEW_USER_SIGN_PAGE = "KEY_SHOW_NEW_USER_SIGN_PAGE"; //显示新用户签到页
    String KEY_SHOW_VIEW_COVER_GUIDE = "KEY_SHOW_VIEW_COVER_GUIDE"; //显示新用户引导
    String KEY_REFRESH_LOGIN_INFO = "key_refresh_login_info"; //登陆信息更新
    String KEY_SHOW_NEW_USER_WITHDRAW_GO_SIGN_AD = "KEY_SHOW_NEW_USER_WITHDRAW_GO_SIGN_AD"; //新用户提现广告
    String KEY_DONE_REDPACKET_COIN = "KEY_DONE_REDPACKET_COIN"; //红包金币领取完成
    /**
     * This is a separate string from KEY_SHOW_NEW_USER_FINGER_GUIDE, not a suffix form of it, so
     * the two keys never compare equal.
     */
    String KEY_SHOW_NEW_USER_FINGER_GUIDE_DETAIL = "key_show_new_user_finger_guide_detail";
    String KEY_SHOW_NEW_USER_GUIDE_GOTO_DETAIL = "key_show_new_user_guide_goto_detail"; //新手指引去详情页
    String KEY_SHOW_HOMEPAGE_LOADING = "KEY_SHOW_HOMEPAGE_LOADING"; //显示加载进度
    String KEY_REFRESHEPISODELISTRV = "KEY_REFRESHEPISODELISTRV"; //刷新剧集列表
    String KEY_JUMP_LOTTERYPAGE = "KEY_JUMP_LOTTERYPAGE"; //跳转到抽奖页面
    String KEY_SHOW_NEW_USER_WITHDRAW = "KEY_SHOW_NEW_USER_WITHDRAW";
}
