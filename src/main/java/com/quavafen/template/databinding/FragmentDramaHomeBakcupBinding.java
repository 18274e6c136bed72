/*
 * Binds the fragment_drama_home_bakcup layout, whose root is a ConstraintLayout, to seventeen
 * typed view fields plus that root. inflate creates the view tree and hands it to bind. bind
 * resolves each id in a fixed order beneath the root and builds the binding only after every
 * lookup has succeeded. The first absent id ends the search and is reported in a
 * NullPointerException, so a layout missing several views names only the earliest one in that
 * order. Every field is final and set once by the private constructor.
 */
package com.quavafen.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.quavafen.template.R;
import com.quavafen.template.StringCipher;
import com.tools.base.view.FakeStatusBar;

public final class FragmentDramaHomeBakcupBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which returns it typed as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout clInfo;

  @NonNull
  public final ConstraintLayout clInfoToolbar;

  @NonNull
  public final CoordinatorLayout coorLayout;

  @NonNull
  public final ViewPager2 customViewpage;

  /**
   * Typed as the FakeStatusBar view class from com.tools.base.view; bind casts the view under
   * fake_status_bar to that type.
   */
  @NonNull
  public final FakeStatusBar fakeStatusBar;

  @NonNull
  public final FrameLayout flToolBarContent;

  @NonNull
  public final ImageView icIndexSearch;

  @NonNull
  public final ImageView imageview1;

  @NonNull
  public final ImageView imageview1Toolbar;

  @NonNull
  public final LinearLayout llContent;

  /**
   * Typed RelativeLayout to match the cast in bind; a view of another class under ll_layout1
   * throws ClassCastException there, and the same holds for llLayout1Toolbar.
   */
  @NonNull
  public final RelativeLayout llLayout1;

  @NonNull
  public final RelativeLayout llLayout1Toolbar;

  @NonNull
  public final LinearLayout llRecentlyWatch;

  @NonNull
  public final RecyclerView rvDramaRecentlyPlay;

  @NonNull
  public final RecyclerView rvHorizontalList;

  @NonNull
  public final TextView tvViewMore;

  /**
   * Private, so instances come only from bind after all seventeen views have been found; the
   * arguments are stored as given without further checks.
   */
  private FragmentDramaHomeBakcupBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ConstraintLayout clInfo,
      @NonNull ConstraintLayout clInfoToolbar, @NonNull CoordinatorLayout coorLayout,
      @NonNull ViewPager2 customViewpage, @NonNull FakeStatusBar fakeStatusBar,
      @NonNull FrameLayout flToolBarContent, @NonNull ImageView icIndexSearch,
      @NonNull ImageView imageview1, @NonNull ImageView imageview1Toolbar,
      @NonNull LinearLayout llContent, @NonNull RelativeLayout llLayout1,
      @NonNull RelativeLayout llLayout1Toolbar, @NonNull LinearLayout llRecentlyWatch,
      @NonNull RecyclerView rvDramaRecentlyPlay, @NonNull RecyclerView rvHorizontalList,
      @NonNull TextView tvViewMore) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.clInfo = clInfo;
    this.clInfoToolbar = clInfoToolbar;
    this.coorLayout = coorLayout;
    this.customViewpage = customViewpage;
    this.fakeStatusBar = fakeStatusBar;
    this.flToolBarContent = flToolBarContent;
    this.icIndexSearch = icIndexSearch;
    this.imageview1 = imageview1;
    this.imageview1Toolbar = imageview1Toolbar;
    this.llContent = llContent;
    this.llLayout1 = llLayout1;
    this.llLayout1Toolbar = llLayout1Toolbar;
    this.llRecentlyWatch = llRecentlyWatch;
    this.rvDramaRecentlyPlay = rvDramaRecentlyPlay;
    this.rvHorizontalList = rvHorizontalList;
    this.tvViewMore = tvViewMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root object that was passed to bind.
    return rootView;
  }

  @NonNull
  public static FragmentDramaHomeBakcupBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToParent false, so the returned root is
    // detached and has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDramaHomeBakcupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach false lets the parent build the root's layout
    // params while attaching happens only in the branch below.
    View root = inflater.inflate(R.layout.fragment_drama_home_bakcup, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, so a parent must also be supplied in that case or
      // addView throws NullPointerException.
      parent.addView(root);
    }
    // All lookups run on the newly inflated tree whether or not it was attached.
    return bind(root);
  }

  @NonNull
  public static FragmentDramaHomeBakcupBinding bind(@NonNull View rootView) {
    // Looks up each child view; the first missing id is reported by its resource name.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call while id still holds
    // the id that failed.
    missingId: {
      id = R.id.app_bar_layout;
      // findViewById walks rootView and its descendants; the cast throws ClassCastException if the
      // view under app_bar_layout is not an AppBarLayout.
      AppBarLayout appBarLayout = (AppBarLayout) rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.cl_info;
      ConstraintLayout clInfo = (ConstraintLayout) rootView.findViewById(id);
      if (clInfo == null) {
        break missingId;
      }

      id = R.id.cl_info_toolbar;
      ConstraintLayout clInfoToolbar = (ConstraintLayout) rootView.findViewById(id);
      if (clInfoToolbar == null) {
        break missingId;
      }

      // The resource id is coorlayout while the field is coorLayout; the name shown in an error is
      // the resource name.
      id = R.id.coorlayout;
      CoordinatorLayout coorLayout = (CoordinatorLayout) rootView.findViewById(id);
      if (coorLayout == null) {
        break missingId;
      }

      id = R.id.custom_viewpage;
      ViewPager2 customViewpage = (ViewPager2) rootView.findViewById(id);
      if (customViewpage == null) {
        break missingId;
      }

      id = R.id.fake_status_bar;
      FakeStatusBar fakeStatusBar = (FakeStatusBar) rootView.findViewById(id);
      if (fakeStatusBar == null) {
        break missingId;
      }

      id = R.id.fl_tool_bar_content;
      FrameLayout flToolBarContent = (FrameLayout) rootView.findViewById(id);
      if (flToolBarContent == null) {
        break missingId;
      }

      id = R.id.ic_index_search;
      ImageView icIndexSearch = (ImageView) rootView.findViewById(id);
      if (icIndexSearch == null) {
        break missingId;
      }

      id = R.id.imageview1;
      // imageview1 and imageview1_toolbar are separate ids, so each ImageView must exist on its
      // own for the bind to succeed.
      ImageView imageview1 = (ImageView) rootView.findViewById(id);
      if (imageview1 == null) {
        break missingId;
      }

      id = R.id.imageview1_toolbar;
      ImageView imageview1Toolbar = (ImageView) rootView.findViewById(id);
      if (imageview1Toolbar == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = (LinearLayout) rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_layout1;
      RelativeLayout llLayout1 = (RelativeLayout) rootView.findViewById(id);
      if (llLayout1 == null) {
        break missingId;
      }

      id = R.id.ll_layout1_toolbar;
      RelativeLayout llLayout1Toolbar = (RelativeLayout) rootView.findViewById(id);
      if (llLayout1Toolbar == null) {
        break missingId;
      }

      id = R.id.ll_recently_watch;
      LinearLayout llRecentlyWatch = (LinearLayout) rootView.findViewById(id);
      if (llRecentlyWatch == null) {
        break missingId;
      }

      id = R.id.rv_drama_recently_play;
      // The two RecyclerViews are checked separately; a layout lacking rv_drama_recently_play
      // fails here before rv_horizontal_list is tried.
      RecyclerView rvDramaRecentlyPlay = (RecyclerView) rootView.findViewById(id);
      if (rvDramaRecentlyPlay == null) {
        break missingId;
      }

      id = R.id.rv_horizontal_list;
      RecyclerView rvHorizontalList = (RecyclerView) rootView.findViewById(id);
      if (rvHorizontalList == null) {
        break missingId;
      }

      id = R.id.tv_view_more;
      TextView tvViewMore = (TextView) rootView.findViewById(id);
      if (tvViewMore == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned non-null; casting rootView to
      // ConstraintLayout throws ClassCastException if the root is another class.
      return new FragmentDramaHomeBakcupBinding((ConstraintLayout) rootView, appBarLayout, clInfo,
          clInfoToolbar, coorLayout, customViewpage, fakeStatusBar, flToolBarContent, icIndexSearch,
          imageview1, imageview1Toolbar, llContent, llLayout1, llLayout1Toolbar, llRecentlyWatch,
          rvDramaRecentlyPlay, rvHorizontalList, tvViewMore);
    }
    // Example: if imageview1 and tv_view_more are both absent, id still holds R.id.imageview1
    // here, so only that name is reported. getResourceName returns the full package:type/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the StringCipher.decrypt result with the missing resource name appended.
    throw new NullPointerException(StringCipher.decrypt("").concat(missingId));
  }
}
