/*
 * Gives typed, ready-found references to the six child views of the activity_msg_setting layout
 * and its top LinearLayout. Both inflate overloads build the view tree and pass its root to bind,
 * which looks up every required child by id and hands them to the private constructor. bind can
 * also be called by itself on a tree inflated elsewhere. No field changes after construction, so
 * an instance points at the same views for its whole life.
 */
package com.tordenix.ppym.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppym.user.R;

public final class ActivityMsgSettingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivQuestion;

    @NonNull
    public final LinearLayout llSwitchContainer;

    @NonNull
    public final RelativeLayout rlEnableTip;

    @NonNull
    public final TextView tvEnable;

    @NonNull
    public final TextView tvItemTitle;

    /**
     * Private, so bind is the only way to get an instance, and bind has already checked each field
     * for null.
     */
    private ActivityMsgSettingBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
            @NonNull ImageView ivQuestion, @NonNull LinearLayout llSwitchContainer,
            @NonNull RelativeLayout rlEnableTip, @NonNull TextView tvEnable,
            @NonNull TextView tvItemTitle) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.ivQuestion = ivQuestion;
        this.llSwitchContainer = llSwitchContainer;
        this.rlEnableTip = rlEnableTip;
        this.tvEnable = tvEnable;
        this.tvItemTitle = tvItemTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMsgSettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root's layout_ attributes have no container to become layout
        // params, and the returned tree is detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMsgSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach false even when a parent is given. The parent still shapes the
        // layout params, and adding by hand afterwards keeps the returned root as the inflated
        // view instead of the parent. A true flag needs a non-null parent, because addView is
        // called on it.
        View root = inflater.inflate(R.layout.activity_msg_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMsgSettingBinding bind(@NonNull View rootView) {
        int id;
        String missingId;
        // Checks run in field-name order, and the first null breaks out of the labeled block,
        // skipping the rest. If both iv_question and tv_enable are absent, only ivQuestion is
        // reported.
        missingId: {
            id = R.id.iv_back;
            ImageView ivBack = rootView.findViewById(id);
            if (ivBack == null) {
                missingId = "ivBack";
                break missingId;
            }

            id = R.id.iv_question;
            ImageView ivQuestion = rootView.findViewById(id);
            if (ivQuestion == null) {
                missingId = "ivQuestion";
                break missingId;
            }

            id = R.id.ll_switch_container;
            LinearLayout llSwitchContainer = rootView.findViewById(id);
            if (llSwitchContainer == null) {
                missingId = "llSwitchContainer";
                break missingId;
            }

            id = R.id.rl_enable_tip;
            RelativeLayout rlEnableTip = rootView.findViewById(id);
            if (rlEnableTip == null) {
                missingId = "rlEnableTip";
                break missingId;
            }

            id = R.id.tv_enable;
            TextView tvEnable = rootView.findViewById(id);
            if (tvEnable == null) {
                missingId = "tvEnable";
                break missingId;
            }

            id = R.id.tv_item_title;
            TextView tvItemTitle = rootView.findViewById(id);
            if (tvItemTitle == null) {
                missingId = "tvItemTitle";
                break missingId;
            }

            // Throws ClassCastException when the view given to bind is not itself a LinearLayout.
            return new ActivityMsgSettingBinding((LinearLayout) rootView, ivBack, ivQuestion,
                    llSwitchContainer, rlEnableTip, tvEnable, tvItemTitle);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
