/*
 * Holds typed references to the old-password verification layout: the etPwdOld and etPwdSafe
 * EditTexts and the tvSubmit TextView under a LinearLayout root. bind locates each by id in order,
 * and only a complete set reaches the private constructor. Otherwise a NullPointerException names
 * the first missing id.
 */
package com.obraren.variant_playlet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.obraren.variant_playlet.R;

/**
 * Binding for: - {@code layout/activity_verify_old_pwd.xml}
 */
public final class ActivityVerifyOldPwdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etPwdOld;

  @NonNull
  public final EditText etPwdSafe;

  @NonNull
  public final TextView tvSubmit;

  private ActivityVerifyOldPwdBinding(@NonNull LinearLayout rootView, @NonNull EditText etPwdOld, @NonNull EditText etPwdSafe, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.etPwdOld = etPwdOld;
    this.etPwdSafe = etPwdSafe;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerifyOldPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // This is shorthand for inflating with no parent and no attachment; the caller then adds
    // getRoot() to a window or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerifyOldPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; attachment happens separately below, so bind
    // always receives the inflated LinearLayout.
    View root = inflater.inflate(R.layout.activity_verify_old_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerifyOldPwdBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      id = R.id.et_pwd_old;
      // Each cast trusts the layout's view type: etPwdOld must be an EditText there, or this line
      // throws ClassCastException rather than reporting a missing view.
      EditText etPwdOld = (EditText) rootView.findViewById(id);
      if (etPwdOld == null) {
        break missingId;
      }

      id = R.id.et_pwd_safe;
      EditText etPwdSafe = (EditText) rootView.findViewById(id);
      if (etPwdSafe == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = (TextView) rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      return new ActivityVerifyOldPwdBinding((LinearLayout) rootView, etPwdOld, etPwdSafe, tvSubmit);
    }
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
