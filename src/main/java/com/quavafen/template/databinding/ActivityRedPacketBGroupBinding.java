/*
 * Binds the activity_red_packet_b_group layout to typed fields. inflate creates the tree and
 * passes the root to bind, which looks up each id in a fixed order. For the two included layouts
 * it wraps the found view in its own binding class. The root view serves as both rootView and
 * clRoot. The first missing id stops the lookups and is reported by name in a
 * NullPointerException.
 */
package com.quavafen.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.quavafen.template.R;
import com.quavafen.template.StringCipher;

public final class ActivityRedPacketBGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  /**
   * Holds the same object as rootView, because bind passes the cast root for both arguments.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final FrameLayout flAdContainer;

  @NonNull
  public final ImageView ivBtn;

  @NonNull
  public final ImageView ivTitle;

  /**
   * An included layout's binding rather than a View; bind builds it from the view found under id
   * loading.
   */
  @NonNull
  public final ViewAdLoadAgainBinding loading;

  @NonNull
  public final LottieAnimationView lottieFingerGuide;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView tvCountDown;

  /**
   * Nested binding built from the view found under id view_ad_failed_retry_toast.
   */
  @NonNull
  public final ViewAdFailedRetryToastBinding viewAdFailedRetryToast;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * Private so that bind is the only way to create an instance, and it calls this only once all
   * eleven lookups have succeeded.
   */
  private ActivityRedPacketBGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ConstraintLayout clRoot,
      @NonNull FrameLayout flAdContainer,
      @NonNull ImageView ivBtn, @NonNull ImageView ivTitle, @NonNull ViewAdLoadAgainBinding loading,
      @NonNull LottieAnimationView lottieFingerGuide, @NonNull Space space,
      @NonNull TextView tvCountDown, @NonNull ViewAdFailedRetryToastBinding viewAdFailedRetryToast,
      @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.clRoot = clRoot;
    this.flAdContainer = flAdContainer;
    this.ivBtn = ivBtn;
    this.ivTitle = ivTitle;
    this.loading = loading;
    this.lottieFingerGuide = lottieFingerGuide;
    this.space = space;
    this.tvCountDown = tvCountDown;
    this.viewAdFailedRetryToast = viewAdFailedRetryToast;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRedPacketBGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout parameters are not resolved against a container and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRedPacketBGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater returning the layout root rather than the parent, which
    // bind needs; attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_red_packet_b_group, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRedPacketBGroupBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cl_content;
      ConstraintLayout clContent = rootView.findViewById(id);
      if (clContent == null) {
        break missingId;
      }

      // Cast after cl_content is found; a root that is not a ConstraintLayout throws
      // ClassCastException here instead of reaching the missing-id message.
      ConstraintLayout rootView2 = (ConstraintLayout) rootView;

      id = R.id.fl_ad_container;
      FrameLayout flAdContainer = rootView.findViewById(id);
      if (flAdContainer == null) {
        break missingId;
      }

      id = R.id.iv_btn;
      ImageView ivBtn = rootView.findViewById(id);
      if (ivBtn == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView ivTitle = rootView.findViewById(id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.loading;
      View loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }
      // Runs only once the include's root is known to be non-null; any exception from the nested
      // bind propagates directly and skips the message built below.
      ViewAdLoadAgainBinding binding_loading = ViewAdLoadAgainBinding.bind(loading);

      id = R.id.lottie_finger_guide;
      LottieAnimationView lottieFingerGuide = rootView.findViewById(id);
      if (lottieFingerGuide == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = rootView.findViewById(id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tv_count_down;
      TextView tvCountDown = rootView.findViewById(id);
      if (tvCountDown == null) {
        break missingId;
      }

      id = R.id.view_ad_failed_retry_toast;
      View viewAdFailedRetryToast = rootView.findViewById(id);
      if (viewAdFailedRetryToast == null) {
        break missingId;
      }
      ViewAdFailedRetryToastBinding binding_viewAdFailedRetryToast = ViewAdFailedRetryToastBinding.bind(viewAdFailedRetryToast);

      id = R.id.viewpager;
      ViewPager2 viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // rootView2 appears twice, filling both rootView and clRoot.
      return new ActivityRedPacketBGroupBinding(rootView2, clContent, rootView2, flAdContainer,
          ivBtn, ivTitle, binding_loading, lottieFingerGuide, space, tvCountDown,
          binding_viewAdFailedRetryToast, viewpager);
    }
    // id is whichever lookup failed first; for example, if iv_title is absent, R.id.iv_title is
    // named even when views later in the order are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    String decrypt = StringCipher.decrypt("");
    throw new NullPointerException(decrypt.concat(missingId));
  }
}
