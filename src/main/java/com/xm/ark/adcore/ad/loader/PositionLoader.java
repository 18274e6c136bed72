/*
 * Abstract base for a position-level loader. Once given position config, it turns each config item
 * into a sub-loader through LoaderFactory and groups them into PositionLoader nodes by priority.
 * setPositionConfig stores the config and builds this chain at once. An item whose priority
 * differs from the last node's gets a new BiddingLoader or WaterfallLoader node, chosen by the
 * bidding field, with the same slot id, config and observers. Items whose loader could not be
 * created are skipped.
 */
package com.xm.ark.adcore.ad.loader;

import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.quavafen.template.StringCipher;
import com.xm.ark.adcore.ad.data.PositionConfigBean;
import com.xm.ark.adcore.ad.loader.config.GlobalConfigBean;
import com.xm.ark.adcore.ad.loader.config.AdConfigManager;
import com.xm.ark.adcore.core.DebugSwitch;

import java.util.Iterator;
import java.util.List;
import java.util.Observer;

/**
 * 广告位加载器抽象基类。
 * <p>
 * 收到位置配置后，根据数据创建子加载器，建立子加载器链。
 */
public abstract class PositionLoader extends BaseLoader {

    protected PositionConfigBean positionConfig;
    /**
     * Picks the node type for new chain nodes and is passed to LoaderFactory as isBiddingMode.
     */
    protected boolean bidding;

    /**
     * Kept as the template for the per-priority strategies built in createStrategy.
     */
    protected AdSlotConfig strategy;

    public PositionLoader(AdSlotConfig strategy) {
        super(strategy);
        this.strategy = strategy;
    }

    private int getAdConfigCount() {
        // A null item list counts as zero, so loadAllItems then builds nothing.
        return positionConfig.getAdConfig() != null ? positionConfig.getAdConfig().size() : 0;
    }

    void setElapsedTime(long elapsed) {
        this.stats.setElapsed(elapsed);
    }

    protected LoaderFactory.LoadResult createLoader(PositionConfigBean.PositionConfigItem config,
                                                    @Nullable FillOperationHandler subCallback) {
        GlobalConfigBean.AdConfig globalConfig = AdConfigManager.getInstance()
                .getConfigById(this.getConfigId());
        LoadReporter fillReporter = new LoadReporter(this.getStatsContext());
        LoaderFactory.LoadResult result = LoaderFactory.create(buildRequestParams(), config, globalConfig, subCallback);
        AdLoader loader = result.loader;
        // On failure the result is returned with its error, and loadAllItems skips the item.
        if (loader == null) {
            if (!TextUtils.isEmpty(result.error)) {
                String message = this.logTag + result.error;
            }
            return result;
        }
        // The fill reporter is bound only to loaders that were created.
        fillReporter.bind(loader);
        return result;
    }

    /**
     * 保存广告位配置，并按配置创建子加载器链。
     *
     * @param config 位置配置数据
     */
    void setPositionConfig(PositionConfigBean config) {
        this.positionConfig = config;
        loadAllItems();
    }

    /**
     * 遍历配置创建子加载器链，优先级变化时新建一个加载器节点接到链尾。
     */
    protected void loadAllItems() {
        // The chain is built only in load mode 1 with at least one item; otherwise no sub-loaders
        // are attached.
        if (this.loadMode == 1 && this.getAdConfigCount() != 0) {
            boolean showToast = false;
            // A BiddingSession is shared by all items only when the debug switch enables bidding;
            // otherwise null is passed.
            BiddingSession handler = DebugSwitch.isBiddingEnabled()
                    ? new BiddingSession()
                    : null;
            // The chain starts at this loader, so items with this loader's priority attach to it
            // directly.
            LoadChainNode lastNode = this;
            Iterator<PositionConfigBean.PositionConfigItem> it = this.positionConfig.getAdConfig().iterator();

            while (it.hasNext()) {
                PositionConfigBean.PositionConfigItem item = it.next();

                LoaderFactory.LoadResult loadResult = this.createItemLoader(item, handler);
                if (loadResult.fromCache) {
                    showToast = true;
                }

                if (loadResult.loader == null) {
                    continue;
                }
                int priority = item.getPriorityS();
                // Only the last node is compared; for example, with this loader at priority 1,
                // items with priorities 1, 1, 2, 1 attach two loaders here, then open one node for
                // 2 and another for the final 1.
                if (priority != lastNode.getPriority()) {
                    AdSlotConfig nextStrategy = this.createStrategy(priority, this.positionConfig.isBidStrategy());
                    PositionLoader nextPositionLoader;
                    if (this.bidding) {
                        nextPositionLoader = new BiddingLoader(nextStrategy, this.positionConfig);
                    } else {
                        nextPositionLoader = new WaterfallLoader(nextStrategy, this.positionConfig);
                    }

                    nextPositionLoader.setSlotId(this.adSlotId);
                    nextPositionLoader.positionConfig = this.positionConfig;
                    // 把当前加载器上注册的观察者同样注册到新节点上
                    ObserverRegistry registry = this.observerRegistry;
                    List<Observer> list = null;
                    if (registry != null) {
                        list = registry.getObservers();
                    }
                    if (list != null && list.size() > 0) {
                        for (Observer observer : list) {
                            nextPositionLoader.addObserver(observer);
                        }
                    }
                    lastNode.addNext(nextPositionLoader);
                    lastNode = nextPositionLoader;
                }
                // Statistics record the index of the node the loader joins.
                loadResult.loader.fixBidAlgorithmStatistics(lastNode.getNodeIndex());
                lastNode.attachLoader(loadResult.loader);
            }
            // The toast appears once after the loop if any item came from cache.
            if (showToast) {
                Toast.makeText(DebugSwitch.getAppContext(),
                        StringCipher.decrypt(""), Toast.LENGTH_SHORT).show();
            }
        }
    }

    protected LoaderFactory.LoadResult createItemLoader(PositionConfigBean.PositionConfigItem item,
                                                        FillOperationHandler subCallback) {
        // Subclasses can override this hook to change how one item becomes a loader.
        return this.createLoader(item, subCallback);
    }

    /**
     * 构造创建子加载器所需的公共参数。
     */
    protected LoaderFactory.RequestParams buildRequestParams() {
        LoaderFactory.RequestParams requestParams = new LoaderFactory.RequestParams();
        requestParams.scopeKey = this.sessionId;
        requestParams.isBiddingMode = this.bidding;
        requestParams.appContext = this.appContext;
        requestParams.positionConfig = positionConfig;
        requestParams.adWorker = adWorker;
        // Position id and source type come from this loader's own stats.
        requestParams.adPosId = stats.getStatsKey();
        requestParams.adSourceType = stats.getStatsType();
        return requestParams;
    }

    protected AdSlotConfig createStrategy(int priority, boolean bidding) {
        // Uses strategy.copy() for the priority and enabled flag; loadAllItems passes the config's
        // bid-strategy flag as the bidding argument.
        AdSlotConfig newStrategy = this.strategy.copy();
        newStrategy.setPriority(priority);
        newStrategy.setEnabled(bidding);
        return newStrategy;
    }
}
