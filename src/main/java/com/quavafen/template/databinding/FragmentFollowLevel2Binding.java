/*
 * Holds the fifteen child views of the fragment_follow_level2 layout, plus its private
 * ConstraintLayout root, in public final fields, so callers can reach them without their own
 * lookups. The inflate overloads build the tree from the layout resource and pass it to bind.
 * Callers that already have the tree can call bind directly. bind resolves every id in a fixed
 * order and creates the object only when all are present; otherwise it throws, naming the first id
 * it could not find. One field is the project's own MaskLinearLayout, and the rest are platform or
 * library widgets.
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
import com.quavafen.template.common.view.MaskLinearLayout;

public final class FragmentFollowLevel2Binding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which returns it as a ConstraintLayout rather than a
   * plain View.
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
  public final FrameLayout flToolBarContent;

  @NonNull
  public final MaskLinearLayout llCancelFollow;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final LinearLayout llRecentlyWatch;

  @NonNull
  public final RecyclerView rvDramaRecentlyPlay;

  @NonNull
  public final RecyclerView rvFollow;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvViewMore;

  /**
   * Only bind calls this constructor, and only after every lookup has succeeded, so no null
   * reaches these fields.
   */
  private FragmentFollowLevel2Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull FrameLayout flToolBarContent,
      @NonNull MaskLinearLayout llCancelFollow, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llEmpty, @NonNull LinearLayout llRecentlyWatch,
      @NonNull RecyclerView rvDramaRecentlyPlay, @NonNull RecyclerView rvFollow,
      @NonNull Toolbar toolbar, @NonNull TextView tvAll, @NonNull TextView tvDelete,
      @NonNull TextView tvEdit, @NonNull TextView tvViewMore) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.coordinatorLayout = coordinatorLayout;
    this.flToolBarContent = flToolBarContent;
    this.llCancelFollow = llCancelFollow;
    this.llContent = llContent;
    this.llEmpty = llEmpty;
    this.llRecentlyWatch = llRecentlyWatch;
    this.rvDramaRecentlyPlay = rvDramaRecentlyPlay;
    this.rvFollow = rvFollow;
    this.toolbar = toolbar;
    this.tvAll = tvAll;
    this.tvDelete = tvDelete;
    this.tvEdit = tvEdit;
    this.tvViewMore = tvViewMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFollowLevel2Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching; the returned root still has
    // to be added to a container by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFollowLevel2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that the View returned is the layout's own root and not
    // the parent, which bind needs for its cast.
    View root = inflater.inflate(R.layout.fragment_follow_level2, parent, false);
    // A true attachToParent requires a non-null parent, since parent.addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFollowLevel2Binding bind(@NonNull View rootView) {
    // Looks up each child view; the first missing one is reported by its resource name.
    int id;
    // Each null lookup leaves this labeled block early and skips the return, landing on the
    // exception below.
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

      id = R.id.fl_tool_bar_content;
      FrameLayout flToolBarContent = rootView.findViewById(id);
      if (flToolBarContent == null) {
        break missingId;
      }

      id = R.id.ll_cancel_follow;
      // findViewById is generic, so the view's type is checked when it is assigned here: a view
      // with this id that is not a MaskLinearLayout throws ClassCastException rather than taking
      // the missing-view path.
      MaskLinearLayout llCancelFollow = rootView.findViewById(id);
      if (llCancelFollow == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      // ll_empty is required like the others, so a layout variant without it cannot be bound even
      // if the caller never uses it.
      id = R.id.ll_empty;
      LinearLayout llEmpty = rootView.findViewById(id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.ll_recently_watch;
      LinearLayout llRecentlyWatch = rootView.findViewById(id);
      if (llRecentlyWatch == null) {
        break missingId;
      }

      id = R.id.rv_drama_recently_play;
      RecyclerView rvDramaRecentlyPlay = rootView.findViewById(id);
      if (rvDramaRecentlyPlay == null) {
        break missingId;
      }

      id = R.id.rv_follow;
      RecyclerView rvFollow = rootView.findViewById(id);
      if (rvFollow == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = rootView.findViewById(id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = rootView.findViewById(id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_view_more;
      TextView tvViewMore = rootView.findViewById(id);
      if (tvViewMore == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a ConstraintLayout; a root of another type fails
      // with ClassCastException.
      return new FragmentFollowLevel2Binding((ConstraintLayout) rootView, appBarLayout,
          collapsingToolbar, coordinatorLayout, flToolBarContent, llCancelFollow, llContent,
          llEmpty, llRecentlyWatch, rvDramaRecentlyPlay, rvFollow, toolbar, tvAll, tvDelete, tvEdit,
          tvViewMore);
    }
    // Because the lookups run in order, id names the earliest absent view only. For example, if
    // ll_empty and tv_edit are both absent, ll_empty is checked first and is the only one
    // reported, as package:id/ll_empty.
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the result of StringCipher.decrypt with that resource name.
    throw new NullPointerException(StringCipher.decrypt("").concat(missingId));
  }
}
