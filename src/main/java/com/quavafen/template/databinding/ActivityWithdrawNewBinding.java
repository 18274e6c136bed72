/*
 * Binds the views of the activity_withdraw_new layout to typed fields, so callers can reach them
 * without their own findViewById calls. Callers get an instance through inflate, inflateAndAttach
 * or bind, and the first two inflate the layout and then pass the new root to bind. bind looks up
 * each child id in a fixed order and wraps the view under the loading id in a
 * DialogLoadingBinding. It constructs the object only after every lookup has found a view. If an
 * id is absent it throws a NullPointerException naming the first missing resource, so every public
 * field of a constructed instance is non-null.
 */
package com.quavafen.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.quavafen.template.R;
import com.quavafen.template.StringCipher;

public final class ActivityWithdrawNewBinding implements ViewBinding {
    /**
     * Root of the bound hierarchy. It is private and reached only through getRoot, and bind fills
     * it by casting the view it was given to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout flContentContainer;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivGotoWithdraw;

    @NonNull
    public final ImageView ivSmallIcon;

    @NonNull
    public final ImageView ivTips;

    @NonNull
    public final RelativeLayout ivWithdrawTipsNewuser;

    /**
     * Holds the binding for the included loading layout rather than the raw view; bind builds it
     * with DialogLoadingBinding.bind.
     */
    @NonNull
    public final DialogLoadingBinding loading;

    @NonNull
    public final LottieAnimationView lottieAnim2;

    @NonNull
    public final LottieAnimationView lottieAnimFinger;

    @NonNull
    public final ProgressBar pbProgress;

    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final Space space;

    @NonNull
    public final Space space0;

    @NonNull
    public final Space space1;

    @NonNull
    public final TextView textView1;

    @NonNull
    public final TextView tvAmount;

    @NonNull
    public final TextView tvExp;

    @NonNull
    public final View viewCloseTipsNewuser;

