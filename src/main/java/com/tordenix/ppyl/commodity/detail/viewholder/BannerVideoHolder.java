/*
 * Row holder for a banner that plays video, keeping the player found by its id so binding code can
 * reach it without another lookup.
 */
package com.tordenix.ppyl.commodity.detail.viewholder;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tordenix.ppyl.commodity.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class BannerVideoHolder extends RecyclerView.ViewHolder {

    public StandardGSYVideoPlayer player;

    public BannerVideoHolder(@NonNull View itemView) {
        super(itemView);

        player = itemView.findViewById(R.id.banner_player);
    }
}
