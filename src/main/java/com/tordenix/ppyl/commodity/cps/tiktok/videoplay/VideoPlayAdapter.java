package com.tordenix.ppyl.commodity.cps.tiktok.videoplay;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Adapter of a one-video-per-page list. VideoPlayRecyclerView calls onPageSelected with the page
 * that has settled on screen, so the adapter can move its player there.
 */
public abstract class VideoPlayAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    /**
     * @param position adapter position of the page now on screen
     * @param view     that page's item view
     */
    public abstract void onPageSelected(int position, View view);
}
