/*
 * Binds the fragment_drama_home layout, whose root is a ConstraintLayout, to typed fields for
 * fifteen child views and one nested DialogLoadingBinding. inflate builds the tree and passes it
 * to bind. bind looks up ids in a fixed order, binds the subtree under id loading through
 * DialogLoadingBinding.bind, and constructs the binding only after every step succeeds. The first
 * id not found stops the lookups and is named in a NullPointerException. All fields are final and
 * set once by the private constructor.
 */
package com.quavafen.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.quavafen.template.R;
import com.quavafen.template.StringCipher;
import com.quavafen.template.module.funactivity.view.Fun360Banner;
import com.quavafen.template.module.funactivity.view.FunFloatView;
import com.quavafen.template.module.lottery.view.LotteryView;
import com.quavafen.template.module.withdraw.view.TopWithDrawView;
import com.tools.base.view.FakeStatusBar;

public final class FragmentDramaHomeBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FunFloatView cashFloatLayout;

  @NonNull
  public final CoordinatorLayout coorLayout;

  @NonNull
  public final ViewPager2 customViewpage;

  @NonNull
  public final FakeStatusBar fakeStatusBar;

  @NonNull
  public final FrameLayout flFingerGuide;

  @NonNull
  public final FrameLayout flToolBarContent;

  @NonNull
  public final ImageView icIndexSearch;

  @NonNull
  public final LinearLayout llContent;

  /**
   * Holds a nested binding rather than a View; the views of the subtree under id loading are
   * reached through this object.
   */
  @NonNull
  public final DialogLoadingBinding loading;

  @NonNull
  public final LotteryView lotteryView;

  @NonNull
  public final LottieAnimationView lottieFingerGuide;

  @NonNull
  public final RecyclerView rvHorizontalList;

  /**
   * topWithDrawView1 and topWithDrawView2 share the TopWithDrawView type, so swapping them in bind
   * or in the constructor call would still compile.
   */
  @NonNull
  public final TopWithDrawView topWithDrawView1;

  @NonNull
  public final TopWithDrawView topWithDrawView2;

  @NonNull
  public final Fun360Banner view360Banner;

  /**
   * Private, so instances exist only after bind has found every view and bound the nested loading
   * subtree.
   */
  private FragmentDramaHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull FunFloatView cashFloatLayout,
      @NonNull CoordinatorLayout coorLayout, @NonNull ViewPager2 customViewpage,
      @NonNull FakeStatusBar fakeStatusBar, @NonNull FrameLayout flFingerGuide,
      @NonNull FrameLayout flToolBarContent, @NonNull ImageView icIndexSearch,
      @NonNull LinearLayout llContent, @NonNull DialogLoadingBinding loading,
      @NonNull LotteryView lotteryView, @NonNull LottieAnimationView lottieFingerGuide,
      @NonNull RecyclerView rvHorizontalList, @NonNull TopWithDrawView topWithDrawView1,
      @NonNull TopWithDrawView topWithDrawView2, @NonNull Fun360Banner view360Banner) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.cashFloatLayout = cashFloatLayout;
    this.coorLayout = coorLayout;
    this.customViewpage = customViewpage;
    this.fakeStatusBar = fakeStatusBar;
    this.flFingerGuide = flFingerGuide;
    this.flToolBarContent = flToolBarContent;
    this.icIndexSearch = icIndexSearch;
    this.llContent = llContent;
    this.loading = loading;
    this.lotteryView = lotteryView;
    this.lottieFingerGuide = lottieFingerGuide;
    this.rvHorizontalList = rvHorizontalList;
    this.topWithDrawView1 = topWithDrawView1;
    this.topWithDrawView2 = topWithDrawView2;
    this.view360Banner = view360Banner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root exactly as it was passed to bind.
    return rootView;
  }

  @NonNull
  public static FragmentDramaHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the caller to place the returned
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDramaHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach false gives the root the parent's layout params
    // while attaching is done only by the branch below.
    View root = inflater.inflate(R.layout.fragment_drama_home, parent, false);
    if (attachToParent) {
      // Executed only for a true attachToParent, which therefore requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDramaHomeBinding bind(@NonNull View rootView) {
    // Looks up each child view; the first missing id is reported by its resource name.
    int id;
    // Breaking out of this labeled block skips the constructor call while id still names the
    // failed lookup.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = (AppBarLayout) rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.cash_float_layout;
      // Cast to the FunFloatView class; a view of another class under cash_float_layout throws
      // ClassCastException.
      FunFloatView cashFloatLayout = (FunFloatView) rootView.findViewById(id);
      if (cashFloatLayout == null) {
        break missingId;
      }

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

      id = R.id.fl_finger_guide;
      FrameLayout flFingerGuide = (FrameLayout) rootView.findViewById(id);
      if (flFingerGuide == null) {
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

      id = R.id.ll_content;
      LinearLayout llContent = (LinearLayout) rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.loading;
      // Fetched as a plain View with no cast, because it is handed to DialogLoadingBinding.bind
      // rather than stored directly.
      View loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }
      // Binding the loading subtree happens here, so any exception it raises leaves this method
      // before lotteryView or any later id is checked.
      DialogLoadingBinding loadingBinding = DialogLoadingBinding.bind(loading);

      id = R.id.lotteryView;
      LotteryView lotteryView = (LotteryView) rootView.findViewById(id);
      if (lotteryView == null) {
        break missingId;
      }

      id = R.id.lottie_finger_guide;
      LottieAnimationView lottieFingerGuide = (LottieAnimationView) rootView.findViewById(id);
      if (lottieFingerGuide == null) {
        break missingId;
      }

      id = R.id.rv_horizontal_list;
      RecyclerView rvHorizontalList = (RecyclerView) rootView.findViewById(id);
      if (rvHorizontalList == null) {
        break missingId;
      }

      id = R.id.topWithDrawView1;
      TopWithDrawView topWithDrawView1 = (TopWithDrawView) rootView.findViewById(id);
      if (topWithDrawView1 == null) {
        break missingId;
      }

      id = R.id.topWithDrawView2;
      TopWithDrawView topWithDrawView2 = (TopWithDrawView) rootView.findViewById(id);
      if (topWithDrawView2 == null) {
        break missingId;
      }

      id = R.id.view_360_banner;
      // Last lookup; if only view_360_banner is absent, all earlier lookups and the nested bind
      // have already run before the failure.
      Fun360Banner view360Banner = (Fun360Banner) rootView.findViewById(id);
      if (view360Banner == null) {
        break missingId;
      }

      // loadingBinding fills the position of the loading field; the root cast to ConstraintLayout
      // throws ClassCastException for any other root class.
      return new FragmentDramaHomeBinding((ConstraintLayout) rootView, appBarLayout, cashFloatLayout,
          coorLayout, customViewpage, fakeStatusBar, flFingerGuide, flToolBarContent, icIndexSearch,
          llContent, loadingBinding, lotteryView, lottieFingerGuide, rvHorizontalList,
          topWithDrawView1, topWithDrawView2, view360Banner);
    }
    // Example: if cash_float_layout and lotteryView are both absent, id still holds
    // R.id.cash_float_layout, so only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the StringCipher.decrypt result followed by the resource name of the missing
    // id.
    throw new NullPointerException(StringCipher.decrypt("").concat(missingId));
  }
}
