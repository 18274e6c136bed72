/*
 * Binds the views of the activity_withdraw_newuser layout to typed fields, including a
 * NotifyWithDrawView and a ShapeFrameLayout. inflate and inflateAndAttach inflate the layout and
 * pass its root to bind. bind checks eleven child ids in a fixed order and builds the object only
 * when all are present. The root itself fills both rootView and rootLayout, so those two fields
 * refer to the same ConstraintLayout. A missing id makes bind throw a NullPointerException naming
 * the first absent resource instead of returning a partial binding.
 */
package com.quavafen.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.quavafen.template.module.withdraw.view.NotifyWithDrawView;

public final class ActivityWithdrawNewuserBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Same object as rootView. bind fills it by casting the root and does not look it up.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView icMoneyWithdrawTitle;

    @NonNull
    public final ImageView ivClose;

    /**
     * Filled from the id layout_withdraw_success_notify_view, whose name does not match this
     * field's, so a change to that id in the layout has to be mirrored in bind.
     */
    @NonNull
    public final NotifyWithDrawView notifyWithdrawView;

    @NonNull
    public final View line;

    @NonNull
    public final LinearLayout llLayout1;

    @NonNull
    public final RelativeLayout rlLayout;

    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final TextView textView1;

    @NonNull
    public final TextView tvAmount;

    @NonNull
    public final TextView tvNickName;

    @NonNull
    public final ShapeFrameLayout tvReceive;

    /**
     * Private, so instances come only from bind, after every reference has been checked for null.
     */
    private ActivityWithdrawNewuserBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout rootLayout, @NonNull ImageView icMoneyWithdrawTitle,
            @NonNull ImageView ivClose, @NonNull NotifyWithDrawView notifyWithdrawView,
            @NonNull View line, @NonNull LinearLayout llLayout1, @NonNull RelativeLayout rlLayout,
            @NonNull RecyclerView rvList, @NonNull TextView textView1, @NonNull TextView tvAmount,
            @NonNull TextView tvNickName, @NonNull ShapeFrameLayout tvReceive) {
        this.rootView = rootView;
        this.rootLayout = rootLayout;
        this.icMoneyWithdrawTitle = icMoneyWithdrawTitle;
        this.ivClose = ivClose;
        this.notifyWithdrawView = notifyWithdrawView;
        this.line = line;
        this.llLayout1 = llLayout1;
        this.rlLayout = rlLayout;
        this.rvList = rvList;
        this.textView1 = textView1;
        this.tvAmount = tvAmount;
        this.tvNickName = tvNickName;
        this.tvReceive = tvReceive;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWithdrawNewuserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateAndAttach(inflater, null, false);
    }

    @NonNull
    public static ActivityWithdrawNewuserBinding inflateAndAttach(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToView) {
        // attachToRoot stays false so inflate returns the new root and not the parent. The parent
        // only supplies layout params here.
        View root = inflater.inflate(R.layout.activity_withdraw_newuser, parent, false);
        // A null parent with attachToView true fails at addView, so callers must pass a parent
        // whenever they ask to attach.
        if (attachToView) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWithdrawNewuserBinding bind(@NonNull View rootView) {
        // Updated before each lookup, so after a break it holds the id of the first view that was
        // not found.
        int id;
        missingId: {
            // Cast before any child lookup. A root that is not a ConstraintLayout therefore fails
            // here with ClassCastException before any id is checked.
            ConstraintLayout rootLayout = (ConstraintLayout) rootView;

            id = R.id.ic_money_withdraw_title;
            ImageView icMoneyWithdrawTitle = rootView.findViewById(id);
            if (icMoneyWithdrawTitle == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = rootView.findViewById(id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.layout_withdraw_success_notify_view;
            NotifyWithDrawView notifyWithdrawView = rootView.findViewById(id);
            if (notifyWithdrawView == null) {
                break missingId;
            }

            id = R.id.line;
            View line = rootView.findViewById(id);
            if (line == null) {
                break missingId;
            }

            id = R.id.ll_layout1;
            LinearLayout llLayout1 = rootView.findViewById(id);
            if (llLayout1 == null) {
                break missingId;
            }

            id = R.id.rl_layout;
            RelativeLayout rlLayout = rootView.findViewById(id);
            if (rlLayout == null) {
                break missingId;
            }

            id = R.id.rv_list;
            RecyclerView rvList = rootView.findViewById(id);
            if (rvList == null) {
                break missingId;
            }

            id = R.id.textView1;
            TextView textView1 = rootView.findViewById(id);
            if (textView1 == null) {
                break missingId;
            }

            id = R.id.tv_amount;
            TextView tvAmount = rootView.findViewById(id);
            if (tvAmount == null) {
                break missingId;
            }

            id = R.id.tv_nick_name;
            TextView tvNickName = rootView.findViewById(id);
            if (tvNickName == null) {
                break missingId;
            }

            id = R.id.tv_receive;
            ShapeFrameLayout tvReceive = rootView.findViewById(id);
            if (tvReceive == null) {
                break missingId;
            }

            return new ActivityWithdrawNewuserBinding((ConstraintLayout) rootView, rootLayout,
                    icMoneyWithdrawTitle, ivClose, notifyWithdrawView, line, llLayout1, rlLayout,
                    rvList, textView1, tvAmount, tvNickName, tvReceive);
        }
        // Turns the remembered id into its package:type/entry name, then throws with that name
        // appended to the StringCipher.decrypt result, so no partly filled binding escapes.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringCipher.decrypt("").concat(missingId));
    }
}
