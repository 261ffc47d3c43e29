/*
 * Binds a list of VideoInfo entries to full-height rows inflated from oset_item_shortvideo. Each
 * row holds both a video content layout and an ad container. Entries whose adView is null show the
 * video, author avatar, name and description, while the other entries show their ad view. The list
 * is kept by reference, so the owner can append entries and announce insertions without handing
 * the list over again.
 */
package com.kc.openset.i;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.kc.openset.R;
import com.kc.openset.bean.VideoInfo;

import java.util.List;

public class ShortVideoAdapter extends RecyclerView.Adapter {

    public List<VideoInfo> items;

    public ShortVideoAdapter(List<VideoInfo> items) {
        this.items = items;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View contentView = LayoutInflater.from(parent.getContext()).inflate(R.layout.oset_item_shortvideo, parent, false);
        return new ShortVideoViewHolder(contentView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Rows are recycled, so each branch sets both visibilities. Without that, a row reused
        // from an ad entry could keep the ad visible over a video, or the other way round.
        if(items.get(position).adView == null){
            ((ShortVideoViewHolder) holder).contentLayout.setVisibility(View.VISIBLE);
            ((ShortVideoViewHolder) holder).adContainer.setVisibility(View.GONE);
            ((ShortVideoViewHolder) holder).videoView.setVideoURI(Uri.parse(items.get(position).videoUrl));
            ((ShortVideoViewHolder) holder).nameText.setText(items.get(position).name);
            ((ShortVideoViewHolder) holder).descText.setText(items.get(position).desc);
            // The avatar is loaded by Glide and cropped to a circle before going into authorImage.
            Glide.with(((ShortVideoViewHolder) holder).itemView.getContext()).load(items.get(position).avatar).circleCrop().into(((ShortVideoViewHolder) holder).authorImage);
        }else{
            ((ShortVideoViewHolder) holder).contentLayout.setVisibility(View.GONE);
            ((ShortVideoViewHolder) holder).adContainer.setVisibility(View.VISIBLE);
            ((ShortVideoViewHolder) holder).videoView.stopPlayback();
            // A View can belong to only one parent, and addView throws IllegalStateException
            // otherwise. The ad view is therefore detached from whichever container it was added
            // to on an earlier bind.
            if(items.get(position).adView.getParent() != null){
                ((ViewGroup)items.get(position).adView.getParent()).removeView(items.get(position).adView);
            }
            ((ShortVideoViewHolder) holder).adContainer.addView(items.get(position).adView);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Returns the default type, so every position uses the same single holder layout.
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty and yields zero rows.
        return items == null ? 0 : items.size();
    }

    public class ShortVideoViewHolder extends RecyclerView.ViewHolder{

        public VideoView videoView;
        public ImageView authorImage;
        public TextView nameText;
        public TextView descText;
        public RelativeLayout contentLayout;
        public FrameLayout adContainer;

        /**
         * Looks up the child views once per inflated row so that binding does not have to search
         * the hierarchy again.
         */
        public ShortVideoViewHolder(View itemView) {
            super(itemView);
            videoView = itemView.findViewById(R.id.vv_video);
            authorImage = itemView.findViewById(R.id.siv_auther);
            nameText = itemView.findViewById(R.id.tv_name);
            descText = itemView.findViewById(R.id.tv_desc);
            contentLayout = itemView.findViewById(R.id.rl_content);
            adContainer = itemView.findViewById(R.id.fl_ad);
        }
    }

}
