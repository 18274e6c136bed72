/*
 * Shows a splash ad for the ad id passed in the launching intent, then reports the ad's eCPM once
 * the ad closes or its video finishes. onCreate reads the extras, binds the views and builds one
 * XYAdHandler. Its listener fills a shared EcpmCallbackBean and EncryptBean as ad events arrive.
 * reportEcpm fetches server time, signs the serialized EncryptBean with the session keys and
 * reports the callback bean. A failure to load or show reports an error code instead and closes
 * the screen after 1500 ms.
 */
package com.tools.base.fakeweb.handle.ecpm;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.telravik.tool.network.response.IResponse;
import com.google.gson.GsonBuilder;
import com.tools.base.R;
import com.tools.base.fakeweb.handle.ecpm.model.EcpmCallbackBean;
import com.tools.base.fakeweb.handle.ecpm.model.EncryptBean;
import com.cyridor.yun.common.base.common.ad.XYAdRequest;
import com.cyridor.yun.major.adcore.core.XYAdHandler;

import unnamed.AdViewConfig;
import unnamed.AccountManager;
import unnamed.FeatureFlags;
import unnamed.FloatPrefs;
import unnamed.HandlerUtils;
import unnamed.ReportLogger;
import unnamed.ServerTimeClient;
import unnamed.SignEncryptor;
import unnamed.SplashAdListener;
import com.quavafen.template.StringCipher;

public class EcpmSplashAdActivity extends AppCompatActivity {

    private static final int SPLASH_TIMEOUT_MS = 1000;
    private static final int RETRY_DELAY_MS = 1500;

    public String adId;
    public String adTips;
    private FrameLayout adContainer;
    private TextView tipsView;

    private XYAdHandler adHandler;
    /**
     * Signature sent in this instance's last signed report. It starts null, so the first report
     * never matches it.
     */
    private String signE;

