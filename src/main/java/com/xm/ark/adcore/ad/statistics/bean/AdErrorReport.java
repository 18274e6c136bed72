/*
 * Carries an ad error report: fastjson writes ad position, result text and error type as adpos_id,
 * result_info and error_type.
 */
package com.xm.ark.adcore.ad.statistics.bean;

import com.alibaba.fastjson.annotation.JSONField;

public class AdErrorReport extends BaseStatisticsBean {

    @JSONField(name = "adpos_id")
    public String adPosId;

    @JSONField(name = "result_info")
    public String resultInfo;

    @JSONField(name = "error_type")
    public String errorType;

}
