/*
 * Binds the views of the activity_withdraw_process layout to typed fields. Three included layouts
 * are held as their own bindings: DialogLoadingBinding, ViewGetCoinNewBinding and
 * ViewGetRedpacketBinding. inflate and inflateAndAttach inflate the layout and pass its root to
 * bind. bind checks fifteen ids in a fixed order, wraps each included view with its binding
 * class's bind method, and only then builds the object. rootView and rootLayout both refer to the
 * root itself, and any missing id makes bind throw a NullPointerException naming the first one.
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

public final class ActivityWithdrawProcessBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Same object as rootView, taken from the cast in bind and not from a lookup.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final FrameLayout flAdContainer;

    @NonNull
    public final ConstraintLayout flContentContainer;

    @NonNull
    public final ImageView icMoneyWithdrawTitle;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final View line;

    @NonNull
    public final LinearLayout llLayout1;

    /**
     * The three binding fields hold wrappers around included layouts. Their own views are reached
     * through those bindings, not through this class.
     */
    @NonNull
    public final DialogLoadingBinding loading;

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
    public final ShapeFrameLayout tvSppedup;

    @NonNull
    public final ViewGetCoinNewBinding viewGetCoinNew;

    @NonNull
    public final ViewGetRedpacketBinding viewGetRedpacket;

    /**
     * Private, so only bind creates instances, and it passes every argument only after checking it
     * for null.
     */
    private ActivityWithdrawProcessBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout rootLayout, @NonNull FrameLayout flAdContainer,
            @NonNull ConstraintLayout flContentContainer, @NonNull ImageView icMoneyWithdrawTitle,
            @NonNull ImageView ivClose, @NonNull View line, @NonNull LinearLayout llLayout1,
            @NonNull DialogLoadingBinding loading, @NonNull RelativeLayout rlLayout,
            @NonNull RecyclerView rvList, @NonNull TextView textView1, @NonNull TextView tvAmount,
            @NonNull TextView tvNickName, @NonNull ShapeFrameLayout tvSppedup,
            @NonNull ViewGetCoinNewBinding viewGetCoinNew,
            @NonNull ViewGetRedpacketBinding viewGetRedpacket) {
        this.rootView = rootView;
        this.rootLayout = rootLayout;
        this.flAdContainer = flAdContainer;
        this.flContentContainer = flContentContainer;
        this.icMoneyWithdrawTitle = icMoneyWithdrawTitle;
        this.ivClose = ivClose;
        this.line = line;
        this.llLayout1 = llLayout1;
        this.loading = loading;
        this.rlLayout = rlLayout;
        this.rvList = rvList;
        this.textView1 = textView1;
        this.tvAmount = tvAmount;
        this.tvNickName = tvNickName;
        this.tvSppedup = tvSppedup;
        this.viewGetCoinNew = viewGetCoinNew;
        this.viewGetRedpacket = viewGetRedpacket;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWithdrawProcessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateAndAttach(inflater, null, false);
    }

    @NonNull
    public static ActivityWithdrawProcessBinding inflateAndAttach(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToView) {
        // Inflated without attaching so the returned view is the new root and not the parent. The
        // parent still shapes the root's layout params.
        View root = inflater.inflate(R.layout.activity_withdraw_process, parent, false);
        // Requires a non-null parent when attachToView is true, since addView is called on it
        // directly.
        if (attachToView) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWithdrawProcessBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so after a break it names the view that was
        // missing.
        int id;
        missingId: {
            // Cast first, so a root of another type fails with ClassCastException before any child
            // id is checked.
            ConstraintLayout rootLayout = (ConstraintLayout) rootView;

            id = R.id.fl_ad_container;
            FrameLayout flAdContainer = rootView.findViewById(id);
            if (flAdContainer == null) {
                break missingId;
            }

            id = R.id.fl_content_container;
            ConstraintLayout flContentContainer = rootView.findViewById(id);
            if (flContentContainer == null) {
                break missingId;
            }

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

            id = R.id.loading;
            // Each included view is null-checked before its binding's bind call, so bind is never
            // given null; the same pattern repeats for the two includes below.
            View loading = rootView.findViewById(id);
            if (loading == null) {
                break missingId;
            }
            DialogLoadingBinding binding_loading = DialogLoadingBinding.bind(loading);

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

            id = R.id.tv_sppedup;
            ShapeFrameLayout tvSppedup = rootView.findViewById(id);
            if (tvSppedup == null) {
                break missingId;
            }

            id = R.id.view_get_coin_new;
            // Looked up as a plain View because only ViewGetCoinNewBinding needs the include's
            // concrete type.
            View viewGetCoinNew = rootView.findViewById(id);
            if (viewGetCoinNew == null) {
                break missingId;
            }
            ViewGetCoinNewBinding binding_viewGetCoinNew = ViewGetCoinNewBinding.bind(viewGetCoinNew);

            id = R.id.view_get_redpacket;
            View viewGetRedpacket = rootView.findViewById(id);
            if (viewGetRedpacket == null) {
                break missingId;
            }
            // The last lookup. An instance is built only once this and all fourteen earlier ids
            // have been found.
            ViewGetRedpacketBinding binding_viewGetRedpacket = ViewGetRedpacketBinding.bind(viewGetRedpacket);

            // Passes the three bindings, not the raw included views, so the fields expose the
            // included layouts' own typed views.
            return new ActivityWithdrawProcessBinding((ConstraintLayout) rootView, rootLayout,
                    flAdContainer, flContentContainer, icMoneyWithdrawTitle, ivClose, line, llLayout1,
                    binding_loading, rlLayout, rvList, textView1, tvAmount, tvNickName, tvSppedup,
                    binding_viewGetCoinNew, binding_viewGetRedpacket);
        }
        // Resolves the failing id to its package:type/entry name and appends it to the
        // StringCipher.decrypt result, so the exception identifies the first missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringCipher.decrypt("").concat(missingId));
    }
}
