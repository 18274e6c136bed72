/*
 * Binds the activity_red_packet_c layout to typed fields. inflate creates the view tree, and bind
 * looks up fifteen ids in order, wrapping three included layouts in their own binding classes. The
 * private constructor stores the results, and the root doubles as clRoot. Several fields take ids
 * unlike their names. Any missing id stops the lookups with a NullPointerException that names it.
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

public final class ActivityRedPacketCBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  /**
   * Same object as rootView, since bind passes the cast root for both.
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

  /**
   * Looked up under id iv_btn.
   */
  @NonNull
  public final ImageView btnImage;

  /**
   * Declared as ImageView and found under id ll_checkbox; the element with that id in this layout
   * must be an ImageView, or the assignment throws ClassCastException.
   */
  @NonNull
  public final ImageView checkboxLayout;

  @NonNull
  public final ViewAdLoadAgainBinding loading;

  @NonNull
  public final LottieAnimationView lottieFingerGuide;

  /**
   * Looked up under id space0; secondSpace below comes from space1.
   */
  @NonNull
  public final Space space;

  @NonNull
  public final Space secondSpace;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvCountDown;

  @NonNull
  public final ViewAdFailedRetryToastBinding viewAdFailedRetryToast;

  /**
   * A plain View found under id view_close, so the layout may use any view type there.
   */
  @NonNull
  public final View closeView;

  /**
   * Nested binding built by bind from the view under id view_get_coin_new.
   */
  @NonNull
  public final ViewGetCoinNewBinding viewGetCoinNew;

  /**
   * Called only by bind once every lookup has returned non-null.
   */
  private ActivityRedPacketCBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ConstraintLayout clRoot,
      @NonNull FrameLayout flAdContainer, @NonNull ImageView imageView,
      @NonNull ImageView btnImage, @NonNull ImageView checkboxLayout,
      @NonNull ViewAdLoadAgainBinding loading, @NonNull LottieAnimationView lottieFingerGuide,
      @NonNull Space space, @NonNull Space secondSpace, @NonNull TextView textView,
      @NonNull TextView tvCountDown, @NonNull ViewAdFailedRetryToastBinding viewAdFailedRetryToast,
      @NonNull View closeView, @NonNull ViewGetCoinNewBinding viewGetCoinNew) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.clRoot = clRoot;
    this.flAdContainer = flAdContainer;
    this.imageView = imageView;
    this.btnImage = btnImage;
    this.checkboxLayout = checkboxLayout;
    this.loading = loading;
    this.lottieFingerGuide = lottieFingerGuide;
    this.space = space;
    this.secondSpace = secondSpace;
    this.textView = textView;
    this.tvCountDown = tvCountDown;
    this.viewAdFailedRetryToast = viewAdFailedRetryToast;
    this.closeView = closeView;
    this.viewGetCoinNew = viewGetCoinNew;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRedPacketCBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters are not resolved against a container and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRedPacketCBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always false, so the returned view is the layout root that bind expects; attaching, when
    // asked, happens next.
    View root = inflater.inflate(R.layout.activity_red_packet_c, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRedPacketCBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cl_content;
      ConstraintLayout clContent = rootView.findViewById(id);
      if (clContent == null) {
        break missingId;
      }

      // Runs only after cl_content is found; a non-ConstraintLayout root throws ClassCastException
      // here, not the missing-id exception.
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

      id = R.id.iv_btn;
      ImageView btnImage = rootView.findViewById(id);
      if (btnImage == null) {
        break missingId;
      }

      id = R.id.ll_checkbox;
      ImageView checkboxLayout = rootView.findViewById(id);
      if (checkboxLayout == null) {
        break missingId;
      }

      id = R.id.loading;
      View loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }
      // Built only from a non-null view; exceptions from the nested bind escape directly and skip
      // the missing-id message.
      ViewAdLoadAgainBinding binding_loading = ViewAdLoadAgainBinding.bind(loading);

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

      id = R.id.space1;
      Space secondSpace = rootView.findViewById(id);
      if (secondSpace == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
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

      id = R.id.view_close;
      View closeView = rootView.findViewById(id);
      if (closeView == null) {
        break missingId;
      }

      id = R.id.view_get_coin_new;
      View viewGetCoinNew = rootView.findViewById(id);
      if (viewGetCoinNew == null) {
        break missingId;
      }
      // The last of the three nested bindings; like the others, it is built only after its include
      // root is found.
      ViewGetCoinNewBinding binding_viewGetCoinNew = ViewGetCoinNewBinding.bind(viewGetCoinNew);

      // clRoot is passed for both rootView and clRoot, so the two fields refer to one object.
      return new ActivityRedPacketCBinding(clRoot, clContent, clRoot, flAdContainer, imageView,
          btnImage, checkboxLayout, binding_loading, lottieFingerGuide, space, secondSpace,
          textView, tvCountDown, binding_viewAdFailedRetryToast, closeView,
          binding_viewGetCoinNew);
    }
    // Example: if every lookup succeeds up to view_close but view_get_coin_new is absent, id is
    // still R.id.view_get_coin_new, and that is the name appended.
    String missingId = rootView.getResources().getResourceName(id);
    String decrypt = StringCipher.decrypt("");
    // The message is the text from StringCipher.decrypt followed directly by the resource name.
    throw new NullPointerException(decrypt.concat(missingId));
  }
}
