/*
 * Binds category names into a list of text rows and marks one row through the view's selected
 * state. A tap records the new selection and rebinds every row so only the tapped one stays
 * selected. It then forwards the view and position to the OnClickListener.
 */
package com.tordenix.ppyl.commodity.cps.tiktok;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tordenix.ppyl.commodity.R;
import com.tordenix.ppyl.commodity.bean.CategoryEntry;

import java.util.ArrayList;
import java.util.List;

public class CategoryPopupAdapter extends RecyclerView.Adapter<CategoryPopupAdapter.ViewHolder> {

    private List<CategoryEntry> categoryModelList = new ArrayList<>();
    private OnClickListener onClickListener;
    /**
     * Index of the selected row; -1 or any index past the end leaves every row unselected, since
     * no position matches.
     */
    private int currentSelected;


    public CategoryPopupAdapter(OnClickListener onClickListener, int currentSelected) {
        this.onClickListener = onClickListener;
        this.currentSelected = currentSelected;
    }

    public void setData(List<CategoryEntry> categoryModelList) {
        // Stores the reference, not a copy; a null list gives a count of zero. Callers must notify
        // the adapter themselves.
        this.categoryModelList = categoryModelList;
    }

    private void select(int position) {
        this.currentSelected = position;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.tiktok_category_item, parent, false);
        ViewHolder viewHolder = new ViewHolder(itemView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.catName.setText(categoryModelList.get(position).getCatName());
        // Rebinding recomputes this for each row, so after select(3) row 3 turns selected and the
        // previously selected row clears.
        holder.catName.setSelected(position == currentSelected);
        holder.catName.setOnClickListener(v -> {
            select(position);
            if (onClickListener != null) {
                onClickListener.onClick(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return categoryModelList == null ? 0 : categoryModelList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private TextView catName;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            catName = itemView.findViewById(R.id.tv_cat_name);
        }
    }

    public interface OnClickListener {
        void onClick(View view, int position);
    }
}
