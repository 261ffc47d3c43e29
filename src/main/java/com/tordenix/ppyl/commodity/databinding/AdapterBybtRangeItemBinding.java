/*
 * View binding for the adapter_bybt_range_item layout, holding its root LinearLayout and three
 * text views. Both inflate overloads end in bind, which finds each required view by id and passes
 * them all to the private constructor. If any lookup returns null, bind throws a
 * NullPointerException naming the first view it could not find. As a result, every binding it
 * returns has all of its fields non-null.
 */
package com.tordenix.ppyl.commodity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppyl.commodity.R;

public final class AdapterBybtRangeItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvCommission;

    @NonNull
    public final TextView tvRange;

    @NonNull
    public final TextView tvSubsidy;

    /**
     * Private, so bind is the only way to build an instance, and it runs only after all three
     * lookups succeed.
     */
    private AdapterBybtRangeItemBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvCommission, @NonNull TextView tvRange,
            @NonNull TextView tvSubsidy) {
        this.rootView = rootView;
        this.tvCommission = tvCommission;
        this.tvRange = tvRange;
        this.tvSubsidy = tvSubsidy;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterBybtRangeItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and leaves the view detached, so the caller must add getRoot()
        // to a hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterBybtRangeItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToParent false and adds the view afterwards, so root is the
        // item view itself and not the parent. If attachToParent is true while parent is null,
        // addView throws.
        View root = inflater.inflate(R.layout.adapter_bybt_range_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterBybtRangeItemBinding bind(@NonNull View rootView) {
        // Name of the first required view that could not be found
        String missingId;
        // Each failed lookup records its name and breaks out of this block, skipping the return
        // and landing on the throw. The checks run in field order, so with both tv_range and
        // tv_subsidy absent the message names tvRange.
        missingView: {
            TextView tvCommission = rootView.findViewById(R.id.tv_commission);
            if (tvCommission == null) {
                missingId = "tvCommission";
                break missingView;
            }

            TextView tvRange = rootView.findViewById(R.id.tv_range);
            if (tvRange == null) {
                missingId = "tvRange";
                break missingView;
            }

            TextView tvSubsidy = rootView.findViewById(R.id.tv_subsidy);
            if (tvSubsidy == null) {
                missingId = "tvSubsidy";
                break missingView;
            }

            // The cast requires the layout's top view to be a LinearLayout; any other root type
            // throws ClassCastException here.
            return new AdapterBybtRangeItemBinding((LinearLayout) rootView, tvCommission, tvRange,
                    tvSubsidy);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
