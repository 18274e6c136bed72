/*
 * Holds typed references to the my-video screen's views under a LinearLayout root: delete and lock
 * buttons, a normal-mode group and text view, the RecyclerView and a CommonTitleBar. Both inflate
 * overloads end in bind, which looks up the six ids in a fixed order and returns a binding only
 * when all of them are found. Because the constructor is private, no binding exists with a missing
 * view.
 */
package com.obraren.variant_playlet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.obraren.tool.base.view.CommonTitleBar;
import com.obraren.variant_playlet.R;

/**
 * Binding for: - {@code layout/activity_my_video.xml}
 */
public final class ActivityMyVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView deleteButton;

  @NonNull
  public final TextView lockButton;

  @NonNull
  public final LinearLayout normalModeGroup;

  @NonNull
  public final TextView normalModeView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CommonTitleBar titleBar;

  private ActivityMyVideoBinding(@NonNull LinearLayout rootView, @NonNull TextView deleteButton, @NonNull TextView lockButton, @NonNull LinearLayout normalModeGroup, @NonNull TextView normalModeView, @NonNull RecyclerView recyclerView, @NonNull CommonTitleBar titleBar) {
    this.rootView = rootView;
    this.deleteButton = deleteButton;
    this.lockButton = lockButton;
    this.normalModeGroup = normalModeGroup;
    this.normalModeView = normalModeView;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes are not turned into LayoutParams until the
    // view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyVideoBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its id can be reported.
    int id;
    // The ids are tried in this order and the first absent one is reported; if lock_button and
    // recycler_view are both absent, the message names lock_button.
    missingId: {
      id = R.id.delete_button;
      // The cast assumes the view type declared in the layout; a view with this id but another
      // type throws ClassCastException instead of the missing-view error.
      TextView deleteButton = (TextView) rootView.findViewById(id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.lock_button;
      TextView lockButton = (TextView) rootView.findViewById(id);
      if (lockButton == null) {
        break missingId;
      }

      id = R.id.normal_mode_group;
      LinearLayout normalModeGroup = (LinearLayout) rootView.findViewById(id);
      if (normalModeGroup == null) {
        break missingId;
      }

      id = R.id.normal_mode_view;
      TextView normalModeView = (TextView) rootView.findViewById(id);
      if (normalModeView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      CommonTitleBar titleBar = (CommonTitleBar) rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      return new ActivityMyVideoBinding((LinearLayout) rootView, deleteButton, lockButton, normalModeGroup, normalModeView, recyclerView, titleBar);
    }
    // This runs only after a break, with id still holding the id that was not found;
    // getResourceName gives it in package:type/name form for the message.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
