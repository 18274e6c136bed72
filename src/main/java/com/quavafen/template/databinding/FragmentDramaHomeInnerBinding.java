/*
 * Binds the fragment_drama_home_inner layout, whose root is a ConstraintLayout, to seven typed
 * child views. inflate creates the tree and passes it to bind. bind looks up each id in a fixed
 * order beneath the root and constructs the binding only after all seven are found, otherwise
 * throwing a NullPointerException that names the first missing id.
 */
package com.quavafen.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.quavafen.template.R;
import com.quavafen.template.StringCipher;

public final class FragmentDramaHomeInnerBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flAdContainer;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final LottieAnimationView lottieFingerGuide;

  @NonNull
  public final RecyclerView rvGridPaperList;

  @NonNull
  public final SmartRefreshLayout smartFresh;

  @NonNull
  public final TextView tvEmpty;

  /**
   * Private, so an instance is created only by bind after every lookup has succeeded.
   */
  private FragmentDramaHomeInnerBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flAdContainer, @NonNull ImageView ivEmpty,
      @NonNull LinearLayout llEmpty, @NonNull LottieAnimationView lottieFingerGuide,
      @NonNull RecyclerView rvGridPaperList, @NonNull SmartRefreshLayout smartFresh,
      @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.flAdContainer = flAdContainer;
    this.ivEmpty = ivEmpty;
    this.llEmpty = llEmpty;
    this.lottieFingerGuide = lottieFingerGuide;
    this.rvGridPaperList = rvGridPaperList;
    this.smartFresh = smartFresh;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDramaHomeInnerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must attach the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDramaHomeInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here even with a parent, so the parent supplies layout params and attaching
    // happens only in the branch below.
    View root = inflater.inflate(R.layout.fragment_drama_home_inner, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDramaHomeInnerBinding bind(@NonNull View rootView) {
    // Looks up each child view; the first missing id is reported by its resource name.
    int id;
    // Any failed lookup breaks out of this block, skipping the constructor with id set to the
    // failed id.
    missingId: {
      id = R.id.fl_ad_container;
      FrameLayout flAdContainer = (FrameLayout) rootView.findViewById(id);
      if (flAdContainer == null) {
        break missingId;
      }

      id = R.id.iv_empty;
      ImageView ivEmpty = (ImageView) rootView.findViewById(id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      LinearLayout llEmpty = (LinearLayout) rootView.findViewById(id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.lottie_finger_guide;
      LottieAnimationView lottieFingerGuide = (LottieAnimationView) rootView.findViewById(id);
      if (lottieFingerGuide == null) {
        break missingId;
      }

      id = R.id.rv_grid_paper_list;
      RecyclerView rvGridPaperList = (RecyclerView) rootView.findViewById(id);
      if (rvGridPaperList == null) {
        break missingId;
      }

      id = R.id.smart_fresh;
      // Cast to SmartRefreshLayout; a view of another class under smart_fresh throws
      // ClassCastException.
      SmartRefreshLayout smartFresh = (SmartRefreshLayout) rootView.findViewById(id);
      if (smartFresh == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = (TextView) rootView.findViewById(id);
      if (tvEmpty == null) {
        break missingId;
      }

      // Reached only when all seven views were found; the root must be a ConstraintLayout or the
      // cast throws.
      return new FragmentDramaHomeInnerBinding((ConstraintLayout) rootView, flAdContainer, ivEmpty,
          llEmpty, lottieFingerGuide, rvGridPaperList, smartFresh, tvEmpty);
    }
    // Example: if iv_empty and tv_empty are both absent, id still holds R.id.iv_empty, so only
    // that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the StringCipher.decrypt result with the missing resource name.
    throw new NullPointerException(StringCipher.decrypt("").concat(missingId));
  }
}
