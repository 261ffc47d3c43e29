/*
 * Shows the areas of one level as a list, highlights at most one row through the view's selected
 * state, and reports taps to the listener. Tapping a row that is not selected moves the highlight
 * and calls onSelect, while tapping the highlighted row again calls onRepeatSelect.
 */
package com.tordenix.ppym.user.address.picker;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tordenix.ppym.user.R;
import com.tordenix.ppym.user.address.model.Area;

import java.util.ArrayList;
import java.util.List;

public class AreaAdapter extends RecyclerView.Adapter<AreaAdapter.ItemViewHolder> {
    /**
     * Minus one can never equal a row position, so no row is drawn as selected.
     */
    public static final int NONE_SELECTED = -1;

    private List<Area> areaList = new ArrayList<>();
    private int currentSelected = NONE_SELECTED;

    private AreaFragment.OnSelectListener onSelectListener;

    public AreaAdapter(AreaFragment.OnSelectListener listener) {
        onSelectListener = listener;
    }

    public void setData(List<Area> items) {
        this.areaList = items;
        notifyDataSetChanged();
    }

    /**
     * Does not refresh the list by itself, so AreaFragment calls setData right after it to make
     * the highlight show.
     */
    public void setCurrentSelected(int area) {
        currentSelected = area;
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.dialog_area_list_item, parent, false);
        return new ItemViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        Area area = areaList.get(position);
        holder.tvArea.setText(area.getName());
        // The selected state lets the row's state-list resources style the highlighted area.
        holder.tvArea.setSelected(position == currentSelected);

        // The lambda keeps the position it was bound with, so notifyDataSetChanged rebinds every
        // row to refresh both the highlight and each row's captured position.
        holder.itemView.setOnClickListener(v -> {
            if (currentSelected != position) {
                currentSelected = position;
                notifyDataSetChanged();
                onSelectListener.onSelect(area);
            } else {
                onSelectListener.onRepeatSelect(area);
            }
        });
    }

    @Override
    public int getItemCount() {
        return areaList.size();
    }

    static class ItemViewHolder extends RecyclerView.ViewHolder {
        TextView tvArea;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            tvArea = itemView.findViewById(R.id.tv_area);
        }
    }
}
