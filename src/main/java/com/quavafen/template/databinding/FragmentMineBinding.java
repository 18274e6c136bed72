/*
 * Binds twelve views of the fragment_mine layout under a ConstraintLayout root: two
 * ConstraintLayouts, two FrameLayouts, two ImageViews, four LinearLayouts and two TextViews. The
 * inflate overloads inflate the layout, optionally attach it to a parent, and pass the root to
 * bind. bind looks up the ids in field order. If any lookup returns null, bind throws a
 * NullPointerException naming that id; otherwise it builds the binding through the private
 * constructor. Every field is final and non-null once built.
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
import androidx.viewbinding.ViewBinding;

import com.quavafen.template.R;
import com.quavafen.template.StringCipher;

/**
 * Generated binding for: - {@code layout/fragment_mine.xml}
 */
public final class FragmentMineBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot and filled by casting the view handed to bind.
   */
  @NonNull
  private final ConstraintLayout root;

  /**
   * Both cl_member and cl_not_member must exist for bind to succeed; the binding itself never
   * switches between them, so their visibility is left to callers.
   */
  @NonNull
  public final ConstraintLayout clMember;

  @NonNull
  public final ConstraintLayout clNotMember;

  @NonNull
  public final FrameLayout flAdContainer;

  @NonNull
  public final FrameLayout flMember;

  @NonNull
  public final ImageView ivOpenMember;

  @NonNull
  public final LinearLayout llAboutUs;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LinearLayout llSetting;

  @NonNull
  public final LinearLayout llWidget;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvDeadline;

  /**
   * Typed as ImageView although looked up by id tv_renewal, so bind's cast needs that view to be
   * an ImageView or a subclass, and only image methods are available on it without a further cast.
   */
  @NonNull
  public final ImageView tvRenewal;

  /**
   * Private, so bind is the only way to get an instance, and only after every view was found.
   */
  private FragmentMineBinding(@NonNull ConstraintLayout root, @NonNull ConstraintLayout clMember,
      @NonNull ConstraintLayout clNotMember, @NonNull FrameLayout flAdContainer,
      @NonNull FrameLayout flMember, @NonNull ImageView ivOpenMember,
      @NonNull LinearLayout llAboutUs, @NonNull LinearLayout llInfo, @NonNull LinearLayout llSetting,
      @NonNull LinearLayout llWidget, @NonNull TextView tvAppName, @NonNull TextView tvDeadline,
      @NonNull ImageView tvRenewal) {
    this.root = root;
    this.clMember = clMember;
    this.clNotMember = clNotMember;
    this.flAdContainer = flAdContainer;
    this.flMember = flMember;
    this.ivOpenMember = ivOpenMember;
    this.llAboutUs = llAboutUs;
    this.llInfo = llInfo;
    this.llSetting = llSetting;
    this.llWidget = llWidget;
    this.tvAppName = tvAppName;
    this.tvDeadline = tvDeadline;
    this.tvRenewal = tvRenewal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Leaves the root detached and without parent-derived layout params; the caller decides where it
   * goes.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only if attachToParent is false, since attaching calls addView on parent.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params suited to parent,
    // and the manual addView below then attaches it once.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // When attachToParent is true, bind runs after the view was already added, so a failing bind
    // leaves the root inside parent.
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its id can be reported.
    int id;
    // Success returns from inside the block, so the code after it runs only on a break, with id
    // set to the missing view's id.
    missingId: {
      // Lookups follow the field order starting with cl_member, and the first id whose lookup
      // returns null is the one reported.
      id = R.id.cl_member;
      ConstraintLayout clMember = (ConstraintLayout) rootView.findViewById(id);
      if (clMember == null) {
        break missingId;
      }

      id = R.id.cl_not_member;
      ConstraintLayout clNotMember = (ConstraintLayout) rootView.findViewById(id);
      if (clNotMember == null) {
        break missingId;
      }

      id = R.id.fl_ad_container;
      FrameLayout flAdContainer = (FrameLayout) rootView.findViewById(id);
      if (flAdContainer == null) {
        break missingId;
      }

      id = R.id.fl_member;
      FrameLayout flMember = (FrameLayout) rootView.findViewById(id);
      if (flMember == null) {
        break missingId;
      }

      id = R.id.iv_open_member;
      ImageView ivOpenMember = (ImageView) rootView.findViewById(id);
      if (ivOpenMember == null) {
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

      id = R.id.tv_app_name;
      TextView tvAppName = (TextView) rootView.findViewById(id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tv_deadline;
      TextView tvDeadline = (TextView) rootView.findViewById(id);
      if (tvDeadline == null) {
        break missingId;
      }

      // Example: if the layout holds every id except tv_renewal, the eleven earlier lookups
      // succeed, this one returns null, and the exception names tv_renewal's resource.
      id = R.id.tv_renewal;
      ImageView tvRenewal = (ImageView) rootView.findViewById(id);
      if (tvRenewal == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout only here, after all twelve lookups, so a root of
      // another type throws ClassCastException at this point.
      return new FragmentMineBinding((ConstraintLayout) rootView, clMember, clNotMember,
          flAdContainer, flMember, ivOpenMember, llAboutUs, llInfo, llSetting, llWidget, tvAppName,
          tvDeadline, tvRenewal);
    }
    // Resolves the failing id to its package:type/entry name; an id unknown to these resources
    // throws Resources.NotFoundException instead.
    String resourceName = rootView.getResources().getResourceName(id);
    // The resource name is appended last, so it always ends the message whatever
    // StringCipher.decrypt returns.
    String missingId = StringCipher.decrypt("").concat(resourceName);
    // Left uncaught here, so it propagates through bind and, from inflate, to the caller.
    throw new NullPointerException(missingId);
  }
}
