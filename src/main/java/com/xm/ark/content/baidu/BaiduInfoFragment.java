/*
 * Hosts an ad-content feed view from a CpuAdHolder inside a FrameLayout and passes its loading and
 * error state on to an outer IPluginViewState. Loading starts only when both the container (from
 * onCreateView) and the params (from setParams) exist, so whichever of the two calls comes second
 * triggers requestConfig. The config comes from the arguments bundle if one is there; otherwise it
 * is fetched over the network, and the success callback reaches loadContent through applyConfig.
 * Lifecycle callbacks forward pause, resume and destroy to the holder and report fragment events
 * to the analytics tracker.
 */
package com.xm.ark.content.baidu;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.baidu.mobads.sdk.api.CpuAdView;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.autotrack.aop.FragmentTrackHelper;
import com.quavafen.template.StringCipher;
import com.xm.ark.content.base.ContentListener;
import com.xm.ark.content.base.IPluginViewState;
import com.xm.ark.content.base.IPluginWithViewState;
import com.xm.ark.content.base.info.InfoParams;
import com.xm.ark.content.base.model.ContentConfig;
import com.xm.ark.content.base.network.ContentNetworkController;
import com.xm.ark.content.base.network.stat.ContentStatistics;

import unnamed.AdRequestConfig;
import unnamed.CpuAdHolder;

public final class BaiduInfoFragment extends Fragment implements IPluginWithViewState, IPluginViewState, IBaiduExpand {

    /**
     * Created on the first loadContent call and reused afterwards; it stays null until then, so
     * every method that forwards to it checks for null first.
     */
    private CpuAdHolder holder;
    /**
     * Read from the arguments; when it is empty, loadContent falls back to the channel id of the
     * config.
     */
    private String channelId;

    private ViewGroup container;

    /**
     * Kept so that requestData can tag its request statistic with the config that built the
     * holder.
     */
    private ContentConfig config;
    private InfoParams params;

    /**
     * Outer receiver of state changes, set through setLoading; changeError and changeLoading do
     * nothing while it is null.
     */
    private IPluginViewState loadingState;

    /**
     * Uses a config from the arguments when present and skips the network; otherwise it fetches
     * the config by content id after login. Needs container to be set, which both callers
     * guarantee.
     */
    private void requestConfig(@NonNull InfoParams params) {
        Bundle bundle = getArguments();
        ContentConfig config = null;
        if (bundle != null) {
            config = (ContentConfig) bundle.getSerializable(StringCipher.decrypt(""));
            channelId = bundle.getString(StringCipher.decrypt(""));
        }
        if (config != null) {
            loadContent(params, config);
            return;
        }
        new ContentNetworkController(container.getContext())
                .getContentConfig(params.getContentId())
                .success(new Response.Listener<ContentConfig>() {
                    @Override
                    public void onResponse(ContentConfig response) {
                        loadConfig(response);
                    }

                    public void loadConfig(ContentConfig response) {
                        BaiduInfoFragment.applyConfig(BaiduInfoFragment.this, params, response);
                    }
                })
                .fail(new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // A failed fetch is reported as error code 0 to the state receiver, and
                        // its message goes to the listener if there is one.
                        changeError(0);
                        ContentListener listener = params.getListener();
                        if (listener != null) {
                            listener.onLoadedError(error.getMessage());
                        }
                    }
                })
                .requestAfterLogin();
    }

    /**
     * Builds the holder only once, so a later call reuses the same holder but still asks it for a
     * view and adds that view to the container. Channel fallback example: if no channel came from
     * the arguments and config.getChannelId() returns 1022, the channel becomes "1022".
     */
    private void loadContent(InfoParams params, ContentConfig config) {
        this.config = config;
        if (holder == null) {
            if (TextUtils.isEmpty(channelId)) {
                channelId = config == null ? null : String.valueOf(config.getChannelId());
            }
            holder = new CpuAdHolder(new AdRequestConfig(params, config, channelId));
        }
        View view = holder.createView(container.getContext());
        IPluginWithViewState viewState = holder;
        if (viewState == null) {
            changeLoading(4);
        } else {
            // Registers this fragment as the holder's state sink, so the holder's state changes
            // pass through changeError and changeLoading to loadingState.
            holder.setLoading(this);
        }
        container.addView(view, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
    }

    /** Loads the content of the given fragment once its config is known. */
    public static void applyConfig(BaiduInfoFragment fragment, InfoParams params, ContentConfig config) {
        fragment.loadContent(params, config);
    }

    @Override
    public void changeError(int errorCode) {
        IPluginViewState state = loadingState;
        if (state != null) {
            loadingState.changeError(errorCode);
        }
    }

    @Override
    public void changeLoading(int errorCode) {
        IPluginViewState state = loadingState;
        if (state != null) {
            loadingState.changeLoading(errorCode);
        }
    }

    @Override
    public CpuAdView getContentView() {
        CpuAdHolder holder = this.holder;
        return holder == null ? null : holder.getView();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, @Nullable Bundle savedInstanceState) {
        // A new container is created on each view creation; content is requested here only if
        // setParams has already supplied params.
        container = new FrameLayout(inflater.getContext());
        if (params != null) {
            requestConfig(params);
        }
        return container;
    }

    @Override
    public void onDestroy() {
        // The holder is destroyed before the framework teardown in super.onDestroy.
        if (holder != null) {
            holder.destroy();
        }
        super.onDestroy();
    }

    @Override
    @SensorsDataInstrumented
    public void onPause() {
        super.onPause();
        if (holder != null) {
            holder.pause();
        }
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onResume() {
        super.onResume();
        if (holder != null) {
            holder.resume();
        }
        FragmentTrackHelper.trackFragmentResume(this);
    }

    @Override
    public void requestData() {
        // Does nothing before the holder exists; otherwise it asks the holder for data and records
        // a request statistic with the current config.
        if (holder != null) {
            holder.requestData();
            ContentStatistics.newRequest(StringCipher.decrypt(""))
                    .config(config)
                    .request23();
        }
    }

    @Override
    public void setLoading(IPluginViewState l) {
        // Works in either order: if the holder already exists, this fragment registers with it
        // again here; otherwise loadContent registers it later.
        this.loadingState = l;
        IPluginWithViewState viewState = holder;
        if (viewState != null) {
            holder.setLoading(this);
        }
    }

    public void setParams(InfoParams params) {
        this.params = params;
        // If the view already exists, the request starts right away; otherwise onCreateView starts
        // it once the view is created.
        if (container != null && params != null) {
            requestConfig(params);
        }
    }

    public boolean handleKeyEvent(int keyCode, KeyEvent event) {
        CpuAdHolder holder = this.holder;
        // Returns false while no holder exists, so callers see the key as unhandled.
        return holder != null && holder.dispatchKeyEvent(keyCode, event);
    }

    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Each of these overrides only adds an analytics call after the framework behaviour.
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    @SensorsDataInstrumented
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }
}
