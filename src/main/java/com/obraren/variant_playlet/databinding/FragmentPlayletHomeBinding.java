/*
 * Binds the fragment_playlet_home layout. It has a LinearLayout root holding the btnPwd, btnScan
 * and btnVerifyPwd TextViews, an empty-state TextView, a check ImageView, a folder row, a
 * RecyclerView and three label TextViews. inflate inflates the layout and hands the root to bind.
 * bind resolves every child by id before the private constructor stores them as final fields. A
 * layout that lacks any of the ten ids cannot produce a binding.
 */
package com.obraren.variant_playlet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.obraren.variant_playlet.R;

/**
 * Binding for: - {@code layout/fragment_playlet_home.xml}
 */
public final class FragmentPlayletHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnPwd;

  @NonNull
  public final TextView btnScan;

  @NonNull
  public final TextView btnVerifyPwd;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final ImageView ivChecked;

  @NonNull
  public final LinearLayout layoutFolder;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCollectionCount;

  @NonNull
  public final TextView tvFolderName;

  @NonNull
  public final TextView tvVideoCount;

  /**
   * Only bind calls this, after checking each view, so the fields never hold null.
   */
  private FragmentPlayletHomeBinding(@NonNull LinearLayout rootView, @NonNull TextView btnPwd, @NonNull TextView btnScan, @NonNull TextView btnVerifyPwd, @NonNull TextView emptyView, @NonNull ImageView ivChecked, @NonNull LinearLayout layoutFolder, @NonNull RecyclerView recyclerView, @NonNull TextView tvCollectionCount, @NonNull TextView tvFolderName, @NonNull TextView tvVideoCount) {
    this.rootView = rootView;
    this.btnPwd = btnPwd;
    this.btnScan = btnScan;
    this.btnVerifyPwd = btnVerifyPwd;
    this.emptyView = emptyView;
    this.ivChecked = ivChecked;
    this.layoutFolder = layoutFolder;
    this.recyclerView = recyclerView;
    this.tvCollectionCount = tvCollectionCount;
    this.tvFolderName = tvFolderName;
    this.tvVideoCount = tvVideoCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlayletHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the inflater drops the layout_ attributes on the root, having
    // no container to resolve them against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlayletHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. When attaching is requested, the root is added
    // afterwards with addView, so the parent must be non-null in that case.
    View root = inflater.inflate(R.layout.fragment_playlet_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlayletHomeBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its id can be reported.
    int id;
    // Lookups run in the order below. The first id not found, for example tv_collection_count,
    // stays in id and is reported, and later ids are not checked.
    missingId: {
      id = R.id.btn_pwd;
      TextView btnPwd = (TextView) rootView.findViewById(id);
      if (btnPwd == null) {
        break missingId;
      }

      id = R.id.btn_scan;
      TextView btnScan = (TextView) rootView.findViewById(id);
      if (btnScan == null) {
        break missingId;
      }

      id = R.id.btn_verify_pwd;
      TextView btnVerifyPwd = (TextView) rootView.findViewById(id);
      if (btnVerifyPwd == null) {
        break missingId;
      }

      id = R.id.empty_view;
      TextView emptyView = (TextView) rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.iv_checked;
      ImageView ivChecked = (ImageView) rootView.findViewById(id);
      if (ivChecked == null) {
        break missingId;
      }

      // layoutFolder is a LinearLayout nested in the root. findViewById searches the whole
      // subtree, so its depth does not matter.
      id = R.id.layout_folder;
      LinearLayout layoutFolder = (LinearLayout) rootView.findViewById(id);
      if (layoutFolder == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_collection_count;
      TextView tvCollectionCount = (TextView) rootView.findViewById(id);
      if (tvCollectionCount == null) {
        break missingId;
      }

      id = R.id.tv_folder_name;
      TextView tvFolderName = (TextView) rootView.findViewById(id);
      if (tvFolderName == null) {
        break missingId;
      }

      id = R.id.tv_video_count;
      TextView tvVideoCount = (TextView) rootView.findViewById(id);
      if (tvVideoCount == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a LinearLayout.
      return new FragmentPlayletHomeBinding((LinearLayout) rootView, btnPwd, btnScan, btnVerifyPwd, emptyView, ivChecked, layoutFolder, recyclerView, tvCollectionCount, tvFolderName, tvVideoCount);
    }
    String resourceName = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException carrying the resource name rather than the
    // bare integer id.
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
