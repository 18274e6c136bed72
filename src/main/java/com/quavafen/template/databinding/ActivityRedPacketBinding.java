/*
 * Binds the activity_red_packet layout to typed fields. inflate creates the tree and bind resolves
 * thirteen ids in order into the constructor, wrapping two included layouts in their own bindings.
 * Several fields take ids that differ from their names, so the layout and these fields must be
 * renamed together. A missing id ends the lookups with a NullPointerException naming it.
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

import com.airbnb.lottie.LottieAnimationView;
import com.quavafen.template.R;
import com.quavafen.template.StringCipher;

public final class ActivityRedPacketBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  /**
   * Same object as rootView; bind casts the root once and passes it for both.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final FrameLayout flAdContainer;

  /**
   * Looked up under id imageView6.
   */
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ViewAdLoadAgainBinding loading;

  /**
   * Declared as ImageView and found under id lottie_anim_finger; the layout element there must be
   * an ImageView or the assignment from findViewById throws ClassCastException.
   */
  @NonNull
  public final ImageView lottieAnimFinger;

  @NonNull
  public final LottieAnimationView lottieFingerGuide;

  /**
   * Looked up under id space0.
   */
  @NonNull
  public final Space space;

  @NonNull
  public final TextView tvCountDown;

  @NonNull
  public final TextView tvGiveUp;

  @NonNull
  public final TextView tvGiveUp2;

  @NonNull
  public final ViewAdFailedRetryToastBinding viewAdFailedRetryToast;

  /**
   * Typed as a plain View and found under id view_close, so any view type in the layout fits.
   */
  @NonNull
  public final View closeView;

  /**
   * Reached only from bind after every lookup has succeeded, so all fields are non-null.
   */
  private ActivityRedPacketBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ConstraintLayout clRoot,
      @NonNull FrameLayout flAdContainer, @NonNull ImageView imageView,
      @NonNull ViewAdLoadAgainBinding loading, @NonNull ImageView lottieAnimFinger,
      @NonNull LottieAnimationView lottieFingerGuide, @NonNull Space space,
      @NonNull TextView tvCountDown, @NonNull TextView tvGiveUp, @NonNull TextView tvGiveUp2,
      @NonNull ViewAdFailedRetryToastBinding viewAdFailedRetryToast, @NonNull View closeView) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.clRoot = clRoot;
    this.flAdContainer = flAdContainer;
    this.imageView = imageView;
    this.loading = loading;
    this.lottieAnimFinger = lottieAnimFinger;
    this.lottieFingerGuide = lottieFingerGuide;
    this.space = space;
    this.tvCountDown = tvCountDown;
    this.tvGiveUp = tvGiveUp;
    this.tvGiveUp2 = tvGiveUp2;
    this.viewAdFailedRetryToast = viewAdFailedRetryToast;
    this.closeView = closeView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRedPacketBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes have no container to resolve against and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRedPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root, which bind requires; attaching happens by
    // hand afterwards.
    View root = inflater.inflate(R.layout.activity_red_packet, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRedPacketBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cl_content;
      ConstraintLayout clContent = rootView.findViewById(id);
      if (clContent == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, but only if
      // cl_content was found first.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.fl_ad_container;
      FrameLayout flAdContainer = rootView.findViewById(id);
      if (flAdContainer == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.loading;
      View loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }
      // The nested bind is called only with a non-null view; its own exceptions propagate and
      // bypass the message below.
      ViewAdLoadAgainBinding binding_loading = ViewAdLoadAgainBinding.bind(loading);

      id = R.id.lottie_anim_finger;
      ImageView lottieAnimFinger = rootView.findViewById(id);
      if (lottieAnimFinger == null) {
        break missingId;
      }

      id = R.id.lottie_finger_guide;
      LottieAnimationView lottieFingerGuide = rootView.findViewById(id);
      if (lottieFingerGuide == null) {
        break missingId;
      }

      id = R.id.space0;
      Space space = rootView.findViewById(id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tv_count_down;
      TextView tvCountDown = rootView.findViewById(id);
      if (tvCountDown == null) {
        break missingId;
      }

      id = R.id.tv_give_up;
      TextView tvGiveUp = rootView.findViewById(id);
      if (tvGiveUp == null) {
        break missingId;
      }

      id = R.id.tv_give_up2;
      TextView tvGiveUp2 = rootView.findViewById(id);
      if (tvGiveUp2 == null) {
        break missingId;
      }

      id = R.id.view_ad_failed_retry_toast;
      View viewAdFailedRetryToast = rootView.findViewById(id);
      if (viewAdFailedRetryToast == null) {
        break missingId;
      }
      // Same pattern as loading: the include's root must exist before its binding is built.
      ViewAdFailedRetryToastBinding binding_viewAdFailedRetryToast = ViewAdFailedRetryToastBinding.bind(viewAdFailedRetryToast);

      id = R.id.view_close;
      View closeView = rootView.findViewById(id);
      if (closeView == null) {
        break missingId;
      }

      // clRoot fills both the rootView and clRoot arguments, which is why both fields hold the
      // same object.
      return new ActivityRedPacketBinding(clRoot, clContent, clRoot, flAdContainer, imageView,
          binding_loading, lottieAnimFinger, lottieFingerGuide, space, tvCountDown, tvGiveUp,
          tvGiveUp2, binding_viewAdFailedRetryToast, closeView);
    }
    // Only the first missing id in lookup order is reported; for example, with both tv_give_up and
    // view_close absent, the message names tv_give_up.
    String missingId = rootView.getResources().getResourceName(id);
    String decrypt = StringCipher.decrypt("");
    throw new NullPointerException(decrypt.concat(missingId));
  }
}
