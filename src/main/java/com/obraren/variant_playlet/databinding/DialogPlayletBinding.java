/*
 * Holds typed references to the playlet dialog layout: an input EditText and five TextViews
 * (cancel, confirm, content, delete and title) under a LinearLayout root. inflate creates the view
 * tree and bind resolves the six ids one by one. The private constructor runs only when all six
 * are present, so callers never see a binding with a null view. The first missing id in lookup
 * order aborts with a NullPointerException naming it.
 */
package com.obraren.variant_playlet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.obraren.variant_playlet.R;

/**
 * Binding for: - {@code layout/dialog_playlet.xml}
 */
public final class DialogPlayletBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvTitle;

  private DialogPlayletBinding(@NonNull LinearLayout rootView, @NonNull EditText etInput, @NonNull TextView tvCancel, @NonNull TextView tvConfirm, @NonNull TextView tvContent, @NonNull TextView tvDelete, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvDelete = tvDelete;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPlayletBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes stay unresolved until the view is added
    // somewhere, and the result is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPlayletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so root is the dialog layout itself and bind can cast it to
    // LinearLayout. Attachment below is a separate addView call that needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_playlet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPlayletBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      id = R.id.et_input;
      // Each lookup searches the whole tree from the root, including the root itself, and the cast
      // expects the type declared in the layout; a different type throws ClassCastException.
      EditText etInput = (EditText) rootView.findViewById(id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = (TextView) rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = (TextView) rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = (TextView) rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogPlayletBinding((LinearLayout) rootView, etInput, tvCancel, tvConfirm, tvContent, tvDelete, tvTitle);
    }
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
