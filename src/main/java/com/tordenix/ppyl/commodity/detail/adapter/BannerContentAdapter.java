/*
 * Supplies the pages of a commodity detail carousel, choosing a video layout or a full-image
 * layout for each item from its isVideo flag. getItemViewType picks the type from the data item,
 * onCreateHolder inflates the matching holder, and onBindView loads the media with Glide. The last
 * bound video holder is kept so callers can reach its player.
 */
package com.tordenix.ppyl.commodity.detail.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import com.bumptech.glide.Glide;
import com.tordenix.ppyl.commodity.R;
import com.tordenix.ppyl.commodity.detail.bean.CommodityBannerBean;
import com.tordenix.ppyl.commodity.detail.viewholder.BannerVideoHolder;
import com.tordenix.ppyl.commodity.detail.viewholder.ImageHolder;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import java.util.List;

public class BannerContentAdapter extends BannerAdapter<CommodityBannerBean, ViewHolder> {

    private final Context mContext;
    /**
     * Set by onBindView each time a video page binds, so it points at the most recent one; stays
     * null while no video item has been bound.
     */
    private BannerVideoHolder videoHolder;

    // 1为图片，2为视频
    private static final int TYPE_IMAGE = 1;
    private static final int TYPE_VIDEO = 2;

    public BannerContentAdapter(Context context, List<CommodityBannerBean> mDatas) {
        super(mDatas);
        mContext = context;
    }

    @Override
    public ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        if(viewType == TYPE_VIDEO){
            View rootView = BannerUtils.getView(parent, R.layout.banner_video);
            return new BannerVideoHolder(rootView);
        }else{
            View rootView = BannerUtils.getView(parent, R.layout.full_image);
            return new ImageHolder(rootView);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // getRealPosition turns the raw adapter position into a data index before isVideo is read,
        // so the type matches the item actually shown.
        return getData(getRealPosition(position)).isVideo ? TYPE_VIDEO : TYPE_IMAGE;
    }

    @Override
    public void onBindView(ViewHolder holder, CommodityBannerBean data, int position, int size) {
        // The holder's view type was fixed by onCreateHolder from the same constants, so each cast
        // below matches the holder's real class.
        if(holder.getItemViewType() == TYPE_VIDEO){
            BannerVideoHolder bannerVideoHolder = (BannerVideoHolder)holder;
            bannerVideoHolder.player.setUp(data.videoUrl, true,null);

            // A new ImageView is built on every bind and handed to the player as its cover, with
            // Glide filling it from videoCoverUrl.
            ImageView thumb = new ImageView(mContext);
            thumb.setScaleType(ImageView.ScaleType.CENTER_CROP);
            Glide.with(holder.itemView).load(data.videoCoverUrl).into(thumb);
            bannerVideoHolder.player.setThumbImageView(thumb);

            videoHolder = bannerVideoHolder;
        }else{
            ImageHolder imageHolder = (ImageHolder)holder;
            Glide.with(holder.itemView).load(data.imageUrl).into(imageHolder.imageView);
        }
    }

    public BannerVideoHolder getVideoHolder() {
        return videoHolder;
    }
}
