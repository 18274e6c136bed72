/*
 * Loads pages of content from the Baidu native CPU SDK and delivers them to an InfoNativeListener
 * as InfoData lists. The constructor checks the config and builds a NativeCPUManager with an inner
 * callback. loadNextPage then requests pages one at a time, and results and errors come back
 * through that callback. The loading flag makes the show statistic fire only once. pageIndex is
 * raised before each request and lowered again on error.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.baidu.mobads.sdk.api.IBasicCPUData;
import com.baidu.mobads.sdk.api.NativeCPUManager;
import com.xm.ark.content.baidu.R;
import com.xm.ark.content.base.ContentLog;
import com.xm.ark.content.base.info.InfoData;
import com.xm.ark.content.base.info.InfoNativeListener;
import com.xm.ark.content.base.network.stat.ContentStatistics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class BaiduInfoLoader {
    private int pageSize;
    private boolean loading;
    private NativeCPUManager cpuManager;
    /**
     * Last page number requested; starting at 0 makes the first loadNextPage ask for page 1.
     */
    private int pageIndex = 0;

    public BaiduInfoLoader(Context context, final AdRequestConfig config, final InfoNativeListener nativeListener) {
        // A null config or an empty app id leaves cpuManager null, which turns loadNextPage into a
        // no-op.
        if (config == null) {
            return;
        }
        pageSize = config.getPageSize();
        String appId = config.getAppId();
        if (TextUtils.isEmpty(appId)) {
            if (nativeListener != null) {
                nativeListener.onLoadedContentError("请在后台配置资源位(百度appId)");
            }
            ContentLog.e("info_baidu", "请在后台配置资源位(百度appId)");
            return;
        }
        loading = true;
        NativeCPUAdListener nativeCPUAdListener = new NativeCPUAdListener() {

            @Override
            public void onAdLoaded(List<IBasicCPUData> list) {
                // Null or empty results are dropped without notifying the listener or changing
                // pageIndex.
                if (list == null || list.isEmpty()) {
                    return;
                }
                ArrayList<InfoData> infoList = new ArrayList<>();
                for (IBasicCPUData data : list) {
                    CpuInfoData cpuInfoData = new CpuInfoData(data);
                    cpuInfoData.setChannel(config.getChannel());
                    infoList.add(cpuInfoData);
                }

                // loading is set in the constructor and cleared here, so only the first non-empty
                // page sends the statistic.
                if (loading) {
                    ContentStatistics.newRequest("Hummer_info_show")
                            .config(config.getChannel())
                            .request23();

                    loading = false;
                }
                if (nativeListener != null) {
                    // The first argument is always the configured pageSize, whichever page was
                    // loaded.
                    nativeListener.onLoadedContent(String.valueOf(pageSize), infoList);
                }
            }

            @Override
            public void onAdError(String message, int code) {
                ContentLog.e("info_baidu", "请求错误无内容&广告" + code + " : " + message);
                if (nativeListener != null) {
                    // A host-resolution failure is replaced with the localized network-error
                    // string; any other message is passed through unchanged.
                    if (!TextUtils.isEmpty(message)
                            && message.contains("java.net.UnknownHostException: Unable to resolve host")) {
                        nativeListener.onLoadedContentError(AppContext.getContext().getString(R.string.content_sdk_error_message_network_error));
                    } else {
                        nativeListener.onLoadedContentError(message);
                    }
                }
                // Undoes the increment from loadNextPage, so the next call asks for the same page
                // again; for example, page 3 fails, pageIndex drops back to 2, and the next call
                // requests 3.
                pageIndex--;
            }

            @Override
            public void onExitLp() {

            }

            @Override
            public void onLpCustomEventCallBack(HashMap<String, Object> hashMap, NativeCPUManager.DataPostBackListener dataPostBackListener) {

            }
        };
        cpuManager = new NativeCPUManager(context, appId, nativeCPUAdListener);
        cpuManager.setPageSize(config.getPageCount());
        cpuManager.setRequestTimeoutMillis(config.getRequestTimeoutMillis());
        cpuManager.setRequestParameter(config.getRequestParameter());
    }


    public void loadNextPage() {
        if (cpuManager == null) {
            return;
        }
        // Pre-increment numbers pages from 1, and true is passed on every request.
        cpuManager.loadAd(++pageIndex, pageSize, true);
    }
}
