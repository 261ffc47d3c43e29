/*
 * Shows a list of lesson images loaded with Glide, turning each stored path into a full address
 * through OssService. Only the last image responds to taps, passing the click on to the listener
 * given at construction. setData swaps in a whole new list and redraws everything.
 */
package com.tordenix.ppym.user.mine.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.tordenix.ppym.services.serviceapi.OssService;
import com.tordenix.ppym.user.R;

import java.util.ArrayList;
import java.util.List;

public class UpgradeLessonAdapter extends RecyclerView.Adapter<UpgradeLessonAdapter.ItemViewHolder> {
    /**
     * Starts empty so the count is 0 before setData; passing null to setData would make
     * getItemCount fail.
     */
    private List<String> lessonImageUrls = new ArrayList<>();
    private View.OnClickListener onClickListener;
    private OssService ossService;

    public UpgradeLessonAdapter(View.OnClickListener onClickListener, OssService ossService) {
        this.onClickListener = onClickListener;
        this.ossService = ossService;
    }

    public void setData(List<String> lessonImageUrls) {
        // Keeps the list it is given rather than a copy, then redraws all rows.
        this.lessonImageUrls = lessonImageUrls;
        notifyDataSetChanged();
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_upgrade_lesson_image, viewGroup, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder itemViewHolder, final int i) {
        Glide.with(itemViewHolder.itemView.getContext()).load(ossService.getOssUrl(lessonImageUrls.get(i))).into(itemViewHolder.ivLesson);
        // Only the last position gets the handler; other positions clear it because a recycled
        // holder may still carry the handler from an earlier last position.
        if (i == lessonImageUrls.size() - 1) {
            itemViewHolder.ivLesson.setOnClickListener(v -> {
                // A null listener is allowed and makes the tap do nothing.
                if (onClickListener != null) {
                    onClickListener.onClick(v);
                }
            });
        } else {
            itemViewHolder.ivLesson.setOnClickListener(null);
        }
    }

    @Override
    public int getItemCount() {
        return lessonImageUrls.size();
    }

    static class ItemViewHolder extends RecyclerView.ViewHolder {
        private ImageView ivLesson;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ivLesson = itemView.findViewById(R.id.iv_lesson_content);
        }
    }
}
