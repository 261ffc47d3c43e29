/*
 * Backs a RecyclerView that shows one image per VideoEditInfo, loading each entry's path with
 * Glide into the frame view of the item layout. Every frame image gets the same width, itemW,
 * which is applied once when its holder is created rather than on each bind. Callers append
 * entries one at a time through addItemVideoInfo, which notifies an insert at the end, and getData
 * hands back the live list.
 */
package com.tordenix.ppym.media.vclip;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.tordenix.ppym.media.R;

import java.util.ArrayList;
import java.util.List;

public class VideoEditAdapter extends RecyclerView.Adapter {

    private LayoutInflater inflater;
    /**
     * Starts empty, so getItemCount is 0 until the first entry is added.
     */
    private List<VideoEditInfo> lists = new ArrayList<>();
    /**
     * Width applied to every frame ImageView in EditViewHolder's constructor.
     */
    private int itemW;

    public VideoEditAdapter(Context context, int itemW) {
        inflater = LayoutInflater.from(context);
        this.itemW = itemW;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new EditViewHolder(inflater.inflate(R.layout.video_frame_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        EditViewHolder h = (EditViewHolder) holder;
        // Glide is bound to the item view, so when a recycled holder is bound again, the new load
        // replaces the earlier request for that same ImageView.
        Glide.with(holder.itemView).load(lists.get(position).path).into(h.img);
    }

    @Override
    public int getItemCount() {
        return lists.size();
    }

    public void addItemVideoInfo(VideoEditInfo videoEditInfo) {
        lists.add(videoEditInfo);
        // The new entry is always last, so its index is size minus one; for example, the third add
        // notifies position 2.
        notifyItemInserted(lists.size() - 1);
    }

    public List<VideoEditInfo> getData() {
        // Returns the backing list itself, so edits made through it skip the notify calls and the
        // RecyclerView is not told of them.
        return lists;
    }


    private final class EditViewHolder extends RecyclerView.ViewHolder {

        public ImageView img;

        EditViewHolder(View view) {
            super(view);
            img = (ImageView) view.findViewById(R.id.iv_frame);
            // The cast only works if iv_frame's layout params are LinearLayout.LayoutParams; any
            // other parent type throws ClassCastException here.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) img.getLayoutParams();
            layoutParams.width = itemW;
            img.setLayoutParams(layoutParams);
        }
    }
}
