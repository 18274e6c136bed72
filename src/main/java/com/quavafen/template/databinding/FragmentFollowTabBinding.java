/*
 * Binds the fragment_follow_tab layout to an object whose public final fields hold its twelve
 * children. Ten of them are plain views, and two are bindings for nested layouts, created by
 * calling those bindings' own bind on the container found under each id. inflate builds the tree
 * and hands it to bind, and callers that already hold a tree may call bind directly. bind resolves
 * ids in a fixed order and builds the object only when every lookup and both nested binds succeed.
 */
package com.quavafen.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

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

public final class FragmentFollowTabBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * A binding over the subtree under cancel_follow_dialog rather than a view, so its children are
   * reached through this object's own fields.
   */
  @NonNull
  public final LayoutDialogCancelFollowBinding cancelFollowDialog;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final FrameLayout flToolBarContent;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final LinearLayout llRecentlyWatch;

  @NonNull
  public final RecyclerView rvFollow;

  /**
   * A nested binding, like cancelFollowDialog, built from the view with id rv_header_follow.
   */
  @NonNull
  public final RvHeaderFollowBinding rvHeaderFollow;

  @NonNull
  public final RecyclerView rvRecommend;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private so that bind is the only entry point; both nested bindings arrive here already built.
   */
  private FragmentFollowTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout,
      @NonNull LayoutDialogCancelFollowBinding cancelFollowDialog,
      @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull FrameLayout flToolBarContent,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llEmpty,
      @NonNull LinearLayout llRecentlyWatch, @NonNull RecyclerView rvFollow,
      @NonNull RvHeaderFollowBinding rvHeaderFollow, @NonNull RecyclerView rvRecommend,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.cancelFollowDialog = cancelFollowDialog;
    this.collapsingToolbar = collapsingToolbar;
    this.coordinatorLayout = coordinatorLayout;
    this.flToolBarContent = flToolBarContent;
    this.llContent = llContent;
    this.llEmpty = llEmpty;
    this.llRecentlyWatch = llRecentlyWatch;
    this.rvFollow = rvFollow;
    this.rvHeaderFollow = rvHeaderFollow;
    this.rvRecommend = rvRecommend;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFollowTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a tree with no parent; the caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFollowTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, so the View returned is this layout's root; it is
    // added to parent below only on request.
    View root = inflater.inflate(R.layout.fragment_follow_tab, parent, false);
    // If attachToParent is true and parent is null, the addView call throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFollowTabBinding bind(@NonNull View rootView) {
    // Looks up each child view; the first missing one is reported by its resource name.
    int id;
    // Reaching the return at the end of this labeled block means every id was found; any break
    // skips to the exception below.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.cancel_follow_dialog;
      View cancelFollowDialog = rootView.findViewById(id);
      if (cancelFollowDialog == null) {
        break missingId;
      }
      // The nested bind runs straight after its container is found, before any later id is
      // checked, so an exception it throws leaves this method at this point.
      LayoutDialogCancelFollowBinding binding_cancelFollowDialog = LayoutDialogCancelFollowBinding.bind(cancelFollowDialog);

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

      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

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

      id = R.id.rv_follow;
      RecyclerView rvFollow = rootView.findViewById(id);
      if (rvFollow == null) {
        break missingId;
      }

      id = R.id.rv_header_follow;
      View rvHeaderFollow = rootView.findViewById(id);
      if (rvHeaderFollow == null) {
        break missingId;
      }
      // The second nested binding is built the same way; everything before it has already been
      // resolved.
      RvHeaderFollowBinding binding_rvHeaderFollow = RvHeaderFollowBinding.bind(rvHeaderFollow);

      id = R.id.rv_recommend;
      RecyclerView rvRecommend = rootView.findViewById(id);
      if (rvRecommend == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so the layout's top view must be of that type, or
      // this throws ClassCastException.
      return new FragmentFollowTabBinding((ConstraintLayout) rootView, appBarLayout,
          binding_cancelFollowDialog, collapsingToolbar, coordinatorLayout, flToolBarContent,
          llContent, llEmpty, llRecentlyWatch, rvFollow, binding_rvHeaderFollow, rvRecommend,
          toolbar);
    }
    // id holds the id that failed. For example, if rv_follow and toolbar are both absent,
    // rv_follow comes first in the order, so the name reported is package:id/rv_follow.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the result of StringCipher.decrypt followed by the missing resource name.
    throw new NullPointerException(StringCipher.decrypt("").concat(missingId));
  }
}
