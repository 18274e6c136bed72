/*
 * Requests ad position configuration through a network controller and turns its Volley responses
 * into beans for callers. A config request goes from requestConfig through the net controller. On
 * success, loadConfigWithCache may use a cached bean for the position instead of the server bean.
 * dispatchConfig then copies position-level fields onto each ad and bid item and fires the request
 * callback, caching the bean when shouldUseConfig accepts it. On failure, handleLoadError falls
 * back to the cached bean for non-local requests, or reports a code and message built by
 * toErrorPair. Preload, high-eCPM and product-ID mapping requests are parsed straight into beans
 * for their own listeners.
 */
package com.xm.ark.adcore.ad.controller;

import android.content.Context;
import android.text.TextUtils;
import android.util.Pair;

import com.alibaba.fastjson.JSON;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.quavafen.template.StringCipher;
import com.xm.ark.adcore.ad.data.HighEcpmPositionConfigBean;
import com.xm.ark.adcore.ad.data.PositionConfigBean;
import com.xm.ark.adcore.ad.data.PreLoadBean;
import com.xm.ark.adcore.ad.listener.PositionConfigCallback;
import com.xm.ark.adcore.ad.loader.cache.AdPositionCache;
import com.xm.ark.adcore.ad.loader.config.AdProdID2PosAdIDBean;
import com.xm.ark.adcore.ad.loader.config.AdConfigManager;
import com.xm.ark.adcore.core.DebugSwitch;
import com.xm.ark.base.net.ICommonRequestListener;
import com.xm.ark.base.net.QuavafenServerError;
import com.xm.ark.base.utils.log.LogUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.AlgStrategyManager;

public class PositionConfigController {

    private static final String tag = StringCipher.decrypt("");
    /**
     * Volatile so that a thread reading the instance outside the lock in getInstance sees a fully
     * constructed object.
     */
    private static volatile PositionConfigController instance;

    /**
     * Holds the application context rather than the caller's, so the long-lived singleton does not
     * keep an Activity alive.
     */
    private final Context context;

    private final PositionConfigNetController netController;

    /**
     * Double-checked locking: the outer null check avoids locking once the instance exists, and
     * the inner one stops two racing threads from each constructing one. The context passed on
     * later calls is ignored after the first creation.
     */
    public static PositionConfigController getInstance(Context context) {
        if (instance == null) {
            synchronized (PositionConfigController.class) {
                if (instance == null) {
                    instance = new PositionConfigController(context);
                }
            }
        }
        return instance;
    }

    private PositionConfigController(Context context) {
        this.context = context.getApplicationContext();
        this.netController = new PositionConfigNetController(this.context);
    }

