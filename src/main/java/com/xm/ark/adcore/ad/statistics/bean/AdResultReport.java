/*
 * Carries an ad result report: result text and error type, which fastjson writes as result_info
 * and error_type.
 */
package com.xm.ark.adcore.ad.statistics.bean;

import com.alibaba.fastjson.annotation.JSONField;

public class AdResultReport extends BaseStatisticsBean {

    @JSONField(name = "result_info")
    public String resultInfo;

    @JSONField(name = "error_type")
    public String errorType;

}
