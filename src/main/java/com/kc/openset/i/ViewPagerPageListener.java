/*
 * Drives the feed as pages change. The selected page starts playing unless it holds an ad, and a
 * released page stops its video. When the last entry is reached, one more entry is fetched: a draw
 * ad at each pageSize interval, otherwise the next video.
 */
package com.kc.openset.i;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.kc.openset.bean.VideoInfo;
import com.kc.openset.shortvideo.OSETOnViewPagerListener;

public class ViewPagerPageListener implements OSETOnViewPagerListener {
    public final ShortVideoFragment fragment;

    public ViewPagerPageListener(ShortVideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageSelected(boolean isNext, View itemView) {
        if(fragment.videos.size() == 0) return;
        // The position is read from the first attached child, so this relies on the layout manager
        // keeping one page on screen at a time.
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) fragment.recyclerView.getChildAt(0).getLayoutParams();
        int position = layoutParams.getViewAdapterPosition();
        if(fragment.videos.get(position).adView == null){
            fragment.playVideo(itemView);
        }
        // On the last item: insert a draw ad at the interval, otherwise load more videos
        if(position == fragment.videos.size() -1){
            // Example with pageSize 5: at 4 entries whose last is a video, 4 % 5 == 4 and an ad is
            // loaded; the same happens at 9 and 14 entries. At 5 entries whose last is the ad, the
            // final branch runs instead.
            if(fragment.videos.size() % fragment.pageSize == fragment.pageSize -1 && fragment.videos.get(fragment.videos.size() -1).adView == null){
                fragment.loadDrawAd(fragment.moduleId, fragment.videos.get(fragment.videos.size() -1).videoId);
            } else if(fragment.videos.get(fragment.videos.size() -1).adView == null){
                fragment.requestVideos(fragment.moduleId, fragment.videos.get(fragment.videos.size() -1).videoId);
            }else{
                // When the last entry is an ad, the video just before it serves as the anchor for
                // the next fetch.
                fragment.requestVideos(fragment.moduleId, fragment.videos.get(fragment.videos.size() -2).videoId);
            }
        }
    }

    @Override
    public void onPageRelease(boolean isNext, View itemView) {
        // Stops the VideoView in the page that has just left the screen.
        fragment.stopVideo(itemView);
    }

}
