/*
 * Binds the activity_my_combat_team layout: thirteen child views found by id plus the
 * RelativeLayout at its top, among them a RecyclerView, a SmartRefreshLayout and a Material
 * TabLayout. inflate builds the tree and always ends in bind. bind fetches each view, stops at the
 * first one that is absent, and otherwise calls the private constructor. Callers read the public
 * final fields and get the top view from getRoot.
 */
package com.tordenix.ppym.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.tordenix.ppym.user.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityMyCombatTeamBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Declared as plain View, so any view class placed under avatar_bg passes the lookup. Every
     * other field must find its exact class or a subclass.
     */
    @NonNull
    public final View avatarBg;

    @NonNull
    public final ImageView backBtn;

    @NonNull
    public final FrameLayout headerBg;

    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final ImageView ivCrown;

    @NonNull
    public final ImageView ivHide;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final SmartRefreshLayout refresher;

    @NonNull
    public final TabLayout tabs;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvDes;

    @NonNull
    public final TextView tvTeamName;

    @NonNull
    public final TextView tvTeamRank;

    /**
     * Takes fourteen parameters in the order bind supplies them. The runs of ImageView and
     * TextView parameters mean a swapped pair still compiles, so edits must keep names and
     * positions aligned.
     */
    private ActivityMyCombatTeamBinding(@NonNull RelativeLayout rootView, @NonNull View avatarBg,
            @NonNull ImageView backBtn, @NonNull FrameLayout headerBg, @NonNull ImageView ivAvatar,
            @NonNull ImageView ivCrown, @NonNull ImageView ivHide, @NonNull RecyclerView recycler,
            @NonNull SmartRefreshLayout refresher, @NonNull TabLayout tabs,
            @NonNull TextView tvDate, @NonNull TextView tvDes, @NonNull TextView tvTeamName,
            @NonNull TextView tvTeamRank) {
        this.rootView = rootView;
        this.avatarBg = avatarBg;
        this.backBtn = backBtn;
        this.headerBg = headerBg;
        this.ivAvatar = ivAvatar;
        this.ivCrown = ivCrown;
        this.ivHide = ivHide;
        this.recycler = recycler;
        this.refresher = refresher;
        this.tabs = tabs;
        this.tvDate = tvDate;
        this.tvDes = tvDes;
        this.tvTeamName = tvTeamName;
        this.tvTeamRank = tvTeamRank;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMyCombatTeamBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMyCombatTeamBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false here and the view is added afterwards, so the returned binding's root
        // is the inflated RelativeLayout whatever the flag. parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.activity_my_combat_team, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMyCombatTeamBinding bind(@NonNull View rootView) {
        int id;
        String missingId;
        // A labeled block lets each failed lookup record its field name and jump straight to the
        // throw below, so thirteen checks need no nesting. Order follows the field names: if
        // iv_crown and tabs are both missing, only ivCrown is reported.
        missingId: {
            id = R.id.avatar_bg;
            // findViewById searches rootView and its descendants only, so a view with the same id
            // outside this tree is not found.
            View avatarBg = rootView.findViewById(id);
            if (avatarBg == null) {
                missingId = "avatarBg";
                break missingId;
            }

            id = R.id.back_btn;
            // back_btn must be an ImageView here, while the my-fans binding reads the same id as a
            // RelativeLayout. Each binding casts to the class in its own layout, so a different
            // class here throws ClassCastException rather than returning null.
            ImageView backBtn = rootView.findViewById(id);
            if (backBtn == null) {
                missingId = "backBtn";
                break missingId;
            }

            id = R.id.header_bg;
            FrameLayout headerBg = rootView.findViewById(id);
            if (headerBg == null) {
                missingId = "headerBg";
                break missingId;
            }

            id = R.id.iv_avatar;
            ImageView ivAvatar = rootView.findViewById(id);
            if (ivAvatar == null) {
                missingId = "ivAvatar";
                break missingId;
            }

            id = R.id.iv_crown;
            ImageView ivCrown = rootView.findViewById(id);
            if (ivCrown == null) {
                missingId = "ivCrown";
                break missingId;
            }

            id = R.id.iv_hide;
            ImageView ivHide = rootView.findViewById(id);
            if (ivHide == null) {
                missingId = "ivHide";
                break missingId;
            }

            id = R.id.recycler;
            RecyclerView recycler = rootView.findViewById(id);
            if (recycler == null) {
                missingId = "recycler";
                break missingId;
            }

            id = R.id.refresher;
            SmartRefreshLayout refresher = rootView.findViewById(id);
            if (refresher == null) {
                missingId = "refresher";
                break missingId;
            }

            id = R.id.tabs;
            TabLayout tabs = rootView.findViewById(id);
            if (tabs == null) {
                missingId = "tabs";
                break missingId;
            }

            id = R.id.tv_date;
            TextView tvDate = rootView.findViewById(id);
            if (tvDate == null) {
                missingId = "tvDate";
                break missingId;
            }

            id = R.id.tv_des;
            TextView tvDes = rootView.findViewById(id);
            if (tvDes == null) {
                missingId = "tvDes";
                break missingId;
            }

            id = R.id.tv_team_name;
            TextView tvTeamName = rootView.findViewById(id);
            if (tvTeamName == null) {
                missingId = "tvTeamName";
                break missingId;
            }

            id = R.id.tv_team_rank;
            TextView tvTeamRank = rootView.findViewById(id);
            if (tvTeamRank == null) {
                missingId = "tvTeamRank";
                break missingId;
            }

            // The root itself is cast, so bind fails with ClassCastException if it is handed
            // anything but a RelativeLayout.
            return new ActivityMyCombatTeamBinding((RelativeLayout) rootView, avatarBg, backBtn,
                    headerBg, ivAvatar, ivCrown, ivHide, recycler, refresher, tabs, tvDate, tvDes,
                    tvTeamName, tvTeamRank);
        }
        // Reached only through a break, with missingId already set. The message holds the Java
        // field name, for example tvTeamRank rather than the resource name tv_team_rank.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
