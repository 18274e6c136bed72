/*
 * Binds fourteen views of the fragment_mine_new layout under a ConstraintLayout root, including a
 * RecyclerView, a ShapeFrameLayout and a RelativeLayout. The inflate overloads build the tree,
 * attach it only if asked, and pass it to bind. bind looks up the ids one by one in a fixed order
 * and stops at the first that is absent, throwing a NullPointerException whose message ends with
 * that id's resource name. If every id is present, the views go to the private constructor, and
 * the binding then exposes them as final fields.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeFrameLayout;
import com.quavafen.template.R;
import com.quavafen.template.StringCipher;

/**
 * Generated binding for: - {@code layout/fragment_mine_new.xml}
 */
public final class FragmentMineNewBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot; bind obtains it by casting the view it receives, which must
   * therefore be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final FrameLayout flAdContainer;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final LinearLayout llAboutUs;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LinearLayout llRecentlyWatch;

  @NonNull
  public final LinearLayout llSetting;

  @NonNull
  public final LinearLayout llWidget;

  /**
   * The binding hands over this RecyclerView as found; it sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvDramaRecentlyPlay;

  /**
   * The field is named textView but is filled from the id textView1, so edit that id in the layout
   * when changing this view.
   */
  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvViewMore;

  /**
   * Typed as ShapeFrameLayout, so the view with id tv_withdraw must be of that class or a subclass
   * for bind's cast to pass, despite the tv prefix in its name.
   */
  @NonNull
  public final ShapeFrameLayout tvWithdraw;

  /**
   * Filled from id view_bg and typed RelativeLayout; this is a different id and type from the
   * viewBg ImageView bound in the fragment_ks binding.
   */
  @NonNull
  public final RelativeLayout viewBg;

  /**
   * Private, so instances exist only after bind found all fourteen views; the argument order
   * matches the field order.
   */
  private FragmentMineNewBinding(@NonNull ConstraintLayout root,
      @NonNull FrameLayout flAdContainer, @NonNull ImageView ivSetting,
      @NonNull LinearLayout llAboutUs, @NonNull LinearLayout llInfo,
      @NonNull LinearLayout llRecentlyWatch, @NonNull LinearLayout llSetting,
      @NonNull LinearLayout llWidget, @NonNull RecyclerView rvDramaRecentlyPlay,
      @NonNull TextView textView, @NonNull TextView tvAmount, @NonNull TextView tvAppName,
      @NonNull TextView tvViewMore, @NonNull ShapeFrameLayout tvWithdraw,
      @NonNull RelativeLayout viewBg) {
    this.root = root;
    this.flAdContainer = flAdContainer;
    this.ivSetting = ivSetting;
    this.llAboutUs = llAboutUs;
    this.llInfo = llInfo;
    this.llRecentlyWatch = llRecentlyWatch;
    this.llSetting = llSetting;
    this.llWidget = llWidget;
    this.rvDramaRecentlyPlay = rvDramaRecentlyPlay;
    this.textView = textView;
    this.tvAmount = tvAmount;
    this.tvAppName = tvAppName;
    this.tvViewMore = tvViewMore;
    this.tvWithdraw = tvWithdraw;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentMineNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the XML root's layout params are dropped and the view stays detached until
    // the caller places it.
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null whenever attachToParent is true, because addView is called on it.
   */
  @NonNull
  public static FragmentMineNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only so the inflater can build fitting layout params; the attach is done by
    // hand below, so the view is added once.
    View root = inflater.inflate(R.layout.fragment_mine_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind comes after any attach, so a missing id throws while the root may already be inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentMineNewBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its id can be reported.
    int id;
    // Every success path returns inside this block, so control reaches the lines after it only
    // through a break, with id naming the failed lookup.
    missingId: {
      id = R.id.fl_ad_container;
      FrameLayout flAdContainer = (FrameLayout) rootView.findViewById(id);
      if (flAdContainer == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      ImageView ivSetting = (ImageView) rootView.findViewById(id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.ll_about_us;
      LinearLayout llAboutUs = (LinearLayout) rootView.findViewById(id);
      if (llAboutUs == null) {
        break missingId;
      }

      id = R.id.ll_info;
      LinearLayout llInfo = (LinearLayout) rootView.findViewById(id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.ll_recently_watch;
      LinearLayout llRecentlyWatch = (LinearLayout) rootView.findViewById(id);
      if (llRecentlyWatch == null) {
        break missingId;
      }

      id = R.id.ll_setting;
      LinearLayout llSetting = (LinearLayout) rootView.findViewById(id);
      if (llSetting == null) {
        break missingId;
      }

      id = R.id.ll_widget;
      LinearLayout llWidget = (LinearLayout) rootView.findViewById(id);
      if (llWidget == null) {
        break missingId;
      }

      id = R.id.rv_drama_recently_play;
      RecyclerView rvDramaRecentlyPlay = (RecyclerView) rootView.findViewById(id);
      if (rvDramaRecentlyPlay == null) {
        break missingId;
      }

      // Example: if textView1 is absent, the eight earlier lookups succeed, this one returns null,
      // and the message names textView1 even though the field is called textView.
      id = R.id.textView1;
      TextView textView = (TextView) rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = (TextView) rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_app_name;
      TextView tvAppName = (TextView) rootView.findViewById(id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tv_view_more;
      TextView tvViewMore = (TextView) rootView.findViewById(id);
      if (tvViewMore == null) {
        break missingId;
      }

      id = R.id.tv_withdraw;
      ShapeFrameLayout tvWithdraw = (ShapeFrameLayout) rootView.findViewById(id);
      if (tvWithdraw == null) {
        break missingId;
      }

      id = R.id.view_bg;
      RelativeLayout viewBg = (RelativeLayout) rootView.findViewById(id);
      if (viewBg == null) {
        break missingId;
      }

      // The cast of rootView runs only after all fourteen lookups, so a root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new FragmentMineNewBinding((ConstraintLayout) rootView, flAdContainer, ivSetting,
          llAboutUs, llInfo, llRecentlyWatch, llSetting, llWidget, rvDramaRecentlyPlay, textView,
          tvAmount, tvAppName, tvViewMore, tvWithdraw, viewBg);
    }
    // getResourceName gives the id in package:type/entry form and throws
    // Resources.NotFoundException if the id is unknown.
    String resourceName = rootView.getResources().getResourceName(id);
    // The resource name is placed last, so it always ends the message whatever
    // StringCipher.decrypt yields.
    String missingId = StringCipher.decrypt("").concat(resourceName);
    // Not caught here, so it reaches the caller of bind or inflate.
    throw new NullPointerException(missingId);
  }
}
