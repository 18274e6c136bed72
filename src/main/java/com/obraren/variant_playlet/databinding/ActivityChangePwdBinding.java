/*
 * Holds typed references to the views of the change-password layout: a LinearLayout root, the
 * new-password EditText, a CommonTitleBar and the submit TextView. inflate creates the layout and
 * passes it to bind, which finds each view by id and builds the binding through the private
 * constructor, so every binding has all its views present. A missing id fails at once with its
 * resource name rather than surfacing later as a null.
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
import com.obraren.tool.base.view.CommonTitleBar;
import com.obraren.variant_playlet.R;

/**
 * Binding for: - {@code layout/activity_change_pwd.xml}
 */
public final class ActivityChangePwdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etPwdNew;

  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final TextView tvSubmit;

  private ActivityChangePwdBinding(@NonNull LinearLayout rootView, @NonNull EditText etPwdNew, @NonNull CommonTitleBar titleBar, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.etPwdNew = etPwdNew;
    this.titleBar = titleBar;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root's layout attributes can be turned into matching
    // LayoutParams; attachment is handled below.
    View root = inflater.inflate(R.layout.activity_change_pwd, parent, false);
    // Adding the view after inflation keeps root as the layout view. With parent null and
    // attachToParent true, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePwdBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      id = R.id.et_pwd_new;
      EditText etPwdNew = (EditText) rootView.findViewById(id);
      if (etPwdNew == null) {
        break missingId;
      }

      id = R.id.title_bar;
      CommonTitleBar titleBar = (CommonTitleBar) rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = (TextView) rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout whose root is another type fails here with
      // ClassCastException.
      return new ActivityChangePwdBinding((LinearLayout) rootView, etPwdNew, titleBar, tvSubmit);
    }
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
