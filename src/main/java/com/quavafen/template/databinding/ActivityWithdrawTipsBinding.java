/*
 * Binds the four child views of the activity_withdraw_tips layout to typed fields: a
 * ConstraintLayout container, a close ImageView and two TextViews. inflate and inflateAndAttach
 * inflate the layout and hand its root to bind. bind builds the object only if every id is found
 * and otherwise throws a NullPointerException naming the first missing one.
 */
package com.quavafen.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quavafen.template.R;
import com.quavafen.template.StringCipher;

public final class ActivityWithdrawTipsBinding implements ViewBinding {
    /**
     * The root passed to bind, cast to ConstraintLayout and exposed only through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout flContentContainer;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvTitle;

    private ActivityWithdrawTipsBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout flContentContainer, @NonNull ImageView ivClose,
            @NonNull TextView tvContent, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.flContentContainer = flContentContainer;
        this.ivClose = ivClose;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWithdrawTipsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateAndAttach(inflater, null, false);
    }

    /**
     * Callers must pass a non-null parent when attachToView is true, because addView is called on
     * it.
     */
    @NonNull
    public static ActivityWithdrawTipsBinding inflateAndAttach(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToView) {
        // attachToRoot is false so the new root, not the parent, is returned and bound.
        View root = inflater.inflate(R.layout.activity_withdraw_tips, parent, false);
        if (attachToView) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWithdrawTipsBinding bind(@NonNull View rootView) {
        // Set before each of the four lookups, so after a break it holds the id that was not
        // found.
        int id;
        missingId: {
            id = R.id.fl_content_container;
            ConstraintLayout flContentContainer = rootView.findViewById(id);
            if (flContentContainer == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = rootView.findViewById(id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when all four lookups succeed. The root cast here throws
            // ClassCastException if the root is not a ConstraintLayout.
            return new ActivityWithdrawTipsBinding((ConstraintLayout) rootView, flContentContainer,
                    ivClose, tvContent, tvTitle);
        }
        // Converts the missing id to its package:type/entry name for the exception message, so the
        // failure names the absent view and no partial binding is returned.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringCipher.decrypt("").concat(missingId));
    }
}