    /**
     * The extras are written tips first, then id, and onCreate reads them with its key expressions
     * in the same order, so the two places must stay paired.
     */
    public static void startActivity(Context context, String adTips, String adId) {
        Intent intent = new Intent(context, EcpmSplashAdActivity.class);
        intent.putExtra(StringCipher.decrypt(""), adTips);
        intent.putExtra(StringCipher.decrypt(""), adId);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.huyi_activity_ecpm_splash_ad);
        this.adTips = getIntent().getStringExtra(StringCipher.decrypt(""));
        this.adId = getIntent().getStringExtra(StringCipher.decrypt(""));
        this.initViews();
        // initViews must run first, because loadSplashAd hands adContainer to the ad config and
        // the ad would otherwise have no container to render into.
        this.loadSplashAd();
    }

    private void initViews() {
        this.adContainer = this.findViewById(R.id.fl_ad_container);
        this.tipsView = this.findViewById(R.id.tv_ad_tips);
        this.tipsView.setText(adTips);
    }

    private void loadSplashAd() {
        // The listener captures both beans, so every ad event writes into the same pair that
        // reportEcpm later completes and signs.
        final EcpmCallbackBean callbackBean = new EcpmCallbackBean();
        final EncryptBean encryptBean = new EncryptBean();
        encryptBean.setAdId(adId);
        // The handler is built only once per activity. A repeated call reuses the first listener,
        // which still holds the first call's beans.
        if (this.adHandler == null) {
            AdViewConfig adViewConfig = new AdViewConfig();
            adViewConfig.setContainer(this.adContainer);
            adHandler = new XYAdHandler(this, new XYAdRequest(adId), adViewConfig, new SplashAdListener() {
                @Override
                public void onAdLoaded() {
                    if (EcpmSplashAdActivity.this.adHandler != null) {
                        EcpmSplashAdActivity.this.adHandler.showAd(EcpmSplashAdActivity.this);
                        if (EcpmSplashAdActivity.this.adHandler.getAdInfo() != null) {
                            // With the flag on and a stored float other than the -1 default, the
                            // stored value replaces the ad's eCPM and ecpmSuccess stays unset. For
                            // example, a stored 12.5 becomes the callback eCPM and is shown in a
                            // toast. Otherwise the ad info's eCPM is taken and ecpmSuccess is set
                            // true.
                            if (FeatureFlags.isEnabled() && FloatPrefs.getFloat(StringCipher.decrypt(""), -1.0F) != -1.0F) {
                                float ecpm = FloatPrefs.getFloat(StringCipher.decrypt(""), -1.0F);
                                callbackBean.setEcpm(ecpm);
                                encryptBean.setSourceId(EcpmSplashAdActivity.this.adHandler.getAdInfo().getSourceId());
                                ToastUtils.showShort(StringCipher.decrypt("") + ecpm);
                            } else {
                                callbackBean.setEcpm(EcpmSplashAdActivity.this.adHandler.getAdInfo().getEcpm());
                                encryptBean.setSourceId(EcpmSplashAdActivity.this.adHandler.getAdInfo().getSourceId());
                                encryptBean.setEcpmSuccess(true);
                            }
                        }
                    }

                }

                @Override
                public void onAdShowFailed() {
                    // The screen closes 1500 ms later. Code 3 marks a show failure, and no eCPM
                    // report follows this path.
                    HandlerUtils.postDelayed(() -> finishAfterShowFailure(), 1500L);
                    callbackBean.setCode(3);
                    callbackBean.setError_message(StringCipher.decrypt(""));
                    ReportLogger.report(StringCipher.decrypt(""), (new GsonBuilder()).disableHtmlEscaping().create().toJson(callbackBean));
                }

                private void finishAfterShowFailure() {
                    EcpmSplashAdActivity.this.finish();
                }

                @Override
                public void onAdFailed(String s) {
                    HandlerUtils.postDelayed(() -> finishAfterFailure(), 1500L);
                    // Code 2 marks a load failure and carries the SDK's own message.
                    callbackBean.setCode(2);
                    callbackBean.setError_message(s);
                    ReportLogger.report(StringCipher.decrypt(""), (new GsonBuilder()).disableHtmlEscaping().create().toJson(callbackBean));
                }

                private void finishAfterFailure() {
                    EcpmSplashAdActivity.this.finish();
                }

                @Override
                public void onVideoFinish() {
                    // Applies the same eCPM choice as onAdLoaded, since the ad info may only be
                    // complete once the video ends.
                    if (EcpmSplashAdActivity.this.adHandler != null && EcpmSplashAdActivity.this.adHandler.getAdInfo() != null) {
                        if (FeatureFlags.isEnabled() && FloatPrefs.getFloat(StringCipher.decrypt(""), -1.0F) != -1.0F) {
                            float ecpm = FloatPrefs.getFloat(StringCipher.decrypt(""), -1.0F);
                            callbackBean.setEcpm(ecpm);
                            encryptBean.setSourceId(EcpmSplashAdActivity.this.adHandler.getAdInfo().getSourceId());
                            ToastUtils.showShort(StringCipher.decrypt("") + ecpm);
                            // In the stored-value branch nothing is reported here; the report
                            // comes from onAdClosed.
                            return;
                        } else {
                            callbackBean.setEcpm(EcpmSplashAdActivity.this.adHandler.getAdInfo().getEcpm());
                            encryptBean.setSourceId(EcpmSplashAdActivity.this.adHandler.getAdInfo().getSourceId());
                            encryptBean.setEcpmSuccess(true);
                        }
                    }

                    // Also reached when the handler or ad info is null, so the beans go out with
                    // whatever earlier events put in them.
                    EcpmSplashAdActivity.callReportEcpm(EcpmSplashAdActivity.this, callbackBean, encryptBean);
                }

                @Override
                public void onAdClosed() {
                    // Closing always reports, so after a video finish on the ad-info branch this
                    // can be a second report for the same beans.
                    EcpmSplashAdActivity.callReportEcpm(EcpmSplashAdActivity.this, callbackBean, encryptBean);
                }

                @Override
                public void onAdClicked() {
                }
            });
        }

        this.adHandler.loadAd();
    }

    /**
     * Static entry point the anonymous listener uses to reach the private reportEcpm.
     */
    public static void callReportEcpm(EcpmSplashAdActivity activity, EcpmCallbackBean ecpmCallbackBean, EncryptBean encryptBean) {
        activity.reportEcpm(ecpmCallbackBean, encryptBean);
    }

    private void reportEcpm(EcpmCallbackBean ecpmCallbackBean, EncryptBean encryptBean) {
        // Raises the callback eCPM to the ad's value when it is not higher. For example, 0 becomes
        // 5.2 and success is set true. A higher value such as a stored 12.5 is kept, with
        // ecpmSuccess left as it was. Equal values also set success true.
        if (this.adHandler != null && this.adHandler.getAdInfo() != null
                && ecpmCallbackBean.getEcpm() <= this.adHandler.getAdInfo().getEcpm()) {
            ecpmCallbackBean.setEcpm(this.adHandler.getAdInfo().getEcpm());
            encryptBean.setSourceId(this.adHandler.getAdInfo().getSourceId());
            encryptBean.setEcpmSuccess(true);
        }

        ServerTimeClient serverTimeRepository = new ServerTimeClient(Utils.getApp());
        // The server time becomes the signed timestamp, so every signature depends on that request
        // succeeding.
        serverTimeRepository.fetchServerTime(new IResponse<Long>() {
            @Override
            public void onSuccess(Long t) {
                try {
                    encryptBean.setTimestamp(t);
                    encryptBean.setEcpm(ecpmCallbackBean.getEcpm());
                    String accessKey = AccountManager.getInstance().getSession().getAccessKey();
                    String secretKey = AccountManager.getInstance().getSession().getSecretKey();
                    // Without both session keys the callback returns silently and nothing is
                    // reported.
                    if (!TextUtils.isEmpty(accessKey) && !TextUtils.isEmpty(secretKey)) {
                        String signE = SignEncryptor.getInstance().encrypt((new GsonBuilder()).disableHtmlEscaping().create().toJson(encryptBean), StringCipher.decrypt(""), accessKey, secretKey);
                        ecpmCallbackBean.setSignE(signE);
                        ecpmCallbackBean.setCode(0);
                    } else {
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // unsigned: nothing to report, as without keys
                    return;
                }

                // A signature equal to the previous report's turns code 0 into 4, marking a repeat
                // submission.
                if (ecpmCallbackBean.getSignE().equals(EcpmSplashAdActivity.this.signE)) {
                    ecpmCallbackBean.setCode(4);
                }

                ReportLogger.report(StringCipher.decrypt(""), (new GsonBuilder()).disableHtmlEscaping().create().toJson(ecpmCallbackBean));
                // The signature is stored only after a signed report, so failed or unsigned
                // attempts never update it.
                EcpmSplashAdActivity.this.signE = ecpmCallbackBean.getSignE();
            }

            @Override
            public void onFailure(String code, String msg) {
                // Code 1 marks a server-time failure; this report carries no signature.
                ecpmCallbackBean.setCode(1);
                ecpmCallbackBean.setError_message(StringCipher.decrypt(""));
                ReportLogger.report(StringCipher.decrypt(""), (new GsonBuilder()).disableHtmlEscaping().create().toJson(ecpmCallbackBean));
            }
        });
        // The activity finishes before the time request answers. The callbacks then run on a
        // finished activity, using only its adHandler and signE fields.
        this.finish();
    }
}
