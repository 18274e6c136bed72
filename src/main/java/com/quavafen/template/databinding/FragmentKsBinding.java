/*
 * Binds the three views of the fragment_ks layout under a ConstraintLayout root: a FrameLayout, a
 * TextView and an ImageView. The inflate overloads create the tree and hand it to bind. bind looks
 * up the ids in a fixed order and then either builds the binding or throws a NullPointerException
 * naming the first id it could not find.
 */
package com.quavafen.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quavafen.template.R;
import com.quavafen.template.StringCipher;

/**
 * Generated binding for: - {@code layout/fragment_ks.xml}
 */
public final class FragmentKsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView tvKuaishouTabTitle;

  /**
   * Filled from the id viewBg, which is written in camel case unlike the other ids looked up here.
   */
  @NonNull
  public final ImageView viewBg;

  private FragmentKsBinding(@NonNull ConstraintLayout root, @NonNull FrameLayout container,
      @NonNull TextView tvKuaishouTabTitle, @NonNull ImageView viewBg) {
    this.root = root;
    this.container = container;
    this.tvKuaishouTabTitle = tvKuaishouTabTitle;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentKsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null whenever attachToParent is true, since addView is then called on it.
   */
  @NonNull
  public static FragmentKsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_ks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its id can be reported.
    int id;
    // Lookups run container, then the title TextView, then viewBg; the first null breaks out with
    // id naming that view.
    missingId: {
      id = R.id.container;
      FrameLayout container = (FrameLayout) rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.tv_kuaishou_tab_title;
      TextView tvKuaishouTabTitle = (TextView) rootView.findViewById(id);
      if (tvKuaishouTabTitle == null) {
        break missingId;
      }

      id = R.id.viewBg;
      ImageView viewBg = (ImageView) rootView.findViewById(id);
      if (viewBg == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a ConstraintLayout throws
      // ClassCastException after all three lookups succeed.
      return new FragmentKsBinding((ConstraintLayout) rootView, container, tvKuaishouTabTitle,
          viewBg);
    }
    // Turns the failing numeric id into its readable resource name for the exception message.
    String resourceName = rootView.getResources().getResourceName(id);
    String missingId = StringCipher.decrypt("").concat(resourceName);
    throw new NullPointerException(missingId);
  }
}
