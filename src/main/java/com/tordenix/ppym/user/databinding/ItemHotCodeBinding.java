/*
 * Holds typed references to an inflated item_hot_code view tree: its ConstraintLayout root and
 * four required children, one of them a TwoSizeTextView. The inflate overloads create the tree
 * from the layout resource and delegate to bind. bind resolves each child by ID in a fixed order
 * and throws on the first one absent, so a holder never exists with a null field.
 */
package com.tordenix.ppym.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppym.user.R;
import com.tordenix.ppym.widgets.TwoSizeTextView;

public final class ItemHotCodeBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final TextView tvHotCode;
    public final TextView tvOriginalPrice;
    public final TwoSizeTextView tvPrice;
    public final TextView tvRushBuy;

    private ItemHotCodeBinding(ConstraintLayout rootView, TextView tvHotCode, TextView tvOriginalPrice,
                               TwoSizeTextView tvPrice, TextView tvRushBuy) {
        this.rootView = rootView;
        this.tvHotCode = tvHotCode;
        this.tvOriginalPrice = tvOriginalPrice;
        this.tvPrice = tvPrice;
        this.tvRushBuy = tvRushBuy;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemHotCodeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing attachToParent as true with a null parent fails at addView, because the inflater
     * never attaches the view itself.
     */
    public static ItemHotCodeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_hot_code, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemHotCodeBinding bind(View rootView) {
        int id;
        String name;
        // Every lookup records its field name first, so breaking out of this block reports exactly
        // which view was missing.
        missingId:
        {
            id = R.id.tv_hot_code;
            name = "tvHotCode";
            TextView tvHotCode = rootView.findViewById(id);
            if (tvHotCode == null) {
                break missingId;
            }

            id = R.id.tv_original_price;
            name = "tvOriginalPrice";
            TextView tvOriginalPrice = rootView.findViewById(id);
            if (tvOriginalPrice == null) {
                break missingId;
            }

            id = R.id.tv_price;
            name = "tvPrice";
            // findViewById is generic, so its result is assigned here without an explicit cast. A
            // view with this ID but of a different class would throw ClassCastException at this
            // assignment.
            TwoSizeTextView tvPrice = rootView.findViewById(id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tv_rush_buy;
            name = "tvRushBuy";
            TextView tvRushBuy = rootView.findViewById(id);
            if (tvRushBuy == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout; a layout with another root type fails here
            // rather than in the lookups.
            return new ItemHotCodeBinding((ConstraintLayout) rootView, tvHotCode, tvOriginalPrice, tvPrice,
                    tvRushBuy);
        }
        // Only reachable by a break, for example "Missing required view with ID: tvRushBuy" when
        // tv_rush_buy alone is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
