/*
 * Shows venue categories as a list with exactly one highlighted row, tracked by the index
 * currentSelected. Binding compares each position with that index to choose background, check mark
 * and typeface. A click on another row moves the index, rebinds only the old and new rows, and
 * passes that category's external id to the listener.
 */
package com.tordenix.ppyl.commodity.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.tordenix.ppyl.commodity.bean.VenueCategory;
import com.tordenix.ppyl.commodity.databinding.ItemCategoryBinding;
import com.tordenix.ppym.btl.base.RecyclerViewAdapter;
import com.tordenix.ppym.btl.base.RecyclerViewHolder;

public class VenueCategoryAdapter extends RecyclerViewAdapter<ItemCategoryBinding, VenueCategory> {
    private OnSelectListener listener;
    /**
     * Starts at 0, so the first row is highlighted before any click; it is not checked against the
     * item count.
     */
    private int currentSelected = 0;

    public VenueCategoryAdapter(Context context, OnSelectListener listener) {
        super(context);
        this.listener = listener;
    }

    public int getCurrentSelected() {
        return currentSelected;
    }

    @Override
    protected void onBindViewHolder(RecyclerViewHolder viewHolder, ItemCategoryBinding binding, int position) {

        final VenueCategory data = getData(position);

        binding.tvCategory.setText(data.getCatName());

        // Example: with currentSelected 2, row 2 is selected, shows the check mark and uses bold
        // text, while every other row hides it and uses the default typeface.
        boolean isSelected = currentSelected == position;

        binding.rlContainer.setSelected(isSelected);
        // INVISIBLE keeps the check mark's space, so text does not shift when selection moves.
        binding.ivSelected.setVisibility(isSelected ? View.VISIBLE : View.INVISIBLE);
        binding.tvCategory.setSelected(isSelected);
        binding.tvCategory.setTypeface(isSelected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);

        viewHolder.itemView.setOnClickListener(v -> {
            // Clicking the row already selected changes nothing and does not call the listener.
            if (currentSelected != position) {
                int lastSelect = currentSelected;
                currentSelected = position;

                // Example: moving from 0 to 3 rebinds rows 0 and 3 only; row 0 loses the highlight
                // and row 3 gains it.
                notifyItemChanged(lastSelect);
                notifyItemChanged(currentSelected);

                if (listener != null) {
                    listener.onSelected(data.getExternalCatId());
                }
            }
        });
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        LinearLayoutHelper layoutHelper = new LinearLayoutHelper();
        return layoutHelper;
    }

    /**
     * Receives the category's external id, not its name or position.
     */
    public interface OnSelectListener {
        void onSelected(String catId);
    }
}
