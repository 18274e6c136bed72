/*
 * Holds typed references to the drama play screen's three TextViews (collect, episode and title)
 * under a LinearLayout root. inflate builds the layout and hands it to bind, which finds each id
 * in order and throws with the resource name of the first one missing. Any binding that is
 * returned therefore has all three views.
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
import com.obraren.variant_playlet.R;

/**
 * Binding for: - {@code layout/activity_simple_drama_play.xml}
 */
public final class ActivitySimpleDramaPlayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvEpisode;

  @NonNull
  public final TextView tvTitle;

  private ActivitySimpleDramaPlayBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCollect, @NonNull TextView tvEpisode, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvCollect = tvCollect;
    this.tvEpisode = tvEpisode;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySimpleDramaPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySimpleDramaPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, so root is its own view, and is then added to
    // parent by hand only when asked. parent may be null only while attachToParent is false.
    View root = inflater.inflate(R.layout.activity_simple_drama_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySimpleDramaPlayBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      id = R.id.tv_collect;
      TextView tvCollect = (TextView) rootView.findViewById(id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tv_episode;
      TextView tvEpisode = (TextView) rootView.findViewById(id);
      if (tvEpisode == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The views are stored as found, and the binding holds no other state.
      return new ActivitySimpleDramaPlayBinding((LinearLayout) rootView, tvCollect, tvEpisode, tvTitle);
    }
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