    public void preLoad(final ICommonRequestListener<PreLoadBean> listener) {
        netController.preLoad(new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                // fastjson turns the raw response into PreLoadBean; a null parse result is
                // reported through onFail rather than onSuccess.
                PreLoadBean bean = JSON.parseObject(response.toString(), PreLoadBean.class);
                if (bean != null) {
                    listener.onSuccess(bean);
                } else {
                    listener.onFail(StringCipher.decrypt(""));
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                listener.onFail(error.getMessage());
            }
        });
    }

    /**
     * 请求配置
     */
    public void requestConfig(final AdRequest req) {
        // Both outcomes end at the request's own callback, if one is set: success goes through
        // loadConfigWithCache and failure through handleLoadError.
        netController.requestConfig(
                req,
                new Response.Listener<PositionConfigBean>() {
                    @Override
                    public void onResponse(PositionConfigBean positionConfigBean) {
                        loadConfigWithCache(req, positionConfigBean);
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        handleLoadError(req, error);
                    }
                }
        );
    }

    /**
     * 请求高ECPM配置
     */
    public void requestHighEcpmConfig(final ICommonRequestListener<HighEcpmPositionConfigBean> listener) {
        // Unlike requestConfig, no cache fallback is used here; a Volley error just forwards its
        // message to the listener.
        netController.requestHighEcpmConfig(new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                parseHighEcpmConfig(listener, response);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                listener.onFail(error.getMessage());
            }
        });
    }

    /**
     * 根据jsonobject解析，用来转对象
     */
    private void parseHighEcpmConfig(ICommonRequestListener listener, JSONObject response) {
        // onSuccess is called even when parsing yields null, so listeners of requestHighEcpmConfig
        // receive a null bean in that case rather than a failure.
        HighEcpmPositionConfigBean bean = JSON.parseObject(response.toString(), HighEcpmPositionConfigBean.class);
        if (bean != null) {
            // Each of the four ad-type lists is prepared on its own, and prepareBeans skips any
            // list that is null.
            prepareBeans(bean.interstitialBeans); //插屏
            prepareBeans(bean.rewardBeans);  //激励
            prepareBeans(bean.feedBeans); //信息流
            prepareBeans(bean.splashBeans);//开屏
        }
        listener.onSuccess(bean);
    }

    /**
     * 根据positionConfigBean来设置各个属性
     */
    private void prepareBeans(List<? extends PositionConfigBean> list) {
        if (list != null) {
            for (PositionConfigBean bean : list) {
                // The pool id fills both the cp and v position ids, and the pool name fills the
                // position name. These must be set before applyBeanToItems, which reads them back
                // from the bean and copies them to each item.
                bean.setCpAdPosId(bean.getAdPoolId());
                bean.setVAdPosId(bean.getAdPoolId());
                bean.setAdPosName(bean.getAdPoolName());
                //请求参数 有可能为空
                applyBeanToItems(null, bean.getAdPoolId(), bean, bean.getAdConfig());
                // The pool id stands in as the position id for bid items too, since no request
                // supplies one here.
                applyBeanToItems(null, bean.getAdPoolId(), bean, bean.getBidConfigs());
            }
        }
    }

    /**
     * Copies the bean's ids, strategy, crowd, module, limit, mute, ip and bid-type fields onto
     * every item in the list, in place, so each item carries its own context. A null list is a
     * no-op. For example, a bean with showLimit 3 gives every item maxShowCount 3.
     */
    private void applyBeanToItems(String productId, String posId, PositionConfigBean bean, ArrayList<PositionConfigBean.PositionConfigItem> items) {
        if (items == null) {
            return;
        }

        for (PositionConfigBean.PositionConfigItem item : items) {
            // 填充字段
            item.setVAdPosId(bean.getVAdPosId());
            item.setVadPosName(bean.getVadPosName());
            // productId is null when called from prepareBeans and comes from the request when
            // called from dispatchConfig.
            item.setAdProductID(productId);
            item.setAdPositionID(posId);
            item.setStgId(bean.getStgId());
            // item字段填充：策略名
            item.setStgName(bean.getStgName());
            item.setCrowdId(bean.getCrowdId());
            item.setModuleId(bean.getModuleId());
            item.setModuleName(bean.getModuleName());
            // item数据来自 {@link PositionConfigBean#cpAdPosId}
            item.setCpAdPosId(bean.getCpAdPosId());
            // item数据来自 {@link PositionConfigBean#adPosName}
            item.setAdPosName(bean.getAdPosName());
            // item数据来自 {@link PositionConfigBean#adPositionType}
            item.setAdPositionType(bean.getAdPositionType());
            // item数据来自 {@link PositionConfigBean#adPositionTypeName}
            item.setAdPositionTypeName(bean.getAdPositionTypeName());
            // Item数据来自 {@link PositionConfigBean#showLimit}
            item.setMaxShowCount(bean.getShowLimit());
            // Item数据来自 {@link PositionConfigBean#ecpmLimit}
            item.setEcpmLimit(bean.getEcpmLimit());
            // Item数据来自 {@link PositionConfigBean#muted}
            item.setMuted(bean.getMuted());

            item.setAutoStrategyId(bean.getAutoStrategyId());
            item.setAutoStrategyType(bean.getAutoStrategyType());
            item.setIp(bean.getIp());

            item.setBidStrategyType(bean.getBidStrategyType());
        }

    }

    /**
     * 先放到缓存，再读缓存
     * 这里不进行预加载的缓存操作
     */
    private void loadConfigWithCache(final AdRequest adRequest, PositionConfigBean positionConfigBean) {
        // 刷新缓存 并获取缓存
        AdPositionCache.refresh(adRequest.getPositionId());
        // Stays null unless the server bean asks for the previous strategy and a cached bean
        // exists for this position.
        PositionConfigBean localConfig = null;

        // A null server bean skips the cache lookup entirely, and dispatchConfig then reports it
        // as a failure.
        if (positionConfigBean != null) {
            // Marks the bean as coming from the server; handleLoadError sets this true on cache
            // fallbacks.
            positionConfigBean.setLocalCacheConfig(false);
            if (positionConfigBean.isUsePreStg()) {
                // log message, only built
                String message = StringCipher.decrypt("") + adRequest.getPositionId();
                // When the server asks for the previous strategy, a cached bean for the same
                // position replaces the server bean. If none is cached, the server bean is
                // dispatched as usual.
                localConfig = AdPositionCache.get(adRequest.getPositionId());
                if (localConfig != null) {
                    if (DebugSwitch.isDebug()) {
                        String localInfo = StringCipher.decrypt("") + JSON.toJSONString(localConfig);
                    }
                    // The reason is recorded on the cached bean so consumers can tell why a local
                    // strategy was used.
                    localConfig.setUseLocalStgReason(StringCipher.decrypt(""));
                }
            }
        }
        // Receives the cached bean when one was found, otherwise the server bean, which may be
        // null.
        dispatchConfig(adRequest, new PositionConfigCallback() {
            @Override
            public void onSuccess(PositionConfigBean bean) {
                // The cache is overwritten only when shouldUseConfig accepts the dispatched bean.
                // Rejected beans are still delivered to the caller.
                if (bean != null && shouldUseConfig(adRequest, bean)) {
                    String message = StringCipher.decrypt("") + adRequest.getPositionId()
                            + StringCipher.decrypt("");
                    AdPositionCache.put(adRequest.getPositionId(), bean);
                }
                // dispatchConfig only calls onSuccess with a non-null, non-empty bean, so callers
                // never receive null here.
                if (adRequest.getCallback() != null)
                    adRequest.getCallback().onSuccess(bean);
            }

            @Override
            public void onFail(int errorCode, String errorMsg) {
                if (adRequest.getCallback() != null) {
                    adRequest.getCallback().onFail(errorCode, errorMsg);
                }
            }
        }, localConfig != null ? localConfig : positionConfigBean);
    }

    /**
     * Accepts a bean for caching unless it asks for the previous strategy, or uses bidding while
     * the request has no product ids. Example: isBidStrategy true with an empty product list gives
     * isEmptyBid true and returns false. isBidStrategy false with null product ids gives
     * isEmptyBid false and, without pre-strategy, returns true.
     */
    private boolean shouldUseConfig(AdRequest req, PositionConfigBean configBean) {
        //是否开启竞价策略
        boolean isBidStrategy = configBean.isBidStrategy();
        //是否为空
        boolean isEmptyBid = isBidStrategy && (req.getProductIds() == null || req.getProductIds().size() == 0);
        //是否使用预加载策略
        boolean isUsePreStg = configBean.isUsePreStg();
        //是否使用发起的位置广告 = !是否使用预加载 && !是否为空
        boolean shouldUse = !isUsePreStg && !isEmptyBid;
        if (LogUtils.isLogEnable() && !shouldUse) {
            // log message for the rejected result, only built
            if (isUsePreStg) {
                String message = StringCipher.decrypt("") + req.getPositionId() + StringCipher.decrypt("");
            } else if (isEmptyBid) {
                String message = StringCipher.decrypt("") + req.getPositionId() + StringCipher.decrypt("");
            }
        }
        return shouldUse;
    }

    /**
     * 这里一般处理的就是结果值
     */
    private void dispatchConfig(AdRequest req, PositionConfigCallback callback, PositionConfigBean configBean) {
        // The algorithm strategy refresh runs before the callback check, so it happens even when
        // no callback is set.
        if (configBean != null && configBean.isAlgStrategy()) {
            AlgStrategyManager.getInstance().refresh();
        }

        if (callback == null) {
            return;
        }

        // A missing or empty config fails with code -1, and no items are filled.
        if (configBean == null || configBean.isEmpty()) {
            callback.onFail(-1, StringCipher.decrypt(""));
            return;
        }

        // A missing ip is filled from AdConfigManager before the items are filled, so items
        // inherit it.
        if (TextUtils.isEmpty(configBean.getIp())) {
            configBean.setIp(AdConfigManager.getInstance().getIp());
        }

        //用来设置 广告商ID
        applyBeanToItems(req.getProductId(), req.getPositionId(), configBean, configBean.getAdConfig());

        // Bid items get the same request product and position ids as the regular ad items.
        applyBeanToItems(req.getProductId(), req.getPositionId(), configBean, configBean.getBidConfigs());

        callback.onSuccess(configBean);
    }

    private void handleLoadError(AdRequest req, VolleyError err) {
        PositionConfigBean mem = null;
        // Local requests never fall back to the cache and go straight to the error report.
        if (!req.isLocalRequest()) {
            //联网请求失败之后，使用本地数据兜底
            mem = AdPositionCache.get(req.getPositionId());
        }
        if (mem != null) {
            // The fallback is marked as cache-sourced and records the error code and message as
            // its reason. The request then completes through dispatchConfig as a success, or as a
            // -1 failure if the cached bean is empty.
            mem.setLocalCacheConfig(true);
            Pair<Integer, String> errPair = toErrorPair(err);
            mem.setUseLocalStgReason(errPair.first + StringCipher.decrypt("") + errPair.second);
            dispatchConfig(req, req.getCallback(), mem);
            return;
        }
        Pair<Integer, String> errPair = toErrorPair(err);
        if (req.getCallback() != null) {
            req.getCallback().onFail(errPair.first, errPair.second);
        }
    }

    private Pair<Integer, String> toErrorPair(VolleyError error) {
        // The default message is the error's class name joined with its message, and the default
        // code is -1.
        String errMsg = error.getClass().getSimpleName() + StringCipher.decrypt("") + error.getMessage();
        int errCode = -1;
        if (error instanceof QuavafenServerError) {
            errMsg = StringCipher.decrypt("") + errMsg;
            // Server errors keep their own code, with a prefix added to the message.
            errCode = ((QuavafenServerError) error).getErrorCode();
        } else if (error instanceof ParseError) {
            StringBuilder builder = new StringBuilder();
            for (StackTraceElement element : error.getStackTrace()) {
                builder.append(StringCipher.decrypt("")).append(element.toString());
            }
            // Parse errors use -500 and append every stack frame to the message.
            errCode = -500;
            errMsg += builder.toString();
        } else if (error instanceof TimeoutError) {
            // Timeouts use 500 and replace the message entirely.
            errCode = 500;
            errMsg = StringCipher.decrypt("");
        }
        Pair<Integer, String> result = new Pair<>(errCode, errMsg);
        return result;
    }

    public void requestAdProdIdMapping(
            final ICommonRequestListener<List<AdProdID2PosAdIDBean>> resultListener) {
        netController.requestAdProdIdMapping(new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                // A response without the expected array fails with a null message, as network
                // errors do. Otherwise fastjson parses the array into mapping beans.
                JSONArray array = response.optJSONArray(StringCipher.decrypt(""));
                if (array == null) {
                    resultListener.onFail(null);
                } else {
                    resultListener.onSuccess(
                            JSON.parseArray(array.toString(), AdProdID2PosAdIDBean.class));
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                resultListener.onFail(null);
            }
        });
    }
}
