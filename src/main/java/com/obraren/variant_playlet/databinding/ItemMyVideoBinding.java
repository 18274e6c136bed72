/*
 * Binds the item_my_video layout: a LinearLayout root with a check ImageView and path and title
 * TextViews. The static inflate overloads create the view tree and pass its root to bind. bind
 * resolves ivCheck, tvPath and tvTitle in that order and only then calls the private constructor,
 * so a returned binding always has all three.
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
import androidx.viewbinding.ViewBinding;
import com.obraren.variant_playlet.R;

/**
 * Binding for: - {@code layout/item_my_video.xml}
 */
public final class ItemMyVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final TextView tvPath;

  @NonNull
  public final TextView tvTitle;

  private ItemMyVideoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCheck, @NonNull TextView tvPath, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.tvPath = tvPath;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater drops the root's layout_ attributes; use the three-argument
    // form when the container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_my_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyVideoBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      id = R.id.iv_check;
      // A view with id iv_check that is not an ImageView throws ClassCastException here instead of
      // the missing-view error.
      ImageView ivCheck = (ImageView) rootView.findViewById(id);
      if (ivCheck == null) {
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

      return new ItemMyVideoBinding((LinearLayout) rootView, ivCheck, tvPath, tvTitle);
    }
    // Reached only through break, with id holding the first view that was not found.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
