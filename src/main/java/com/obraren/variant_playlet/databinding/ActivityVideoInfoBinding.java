/*
 * Holds typed references to the video info layout, the views VideoInfoActivity fills: a
 * CommonTitleBar and three TextViews for lock state, path and title, under a LinearLayout root.
 * Creation always goes through bind, which checks the four ids in order, so a binding exists only
 * when every view is found. Otherwise bind throws, naming the first missing id.
 */
package com.obraren.variant_playlet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.obraren.tool.base.view.CommonTitleBar;
import com.obraren.variant_playlet.R;

/**
 * Binding for: - {@code layout/activity_video_info.xml}
 */
public final class ActivityVideoInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final TextView tvLock;

  @NonNull
  public final TextView tvPath;

  @NonNull
  public final TextView tvTitle;

  private ActivityVideoInfoBinding(@NonNull LinearLayout rootView, @NonNull CommonTitleBar titleBar, @NonNull TextView tvLock, @NonNull TextView tvPath, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.tvLock = tvLock;
    this.tvPath = tvPath;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, so root is the layout rather than the parent when passed
    // to bind. With attachToParent true, it is then added as the parent's last child.
    View root = inflater.inflate(R.layout.activity_video_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoInfoBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its id can be reported.
    int id;
    // The lookup order is title_bar, tv_lock, tv_path, tv_title, so when several are absent the
    // error names the earliest of them.
    missingId: {
      id = R.id.title_bar;
      CommonTitleBar titleBar = (CommonTitleBar) rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_lock;
      TextView tvLock = (TextView) rootView.findViewById(id);
      if (tvLock == null) {
        break missingId;
      }

      id = R.id.tv_path;
      TextView tvPath = (TextView) rootView.findViewById(id);
      if (tvPath == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityVideoInfoBinding((LinearLayout) rootView, titleBar, tvLock, tvPath, tvTitle);
    }
    // This is reached only through a break; the NullPointerException message ends with the
    // resource name in its package:id/name form, for example ending in id/tv_path.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
