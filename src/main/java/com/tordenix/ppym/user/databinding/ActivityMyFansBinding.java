/*
 * Holds the views of activity_my_fans: a RelativeLayout root and seven children, including a
 * ConstraintLayout, a LinearLayout bar, a RecyclerView and three TextViews. The inflate pair
 * creates the tree and delegates to bind. bind resolves each id and builds the binding only when
 * none is missing; otherwise it throws, naming the first absent field.
 */
package com.tordenix.ppym.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppym.user.R;

public final class ActivityMyFansBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ConstraintLayout actionContainer;

    /**
     * Typed RelativeLayout here, not ImageView as the same id is in the combat-team binding, so
     * code shared between the two screens must not assume one class.
     */
    @NonNull
    public final RelativeLayout backBtn;

    @NonNull
    public final LinearLayout bottomBar;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final TextView tvGoSet;

    @NonNull
    public final TextView tvRight;

    @NonNull
    public final TextView tvSearch;

    /**
     * Private; field values come only from bind, which has checked that each is non-null.
     */
    private ActivityMyFansBinding(@NonNull RelativeLayout rootView,
            @NonNull ConstraintLayout actionContainer, @NonNull RelativeLayout backBtn,
            @NonNull LinearLayout bottomBar, @NonNull RecyclerView recycler,
            @NonNull TextView tvGoSet, @NonNull TextView tvRight, @NonNull TextView tvSearch) {
        this.rootView = rootView;
        this.actionContainer = actionContainer;
        this.backBtn = backBtn;
        this.bottomBar = bottomBar;
        this.recycler = recycler;
        this.tvGoSet = tvGoSet;
        this.tvRight = tvRight;
        this.tvSearch = tvSearch;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMyFansBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMyFansBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params here. Attaching is done by addView so that the
        // method can return a binding on the inflated view. attachToParent true with a null parent
        // fails at addView.
        View root = inflater.inflate(R.layout.activity_my_fans, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMyFansBinding bind(@NonNull View rootView) {
        int id;
        String missingId;
        // Each lookup sets missingId before breaking out, so the throw below always has a name. If
        // action_container is missing, no other id is searched.
        missingId: {
            id = R.id.action_container;
            ConstraintLayout actionContainer = rootView.findViewById(id);
            if (actionContainer == null) {
                missingId = "actionContainer";
                break missingId;
            }

            id = R.id.back_btn;
            RelativeLayout backBtn = rootView.findViewById(id);
            if (backBtn == null) {
                missingId = "backBtn";
                break missingId;
            }

            id = R.id.bottom_bar;
            LinearLayout bottomBar = rootView.findViewById(id);
            if (bottomBar == null) {
                missingId = "bottomBar";
                break missingId;
            }

            // recycler is an id shared with the combat-team layout. The search covers only this
            // rootView's tree, so the two do not clash.
            id = R.id.recycler;
            RecyclerView recycler = rootView.findViewById(id);
            if (recycler == null) {
                missingId = "recycler";
                break missingId;
            }

            id = R.id.tv_go_set;
            TextView tvGoSet = rootView.findViewById(id);
            if (tvGoSet == null) {
                missingId = "tvGoSet";
                break missingId;
            }

            id = R.id.tv_right;
            TextView tvRight = rootView.findViewById(id);
            if (tvRight == null) {
                missingId = "tvRight";
                break missingId;
            }

            id = R.id.tv_search;
            TextView tvSearch = rootView.findViewById(id);
            if (tvSearch == null) {
                missingId = "tvSearch";
                break missingId;
            }

            // Casting rootView to RelativeLayout means bind accepts only this layout's own top
            // view, not a child or a wrapper.
            return new ActivityMyFansBinding((RelativeLayout) rootView, actionContainer, backBtn,
                    bottomBar, recycler, tvGoSet, tvRight, tvSearch);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
