/*
 * Holds typed references to an inflated item_daily_settle_review_standard view tree: its
 * RelativeLayout root and three required child views. Both inflate overloads build the tree from
 * the layout resource and pass it to bind. bind looks each child up by ID and creates the holder
 * only when all three are found. Callers then use the public final fields in place of repeated
 * lookups, and getRoot returns the root.
 */
package com.tordenix.ppym.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.tordenix.ppym.user.R;

public final class ItemDailySettleReviewStandardBinding implements ViewBinding {
    private final RelativeLayout rootView;
    public final LinearLayout llEntryContainer;
    public final TextView tvOrder;
    public final TextView tvTitle;

    private ItemDailySettleReviewStandardBinding(RelativeLayout rootView, LinearLayout llEntryContainer,
                                                 TextView tvOrder, TextView tvTitle) {
        this.rootView = rootView;
        this.llEntryContainer = llEntryContainer;
        this.tvOrder = tvOrder;
        this.tvTitle = tvTitle;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static ItemDailySettleReviewStandardBinding inflate(LayoutInflater inflater) {
        // With a null parent, nothing is attached and the root's XML layout parameters are not
        // resolved against any container.
        return inflate(inflater, null, false);
    }

    public static ItemDailySettleReviewStandardBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                              boolean attachToParent) {
        // The inflater is told not to attach, so a non-null parent only supplies layout
        // parameters. Attaching happens separately below, which needs a non-null parent whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.item_daily_settle_review_standard, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemDailySettleReviewStandardBinding bind(View rootView) {
        int id;
        String name;
        // Each step sets name before searching, so a break out of this labelled block leaves name
        // holding the first view that was not found. Views after it are not checked.
        missingId:
        {
            id = R.id.ll_entry_container;
            name = "llEntryContainer";
            LinearLayout llEntryContainer = rootView.findViewById(id);
            if (llEntryContainer == null) {
                break missingId;
            }

            id = R.id.tv_order;
            name = "tvOrder";
            TextView tvOrder = rootView.findViewById(id);
            if (tvOrder == null) {
                break missingId;
            }

            id = R.id.tv_title;
            name = "tvTitle";
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast assumes the layout root is a RelativeLayout; any other root type fails here
            // with a ClassCastException.
            return new ItemDailySettleReviewStandardBinding((RelativeLayout) rootView, llEntryContainer, tvOrder,
                    tvTitle);
        }
        // Reached only through a break; for example, if tv_order is absent, the message ends in
        // tvOrder.
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
