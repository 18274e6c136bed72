/*
 * Binds the dialog_crash layout, holding a close TextView and a crash-info TextView under a
 * LinearLayout root. inflate builds the view tree and passes its root to bind. bind finds
 * btn_close, then tv_crash_info, and constructs the binding only when both exist.
 */
package com.tools.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.tools.base.R;

/**
 * Binding for: - {@code layout/dialog_crash.xml}
 */
public final class DialogCrashBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnClose;

  @NonNull
  public final TextView tvCrashInfo;

  private DialogCrashBinding(@NonNull LinearLayout rootView, @NonNull TextView btnClose, @NonNull TextView tvCrashInfo) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.tvCrashInfo = tvCrashInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCrashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCrashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. When attachToParent is true the root is added with addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_crash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCrashBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      id = R.id.btn_close;
      TextView btnClose = (TextView) rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.tv_crash_info;
      TextView tvCrashInfo = (TextView) rootView.findViewById(id);
      if (tvCrashInfo == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout with another root type throws
      // ClassCastException.
      return new DialogCrashBinding((LinearLayout) rootView, btnClose, tvCrashInfo);
    }
    // id still holds the first lookup that failed, and getResourceName turns it into a readable
    // name.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
