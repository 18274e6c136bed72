/*
 * Shows a feed view built by BaiduInfoHolder inside a FrameLayout the fragment creates itself.
 * Loading needs both params and that container: setParams stores the params and loads at once if
 * the view exists, otherwise onCreateView loads the stored params. loadConfig takes the config
 * from the arguments or requests it by position id, then showAd builds the holder and adds its
 * view. Holder states are relayed to the listener given to setLoading, and lifecycle events go to
 * the holder and to the analytics helper.
 */
package com.cyridor.yun.content.baidu;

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
import com.cyridor.yun.content.base.model.ContentConfig;
import com.cyridor.yun.content.base.network.ContentNetworkController;

import com.quavafen.template.StringCipher;
import unnamed.LoadingListener;
import unnamed.LoadingSupport;
import unnamed.StatEvent;
import unnamed.ContentParams;
import unnamed.BaiduInfoHolder;
import unnamed.CpuAdPage;
import unnamed.BaiduInfoOptions;
import unnamed.ContentErrorListener;

public final class BaiduInfoFragment extends Fragment implements LoadingSupport, LoadingListener, CpuAdPage {

    /**
     * Null until onCreateView, which is why setParams waits for it before loading.
     */
    private ViewGroup container;

    private String channelId;
    private BaiduInfoHolder adHolder;
    private ContentConfig config;
    private LoadingListener loadingListener;

    /**
     * Lets onCreateView start loading when setParams was called before the view existed, as
     * ContentActivity does.
     */
    private ContentParams pendingParams;

    private void loadConfig(@NonNull final ContentParams params) {
        Bundle bundle = getArguments();
        ContentConfig contentConfig = null;
        if (bundle != null) {
            contentConfig = (ContentConfig) bundle.getSerializable(StringCipher.decrypt(""));
            // A channel id from the arguments wins; showAd falls back to the config's channel id
            // only when this is empty.
            channelId = bundle.getString(StringCipher.decrypt(""));
        }

        // Fetch the config from the server when none was passed in the arguments
        if (contentConfig == null) {
            new ContentNetworkController(container.getContext()).requestConfig(params.getPosId())
                    .success(new Response.Listener<ContentConfig>() {
                        @Override
                        public void onResponse(ContentConfig response) {
                            // the screen may be gone before the config arrives
                            if (isAdded()) {
                                startLoad(BaiduInfoFragment.this, params, response);
                            }
                        }
                    }).failure(new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            // Error state 0 makes ContentActivity show its error view; the message
                            // also goes to the params' own error listener when one is set.
                            onErrorStateChanged(0);
                            ContentErrorListener errorListener = params.getListener();
                            if (errorListener != null) {
                                errorListener.onError(error.getMessage());
                            }
                        }
                    }).request();
        } else {
            showAd(params, contentConfig);
        }
    }

    public static void startLoad(BaiduInfoFragment fragment, ContentParams params, ContentConfig config) {
        fragment.showAd(params, config);
    }

    private void showAd(ContentParams params, ContentConfig contentConfig) {
        this.config = contentConfig;

        // The holder is built once, so later calls keep its original options even if the config
        // differs, and only add another view.
        if (this.adHolder == null) {
            if (TextUtils.isEmpty(channelId)) {
                // With a null config and no channel id in the arguments, channelId stays null.
                this.channelId = contentConfig == null ? null : String.valueOf(contentConfig.getChannelId());
            }

            this.adHolder = new BaiduInfoHolder(new BaiduInfoOptions(params, contentConfig, channelId));
        }

        View view = this.adHolder.createView(container.getContext());
        if (adHolder == null) {
            onLoadingStateChanged(4);
        } else {
            // The holder reports its states to this fragment, which forwards them to
            // loadingListener.
            adHolder.setLoading(this);
        }
        // -1 is MATCH_PARENT for width and height, so the view fills the frame.
        container.addView(view, -1, -1);
    }

    @Override
    public void onLoadingStateChanged(int state) {
        // States raised before setLoading has been called are dropped.
        LoadingListener listener = loadingListener;
        if (listener == null) {
            return;
        }

        listener.onLoadingStateChanged(state);
    }

    @Override
    public void onErrorStateChanged(int state) {
        LoadingListener listener = loadingListener;
        if (listener == null) {
            return;
        }

        listener.onErrorStateChanged(state);
    }

    @Override
    public CpuAdView getCpuAdView() {
        return adHolder == null ? null : adHolder.getCpuAdView();
    }

    /**
     * False when no holder exists yet, leaving the key to the caller.
     */
    public boolean handleKeyEvent(int i, KeyEvent keyEvent) {
        return adHolder != null && adHolder.onKeyDown(i, keyEvent);
    }

    /**
     * Null params are stored but never start a load.
     */
    public void setParams(ContentParams params) {
        pendingParams = params;
        if (container != null && params != null) {
            loadConfig(params);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        this.container = new FrameLayout(inflater.getContext());

        if (pendingParams != null) {
            loadConfig(pendingParams);
        }

        return this.container;
    }

    @Override
    public void onDestroy() {
        if (adHolder != null) {
            adHolder.destroy();
        }
        super.onDestroy();
    }

    @Override
    @SensorsDataInstrumented
    public void onPause() {
        super.onPause();
        if (adHolder != null) {
            adHolder.pause();
        }
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onResume() {
        super.onResume();
        if (adHolder != null) {
            adHolder.resume();
        }
        FragmentTrackHelper.trackFragmentResume(this);
    }

    @Override
    public void reload() {
        // Does nothing until showAd has built the holder; otherwise refreshes it and sends a stat
        // event tagged with the current config.
        if (adHolder != null) {
            adHolder.refresh();
            StatEvent.create(StringCipher.decrypt("")).withConfig(config)
                    .send();
        }
    }

    /**
     * Order relative to showAd does not matter: an existing holder is rebound here, and a new one
     * is bound when showAd creates it.
     */
    @Override
    public void setLoading(LoadingListener listener) {
        this.loadingListener = listener;
        if (adHolder != null) {
            adHolder.setLoading(this);
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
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
