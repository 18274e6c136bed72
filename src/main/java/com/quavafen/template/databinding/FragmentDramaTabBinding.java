/*
 * Wraps the view tree of the fragment_drama_tab layout in one object whose public final fields
 * hold its eleven child views, with the root kept private. Callers either inflate the layout
 * resource or hand an existing tree to bind. Both paths end in bind, which finds every child by id
 * before it calls the private constructor. So an instance never holds a null view, and its fields
 * cannot change once set.
 */
package com.quavafen.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.quavafen.template.R;
import com.quavafen.template.StringCipher;

public final class FragmentDramaTabBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final FrameLayout flAdContainer;

  @NonNull
  public final FrameLayout flToolBarContent;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llRecentlyWatch;

  @NonNull
  public final RecyclerView rvDramaHotPlay;

  @NonNull
  public final RecyclerView rvDramaRecentlyPlay;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvViewMore;

  /**
   * Private so that bind is the only way to create an instance; it stores the references it is
   * given without checking them.
   */
  private FragmentDramaTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull FrameLayout flAdContainer,
      @NonNull FrameLayout flToolBarContent, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llRecentlyWatch, @NonNull RecyclerView rvDramaHotPlay,
      @NonNull RecyclerView rvDramaRecentlyPlay, @NonNull Toolbar toolbar,
      @NonNull TextView tvViewMore) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.coordinatorLayout = coordinatorLayout;
    this.flAdContainer = flAdContainer;
    this.flToolBarContent = flToolBarContent;
    this.llContent = llContent;
    this.llRecentlyWatch = llRecentlyWatch;
    this.rvDramaHotPlay = rvDramaHotPlay;
    this.rvDramaRecentlyPlay = rvDramaRecentlyPlay;
    this.toolbar = toolbar;
    this.tvViewMore = tvViewMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDramaTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached tree: with a null parent the inflater has no parent to build the
    // root's layout params from, and the caller must add the returned root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDramaTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is done by hand below; passing
    // parent still lets the inflater build layout params that fit that container.
    View root = inflater.inflate(R.layout.fragment_drama_tab, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDramaTabBinding bind(@NonNull View rootView) {
    // Looks up each child view; the first missing one is reported by its resource name.
    int id;
    // A failed lookup breaks out of this labeled block to the error path after it; reaching the
    // return at its end means all eleven views were found.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = rootView.findViewById(id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.coorlayout;
      CoordinatorLayout coordinatorLayout = rootView.findViewById(id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.fl_ad_container;
      FrameLayout flAdContainer = rootView.findViewById(id);
      if (flAdContainer == null) {
        break missingId;
      }

      id = R.id.fl_tool_bar_content;
      FrameLayout flToolBarContent = rootView.findViewById(id);
      if (flToolBarContent == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_recently_watch;
      LinearLayout llRecentlyWatch = rootView.findViewById(id);
      if (llRecentlyWatch == null) {
        break missingId;
      }

      id = R.id.rv_drama_hot_play;
      RecyclerView rvDramaHotPlay = rootView.findViewById(id);
      if (rvDramaHotPlay == null) {
        break missingId;
      }

      id = R.id.rv_drama_recently_play;
      RecyclerView rvDramaRecentlyPlay = rootView.findViewById(id);
      if (rvDramaRecentlyPlay == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_view_more;
      TextView tvViewMore = rootView.findViewById(id);
      if (tvViewMore == null) {
        break missingId;
      }

      // rootView must be the ConstraintLayout at the top of the layout; a root of any other type
      // throws ClassCastException here.
      return new FragmentDramaTabBinding((ConstraintLayout) rootView, appBarLayout,
          collapsingToolbar, coordinatorLayout, flAdContainer, flToolBarContent, llContent,
          llRecentlyWatch, rvDramaHotPlay, rvDramaRecentlyPlay, toolbar, tvViewMore);
    }
    // id still holds the last id tried, which is the first one that is missing. For example, if
    // both toolbar and tv_view_more are absent, toolbar is checked first, so only toolbar is
    // named, in the full form package:id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is whatever StringCipher.decrypt returns, followed by that resource name.
    throw new NullPointerException(StringCipher.decrypt("").concat(missingId));
  }
}
