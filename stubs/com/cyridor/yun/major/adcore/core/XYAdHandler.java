package com.cyridor.yun.major.adcore.core;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyridor.yun.common.base.common.ad.XYAdRequest;

import java.util.HashMap;
import java.util.Map;

import unnamed.AdViewConfig;
import unnamed.SplashAdListener;

/**
 * Stand-in for the ad SDK's front (an ad service, not rebuilt). An ad id has an ad only when
 * {@link #setAd} gave it one (with its eCPM and source id); loading another fails. Showing puts a
 * plain placeholder into the container: tapping it is a click, its "跳过" button closes the ad and
 * its "播完" button ends the video.
 */
public class XYAdHandler {
    private static final Map<String, AdInfo> ads = new HashMap<>();

    private final XYAdRequest request;
    private final AdViewConfig config;
    private final SplashAdListener listener;
    private AdInfo adInfo;

    public XYAdHandler(Activity activity, XYAdRequest request, AdViewConfig config, SplashAdListener listener) {
        this.request = request;
        this.config = config;
        this.listener = listener;
    }

    /** Gives the ad id an ad; null takes it away. */
    public static void setAd(String adId, AdInfo ad) {
        if (ad == null) ads.remove(adId); else ads.put(adId, ad);
    }

    public void loadAd() {
        adInfo = ads.get(request.getAdId());
        if (adInfo == null) {
            listener.onAdFailed("no ad for " + request.getAdId());
        } else {
            listener.onAdLoaded();
        }
    }

    public void showAd(Activity activity) {
        ViewGroup container = config.getContainer();
        if (adInfo == null || container == null || !adInfo.canShow) {
            listener.onAdShowFailed();
            return;
        }
        FrameLayout ad = new FrameLayout(activity);
        ad.setBackgroundColor(Color.rgb(0x1E, 0x88, 0xE5));
        ad.setContentDescription("ad");
        ad.setOnClickListener(v -> listener.onAdClicked());
        TextView label = new TextView(activity);
        label.setText("广告");
        label.setTextColor(Color.WHITE);
        label.setTextSize(24);
        ad.addView(label, new FrameLayout.LayoutParams(-2, -2, Gravity.CENTER));
        LinearLayout buttons = new LinearLayout(activity);
        ad.addView(buttons, new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.END));
        addButton(buttons, "播完", () -> listener.onVideoFinish());
        addButton(buttons, "跳过", () -> {
            container.removeAllViews();
            listener.onAdClosed();
        });
        container.addView(ad, -1, -1);
    }

    private static void addButton(LinearLayout parent, String text, Runnable action) {
        TextView button = new TextView(parent.getContext());
        button.setText(text);
        button.setTextColor(Color.WHITE);
        button.setBackgroundColor(Color.argb(0x99, 0, 0, 0));
        button.setPadding(24, 12, 24, 12);
        button.setOnClickListener(v -> action.run());
        parent.addView(button);
    }

    public AdInfo getAdInfo() {
        return adInfo;
    }

    /** The loaded ad: its eCPM and the id of the ad source that filled it. */
    public static class AdInfo {
        private final float ecpm;
        private final String sourceId;
        private final boolean canShow;

        public AdInfo(float ecpm, String sourceId) {
            this(ecpm, sourceId, true);
        }

        /** An ad that loads but fails to show when canShow is false. */
        public AdInfo(float ecpm, String sourceId, boolean canShow) {
            this.ecpm = ecpm;
            this.sourceId = sourceId;
            this.canShow = canShow;
        }

        public float getEcpm() {
            return ecpm;
        }

        public String getSourceId() {
            return sourceId;
        }
    }
}
