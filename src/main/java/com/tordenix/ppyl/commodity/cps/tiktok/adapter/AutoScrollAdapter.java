/*
 * Feeds a RecyclerView with a list of viewers that repeats without end. getItemCount reports
 * Integer.MAX_VALUE whenever there is data and the clear flag is off, and onBindViewHolder wraps
 * each position back into the list with a modulo. Each row shows a masked name and a state label;
 * the label's text, background level and trailing cart icon all follow the viewer's state code.
 * clear() hides the rows but keeps the list, and setNewData turns the rows back on.
 */
package com.tordenix.ppyl.commodity.cps.tiktok.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tordenix.ppyl.commodity.R;

import java.util.ArrayList;
import java.util.List;

public class AutoScrollAdapter extends RecyclerView.Adapter<AutoScrollAdapter.ItemViewHolder> {

    private List<Viewer> viewers = new ArrayList<>();

    /**
     * Hides every row by making getItemCount return 0. The list is kept, so a later setNewData
     * shows data again.
     */
    public void clear() {
        clear = true;
        notifyDataSetChanged();
    }

    /**
     * A null list becomes an empty one, so getItemCount returns 0 instead of failing on isEmpty.
     */
    public void setNewData(List<Viewer> viewers) {
        if (viewers == null)
            viewers = new ArrayList<>();
        this.viewers = viewers;
        clear = false;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.tiktok_video_subtitle_scroll_item, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {

        // The position can be any value below Integer.MAX_VALUE, and the modulo maps it into the
        // list: with 3 viewers, position 7 binds viewer 1. This is reached only with a non-empty
        // list, because getItemCount is 0 otherwise.
        Viewer viewer = viewers.get(position % viewers.size());

        if (TextUtils.isEmpty(viewer.getName())) {
            holder.name.setText("****");
        } else {
            // Keeps only the first and last characters, so "Alice" becomes "A**e". A one-character
            // name shows that character twice, as "B**B".
            holder.name.setText(viewer.getName().charAt(0) + "**" + viewer.getName()
                    .charAt( viewer.getName().length() - 1));
        }
        holder.state.setText(getStateText(viewer.getState()));
        // The state code also chooses the level of the label's background drawable.
        holder.state.getBackground().setLevel(viewer.getState());
        if (viewer.getState() == STATE_BOUGHT) {
            holder.state.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_cart, 0);
        } else {
            holder.state.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
    }

    // 无限循环滚动；没有数据时不展示
    @Override
    public int getItemCount() {
        return clear || viewers.isEmpty() ? 0 : Integer.MAX_VALUE;
    }

    private static final int STATE_SHARING = 0;
    private static final int STATE_BUYING = 1;
    private static final int STATE_BOUGHT = 2;

    /**
     * Maps codes 0, 1 and 2 to their labels. Any other code gets the unknown-state label.
     */
    public static String getStateText(int state) {
        if (STATE_BOUGHT == state) {
            return "已购买";
        } else if (STATE_BUYING == state) {
            return "正在购买";
        } else if (STATE_SHARING == state) {
            return "正在分享";
        } else {
            return "未知状态";
        }
    }

    /**
     * Set by clear() and reset by setNewData. While it is true, the list shows no rows.
     */
    private boolean clear;

    class ItemViewHolder extends RecyclerView.ViewHolder {

        private TextView name;
        private TextView state;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.tv_name);
            state = itemView.findViewById(R.id.tv_state);
        }
    }

    /**
     * A mutable pair of a nickname and a state code, read through getName and getState.
     */
    public static class Viewer {

        private String nickName;
        private int type;

        public Viewer(String nickName, int type) {
            this.nickName = nickName;
            this.type = type;
        }

        public String getName() {
            return nickName;
        }

        public void setName(String name) {
            this.nickName = name;
        }

        public int getState() {
            return type;
        }

        public void setState(int state) {
            this.type = state;
        }
    }
}
