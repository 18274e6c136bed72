/*
 * Pairs an ad statistics bean with its ad app package name and the wall-clock millis at which the
 * record was made. The static create method is the only way to build one, and it returns null when
 * the bean is null or has an empty package name, so every record holds a non-empty package name.
 */
package unnamed;

import android.text.TextUtils;

import com.xm.ark.adcore.ad.statistics.bean.StatisticsAdBean;

/**
 * 广告app记录，存储广告app的一些信息
 * 例如创建时间，包名等
 */

//广告app记录类
public class AdAppRecord {

    //包名
    private final String appPackageName;

    //创建时间
    private final long createTime;

    //广告数据
    public final StatisticsAdBean bean;

    private AdAppRecord(StatisticsAdBean bean, long createTime) {

        this.createTime = createTime;
        // The package name is read once here; later values returned by the bean do not change this
        // field.
        this.appPackageName = bean.getAdAppPackageName();
        this.bean = bean;
    }

    public String getAppPackageName() {
        return appPackageName;
    }

    public long getCreateTime() {
        return createTime;
    }

    /**
     * 创建广告app记录
     * @param adBean 广告数据
     * @return 广告app记录实例，数据为空或没有包名时返回null
     */
    public static AdAppRecord create(StatisticsAdBean adBean) {

        if (adBean == null || TextUtils.isEmpty(adBean.getAdAppPackageName())) {
            return null;
        }

        return new AdAppRecord(adBean, System.currentTimeMillis());
    }
}
