/*
 * Implemented by pages that expose their CpuAdView and can reload it on demand.
 */
package unnamed;

import com.baidu.mobads.sdk.api.CpuAdView;

/** 承载百度内容联盟信息流的页面 */
public interface CpuAdPage {
    CpuAdView getCpuAdView();

    void reload();
}