    /**
     * Private, so bind is the only way to get an instance. It only stores references and relies on
     * bind having checked each one for null first.
     */
    private ActivityWithdrawNewBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout flContentContainer, @NonNull ImageView ivClose,
            @NonNull ImageView ivGotoWithdraw, @NonNull ImageView ivSmallIcon,
            @NonNull ImageView ivTips, @NonNull RelativeLayout ivWithdrawTipsNewuser,
            @NonNull DialogLoadingBinding loading, @NonNull LottieAnimationView lottieAnim2,
            @NonNull LottieAnimationView lottieAnimFinger, @NonNull ProgressBar pbProgress,
            @NonNull RecyclerView rvList, @NonNull Space space, @NonNull Space space0,
            @NonNull Space space1, @NonNull TextView textView1, @NonNull TextView tvAmount,
            @NonNull TextView tvExp, @NonNull View viewCloseTipsNewuser) {
        this.rootView = rootView;
        this.flContentContainer = flContentContainer;
        this.ivClose = ivClose;
        this.ivGotoWithdraw = ivGotoWithdraw;
        this.ivSmallIcon = ivSmallIcon;
        this.ivTips = ivTips;
        this.ivWithdrawTipsNewuser = ivWithdrawTipsNewuser;
        this.loading = loading;
        this.lottieAnim2 = lottieAnim2;
        this.lottieAnimFinger = lottieAnimFinger;
        this.pbProgress = pbProgress;
        this.rvList = rvList;
        this.space = space;
        this.space0 = space0;
        this.space1 = space1;
        this.textView1 = textView1;
        this.tvAmount = tvAmount;
        this.tvExp = tvExp;
        this.viewCloseTipsNewuser = viewCloseTipsNewuser;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching, so the inflated root gets no layout params
     * from a parent; use inflateAndAttach when those params matter.
     */
    @NonNull
    public static ActivityWithdrawNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateAndAttach(inflater, null, false);
    }

    /**
     * When attachToView is true, parent must be non-null because addView is called on it; a null
     * parent is fine only with attachToView false.
     */
    @NonNull
    public static ActivityWithdrawNewBinding inflateAndAttach(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToView) {
        // attachToRoot is passed as false because LayoutInflater would otherwise return the parent
        // instead of the new root. The parent is still used to build the root's layout params, and
        // the addView below does the attaching.
        View root = inflater.inflate(R.layout.activity_withdraw_new, parent, false);
        if (attachToView) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWithdrawNewBinding bind(@NonNull View rootView) {
        // Set before each lookup, so after a break it still holds the id of the view that was not
        // found. It is declared outside the labeled block so the code after the block can read it.
        int id;
        // Each failed lookup breaks out of this block. Reaching the return at its end means all
        // eighteen lookups, including the loading include, found a view.
        missingId: {
            id = R.id.fl_content_container;
            // findViewById searches rootView and all its descendants, so a match can sit at any
            // depth. The order of the checks decides which id is reported: if both iv_tips and
            // tv_exp were missing, the error names iv_tips.
            ConstraintLayout flContentContainer = rootView.findViewById(id);
            if (flContentContainer == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = rootView.findViewById(id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.iv_goto_withdraw;
            ImageView ivGotoWithdraw = rootView.findViewById(id);
            if (ivGotoWithdraw == null) {
                break missingId;
            }

            id = R.id.iv_small_icon;
            ImageView ivSmallIcon = rootView.findViewById(id);
            if (ivSmallIcon == null) {
                break missingId;
            }

            id = R.id.iv_tips;
            ImageView ivTips = rootView.findViewById(id);
            if (ivTips == null) {
                break missingId;
            }

            id = R.id.iv_withdraw_tips_newuser;
            RelativeLayout ivWithdrawTipsNewuser = rootView.findViewById(id);
            if (ivWithdrawTipsNewuser == null) {
                break missingId;
            }

            id = R.id.loading;
            // Looked up as a plain View because only the included layout's own binding needs its
            // type. The null check has to come before DialogLoadingBinding.bind so that call is
            // never given null.
            View loading = rootView.findViewById(id);
            if (loading == null) {
                break missingId;
            }
            DialogLoadingBinding binding_loading = DialogLoadingBinding.bind(loading);

            id = R.id.lottie_anim2;
            LottieAnimationView lottieAnim2 = rootView.findViewById(id);
            if (lottieAnim2 == null) {
                break missingId;
            }

            id = R.id.lottie_anim_finger;
            LottieAnimationView lottieAnimFinger = rootView.findViewById(id);
            if (lottieAnimFinger == null) {
                break missingId;
            }

            id = R.id.pb_progress;
            ProgressBar pbProgress = rootView.findViewById(id);
            if (pbProgress == null) {
                break missingId;
            }

            id = R.id.rv_list;
            RecyclerView rvList = rootView.findViewById(id);
            if (rvList == null) {
                break missingId;
            }

            id = R.id.space;
            Space space = rootView.findViewById(id);
            if (space == null) {
                break missingId;
            }

            id = R.id.space0;
            Space space0 = rootView.findViewById(id);
            if (space0 == null) {
                break missingId;
            }

            id = R.id.space1;
            Space space1 = rootView.findViewById(id);
            if (space1 == null) {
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

            id = R.id.tv_exp;
            TextView tvExp = rootView.findViewById(id);
            if (tvExp == null) {
                break missingId;
            }

            id = R.id.view_close_tips_newuser;
            View viewCloseTipsNewuser = rootView.findViewById(id);
            if (viewCloseTipsNewuser == null) {
                break missingId;
            }

            // The root cast is done only after every child lookup succeeds, so a root that is not
            // a ConstraintLayout fails here with ClassCastException instead of a missing-id error.
            return new ActivityWithdrawNewBinding((ConstraintLayout) rootView, flContentContainer,
                    ivClose, ivGotoWithdraw, ivSmallIcon, ivTips, ivWithdrawTipsNewuser, binding_loading,
                    lottieAnim2, lottieAnimFinger, pbProgress, rvList, space, space0, space1,
                    textView1, tvAmount, tvExp, viewCloseTipsNewuser);
        }
        // getResourceName turns the numeric id into its package:type/entry form, so the message
        // names the missing view as it is named in the layout.
        String missingId = rootView.getResources().getResourceName(id);
        // The message is the string from StringCipher.decrypt followed by the resource name, and
        // the throw means a partly filled binding is never returned.
        throw new NullPointerException(StringCipher.decrypt("").concat(missingId));
    }
}
