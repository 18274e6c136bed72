/*
 * Binds the activity_new_user_wechat_login layout to typed fields. inflate builds the view tree
 * and passes its root to bind, which finds six views by id and hands them to the private
 * constructor. If any of those ids is absent, bind throws a NullPointerException naming it rather
 * than returning a partly filled binding.
 */
package com.quavafen.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.quavafen.template.R;
import com.quavafen.template.StringCipher;

public final class ActivityNewUserWechatLoginBinding implements ViewBinding {
  /**
   * Kept private; callers reach the root only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView ivBtn;

  @NonNull
  public final LinearLayout llCheckbox;

  @NonNull
  public final LottieAnimationView lottieAnim;

  @NonNull
  public final TextView textView;

  /**
   * Only bind calls this, and only after every lookup has returned non-null, so no field is ever
   * null.
   */
  private ActivityNewUserWechatLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkbox, @NonNull ImageView imageView6, @NonNull ImageView ivBtn,
      @NonNull LinearLayout llCheckbox, @NonNull LottieAnimationView lottieAnim,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.imageView6 = imageView6;
    this.ivBtn = ivBtn;
    this.llCheckbox = llCheckbox;
    this.lottieAnim = lottieAnim;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewUserWechatLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewUserWechatLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root and bind gets
    // that root in both cases; parent, if given, still supplies the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_new_user_wechat_login, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewUserWechatLoginBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A null lookup breaks out of this block with id still holding that lookup's resource id, so
    // only a complete set reaches the return inside.
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = rootView.findViewById(id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = rootView.findViewById(id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.iv_btn;
      ImageView ivBtn = rootView.findViewById(id);
      if (ivBtn == null) {
        break missingId;
      }

      id = R.id.ll_checkbox;
      LinearLayout llCheckbox = rootView.findViewById(id);
      if (llCheckbox == null) {
        break missingId;
      }

      id = R.id.lottie_anim;
      LottieAnimationView lottieAnim = rootView.findViewById(id);
      if (lottieAnim == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      // The cast needs the layout's root element to be a ConstraintLayout, or it throws
      // ClassCastException.
      return new ActivityNewUserWechatLoginBinding((ConstraintLayout) rootView, checkbox,
          imageView6, ivBtn, llCheckbox, lottieAnim, textView);
    }
    // Example: if checkbox is found but imageView6 is not, id equals R.id.imageView6 here and
    // getResourceName gives its full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    String decrypt = StringCipher.decrypt("");
    throw new NullPointerException(decrypt.concat(missingId));
  }
}
