/*
 * View binding for the product_detail_off_recommend_item layout, holding its root ConstraintLayout
 * plus six child views: four text views, a RoundImageView and an ImageView. Both inflate overloads
 * create the view tree and hand it to bind. bind looks up each child by id in a fixed order and
 * passes them all to the private constructor. If a lookup fails, it throws a NullPointerException
 * naming the first missing view, so a binding is returned only when all six children exist.
 */
package com.tordenix.ppyl.commodity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppyl.commodity.R;
import com.tordenix.ppym.widgets.RoundImageView;

public final class ProductDetailOffRecommendItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView endPrice;

    @NonNull
    public final TextView endPriceText;

    @NonNull
    public final RoundImageView image;

    @NonNull
    public final ImageView ivLabel;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView tvCoupon;

    /**
     * Only bind calls this, after every lookup has returned non-null, which is what lets the
     * public fields be marked NonNull.
     */
    private ProductDetailOffRecommendItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView endPrice, @NonNull TextView endPriceText,
            @NonNull RoundImageView image, @NonNull ImageView ivLabel, @NonNull TextView title,
            @NonNull TextView tvCoupon) {
        this.rootView = rootView;
        this.endPrice = endPrice;
        this.endPriceText = endPriceText;
        this.image = image;
        this.ivLabel = ivLabel;
        this.title = title;
        this.tvCoupon = tvCoupon;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ProductDetailOffRecommendItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form with no parent: the view is created detached, and layout params from
        // the XML root are not resolved against any parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProductDetailOffRecommendItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while keeping attachToParent false lets the inflater use parent for
        // layout params without attaching. The manual addView then attaches it when asked, and
        // fails if parent is null.
        View root = inflater.inflate(R.layout.product_detail_off_recommend_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProductDetailOffRecommendItemBinding bind(@NonNull View rootView) {
        // Name of the first required view that could not be found
        String missingId;
        // Labeled block used as an early exit: any null lookup sets missingId and breaks to the
        // throw below. The order end_price, end_price_text, image, iv_label, title, tv_coupon
        // decides which name a layout with several missing ids reports.
        missingView: {
            TextView endPrice = rootView.findViewById(R.id.end_price);
            if (endPrice == null) {
                missingId = "endPrice";
                break missingView;
            }

            TextView endPriceText = rootView.findViewById(R.id.end_price_text);
            if (endPriceText == null) {
                missingId = "endPriceText";
                break missingView;
            }

            // The view found under this id must be a RoundImageView; a plain ImageView with the
            // same id would fail the cast on assignment.
            RoundImageView image = rootView.findViewById(R.id.image);
            if (image == null) {
                missingId = "image";
                break missingView;
            }

            ImageView ivLabel = rootView.findViewById(R.id.iv_label);
            if (ivLabel == null) {
                missingId = "ivLabel";
                break missingView;
            }

            TextView title = rootView.findViewById(R.id.title);
            if (title == null) {
                missingId = "title";
                break missingView;
            }

            TextView tvCoupon = rootView.findViewById(R.id.tv_coupon);
            if (tvCoupon == null) {
                missingId = "tvCoupon";
                break missingView;
            }

            // Assumes the layout root is a ConstraintLayout; any other root type fails this cast
            // with ClassCastException.
            return new ProductDetailOffRecommendItemBinding((ConstraintLayout) rootView, endPrice,
                    endPriceText, image, ivLabel, title, tvCoupon);
        }
        // Reached only through a break, so missingId is always assigned by the time it is
        // concatenated.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
