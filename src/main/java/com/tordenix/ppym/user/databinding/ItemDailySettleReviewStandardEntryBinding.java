/*
 * Wraps an inflated item_daily_settle_review_standard_entry layout whose root is a single
 * TextView, with no child references. inflate builds the view from the resource and hands it to
 * bind, which only checks for null and casts.
 */
package com.tordenix.ppym.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.tordenix.ppym.user.R;

public final class ItemDailySettleReviewStandardEntryBinding implements ViewBinding {
    private final TextView rootView;

    private ItemDailySettleReviewStandardEntryBinding(TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    public TextView getRoot() {
        return rootView;
    }

    public static ItemDailySettleReviewStandardEntryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemDailySettleReviewStandardEntryBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                                   boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_daily_settle_review_standard_entry, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemDailySettleReviewStandardEntryBinding bind(View rootView) {
        // No child is searched for, so the only failure checked is a null root, reported with the
        // message rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // A root of any type other than TextView fails this cast with a ClassCastException.
        return new ItemDailySettleReviewStandardEntryBinding((TextView) rootView);
    }
}
