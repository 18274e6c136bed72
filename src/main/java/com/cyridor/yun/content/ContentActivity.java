/*
 * Hosts a screen whose content is chosen by a server config. The intent supplies a title, a
 * position id and a session id; loadContent requests the config for that position id, and
 * showConfig replaces the content container with a fragment picked by the config's type and
 * platform. The spinner and error view are toggled here and, once a fragment is installed, by that
 * fragment through the LoadingListener callbacks. readIntent must run before bindListeners,
 * because bindListeners ends in refreshContent, which reads those fields; onNewIntent repeats both
 * steps for a reused instance.
 */
package com.cyridor.yun.content;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.cyridor.yun.component.activities.BaseActivity;
import com.cyridor.yun.component.views.CommonActionBar;
import com.cyridor.yun.component.views.CommonErrorView;
import com.cyridor.yun.content.baidu.BaiduInfoFragment;
import com.cyridor.yun.content.base.model.ContentConfig;
import com.cyridor.yun.content.base.model.ContentConfigPlatform;
import com.cyridor.yun.content.base.model.ContentConfigType;
import com.cyridor.yun.content.base.network.ContentNetworkController;

import com.quavafen.template.StringCipher;
import unnamed.ContentLog;
import unnamed.ModuleRegistry;
import unnamed.LoadingListener;
import unnamed.LoadingSupport;
import unnamed.ContentParams;
import unnamed.InfoModule;
import unnamed.ViewUtils;

public class ContentActivity extends BaseActivity implements LoadingListener {

    /**
     * Filled only from intent extras, so each may be null when its extra is absent.
     */
    private String title;
    private String posId;
    private String sessionId;

    private View loadingView;
    private CommonActionBar actionBar;
    private CommonErrorView errorView;

    private void findViews() {
        actionBar = findViewById(R.id.content_sdk_content_layout_actionbar);
        loadingView = findViewById(R.id.content_sdk_content_layout_loading);
        errorView = findViewById(R.id.content_sdk_content_layout_error);
    }

    private void bindListeners() {
        actionBar.setBackButtonOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Retry re-runs the whole config request for the current posId rather than reloading the
        // installed fragment.
        errorView.setRefreshButtonClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                loadContent();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Runs the first title update and request only after both buttons have listeners.
        refreshContent();
    }

    /**
     * A null or empty title keeps the previous one, and a null or empty posId issues no request,
     * so the current content stays.
     */
    private void refreshContent() {
        if (!TextUtils.isEmpty(title)) {
            actionBar.setTitle(title);
        }

        if (!TextUtils.isEmpty(posId)) {
            loadContent();
        }
    }

    /**
     * Each call builds a new controller, so a retry is a fresh request; on success the session id
     * is also set on the returned config, so the fragment receiving it carries the same id.
     */
    private void loadContent() {
        ViewUtils.hide(errorView);
        ViewUtils.show(loadingView);
        ContentNetworkController controller = new ContentNetworkController(this);
        controller.setSessionId(sessionId);
        controller.requestConfig(posId)
            .success(new Response.Listener<ContentConfig>() {
                @Override
                public void onResponse(ContentConfig response) {
                    // A success with no body gets the same error view as a network failure.
                    if (response == null) {
                        ViewUtils.hide(loadingView);
                        ViewUtils.show(errorView);
                    } else {
                        response.setSessionId(sessionId);
                        showConfig(response);
                    }
                }
            }).failure(new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    ViewUtils.hide(loadingView);
                    ViewUtils.show(errorView);
                    ContentLog.logError(error);
                }
            }).request();
    }

    /**
     * Only the INFO and HOT_SEARCH types on the BAIDU platform yield a fragment; any other
     * combination logs the type and shows the error view through onErrorStateChanged(0).
     */
    private void showConfig(ContentConfig config) {
        if (config == null) {
            ViewUtils.hide(loadingView);
            ViewUtils.show(errorView);
            return;
        }

        String contentType = config.type;
        String platform = config.platform;
        // This local comes from the config and shadows the posId field for the rest of the method.
        String posId = config.contentPosId;

        if (ContentConfigType.INFO.getType().equals(contentType)) {
            if (ContentConfigPlatform.BAIDU.getPlatform().equals(platform)) {
                final BaiduInfoFragment fragment = new BaiduInfoFragment();
                Bundle bundle = new Bundle();
                bundle.putSerializable(StringCipher.decrypt(""), config);
                fragment.setArguments(bundle);

                // Listener and params are set before the commit, so setParams only stores them and
                // onCreateView starts loading with the listener already in place.
                fragment.setLoading(this);
                fragment.setParams(ContentParams.builder(posId).build());
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.content_sdk_content_layout_content, fragment);
                // Lets the replace go through even if the response arrives after the activity has
                // saved its state.
                transaction.commitAllowingStateLoss();
            } else {
                ContentLog.logMessage(StringCipher.decrypt("") + contentType);
                onErrorStateChanged(0);
            }
        } else if (ContentConfigType.HOT_SEARCH.getType().equals(contentType)) {
            if (ContentConfigPlatform.BAIDU.getPlatform().equals(platform)) {
                ContentParams param = ContentParams.builder(posId).build();

                // 1090 is the same value BaiduModule.loadInfo uses when a config has no channel
                // ids.
                Fragment fragment = ModuleRegistry.getModule(InfoModule.class)
                        .createLoader(this, param, config)
                        .createFragment(String.valueOf(1090));
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.content_sdk_content_layout_content, fragment);
                transaction.commitAllowingStateLoss();

                // Fragments that report their own loading state hide the spinner themselves
                if (fragment instanceof LoadingSupport) {
                    ((LoadingSupport) fragment).setLoading(this);
                } else {
                    // Such a fragment never reports a state, so the spinner is hidden as soon as
                    // it is committed.
                    ViewUtils.hide(loadingView);
                }
            } else {
                ContentLog.logMessage(StringCipher.decrypt("") + contentType);
                onErrorStateChanged(0);
            }
        } else {
            ContentLog.logMessage(StringCipher.decrypt("") + contentType);
            onErrorStateChanged(0);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readIntent();

        // The layout must be set before findViews, or findViewById would return null for all three
        // views.
        setContentView(R.layout.content_sdk_activity_content);

        findViews();
        bindListeners();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        readIntentExtras(intent);

        refreshContent();
    }

    private void readIntent() {
        readIntentExtras(getIntent());
    }

    private void readIntentExtras(Intent intent) {
        if (intent == null) {
            return;
        }

        this.title = intent.getStringExtra(StringCipher.decrypt(""));
        this.posId = intent.getStringExtra(StringCipher.decrypt(""));
        this.sessionId = intent.getStringExtra(StringCipher.decrypt(""));
    }

    @Override
    public void finish() {
        super.finish();
    }

    /**
     * State 0 shows the spinner and any other value hides it; the error view is hidden either way.
     */
    @Override
    public void onLoadingStateChanged(int state) {
        ViewUtils.hide(errorView);
        if (state == 0) {
            ViewUtils.show(loadingView);
        } else {
            ViewUtils.hide(loadingView);
        }
    }

    /**
     * State 0 shows the error view and any other value hides it; the spinner is hidden either way.
     */
    @Override
    public void onErrorStateChanged(int state) {
        ViewUtils.hide(loadingView);
        if (state == 0) {
            ViewUtils.show(errorView);
        } else {
            ViewUtils.hide(errorView);
        }
    }
}
