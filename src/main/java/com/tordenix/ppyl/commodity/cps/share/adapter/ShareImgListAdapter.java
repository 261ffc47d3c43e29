/*
 * Binds a list of image URLs to rows, each showing the image (loaded with Glide) and a radio icon
 * for its selected flag. The selection state lives on each ShareImg in the shared data list. A
 * click changes that state in single or multi mode, tells the optional listener, and redraws every
 * row. getSelectedImg reads the flags back as URLs in list order.
 */
package com.tordenix.ppyl.commodity.cps.share.adapter;

import android.content.Context;

import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.bumptech.glide.Glide;
import com.tordenix.ppyl.commodity.R;
import com.tordenix.ppyl.commodity.databinding.ShareImgItemBinding;
import com.tordenix.ppym.base.adapter.BaseViewHolder;
import com.tordenix.ppym.base.adapter.CommonAdapter;

import java.util.ArrayList;
import java.util.List;

public class ShareImgListAdapter extends CommonAdapter<ShareImgListAdapter.ShareImg, ShareImgItemBinding> {
    /**
     * Holds one row's image URL and selection flag; the flag starts false.
     */
    public static class ShareImg{
        String imgUrl;
        boolean isSelected = false;
        public ShareImg(String imgUrl){
            this.imgUrl = imgUrl;
        }
        public void setSelected(boolean selected){
            this.isSelected = selected;
        }
    }
    @Override
    protected Class<ShareImgItemBinding> viewBindingClass() {
        return ShareImgItemBinding.class;
    }

    private OnItemSelectedListener listener;

    private boolean single = false;

    public ShareImgListAdapter(Context context, List<ShareImg> data){
        super(context, data, new LinearLayoutHelper());
    }

    @Override
    public void onBindViewHolder(BaseViewHolder<ShareImgItemBinding> holder, int position) {
        if(data == null || data.size() == 0) return;
        ShareImg shareImg = data.get(position);
        Glide.with(holder.itemView).load(shareImg.imgUrl).into(holder.vBinding.image);

        holder.itemView.setOnClickListener(v -> {
            // In single mode every item is cleared before the clicked one is set, so clicking a
            // row that is already selected keeps it selected; in multi mode the click toggles it.
            if(single){
                for(ShareImg img : data){
                    img.setSelected(false);
                }
                shareImg.setSelected(true);
            }else{
                shareImg.setSelected(!shareImg.isSelected);
            }

            if(listener != null){
                // The listener gets the clicked URL with its new state, for example true after the
                // first click in multi mode.
                listener.onSelected(shareImg.imgUrl, shareImg.isSelected);
            }
            // Rebinds all rows so that items cleared in single mode also switch to the unchecked
            // icon.
            notifyDataSetChanged();
        });

        if(shareImg.isSelected){
            holder.vBinding.radio.setImageResource(R.drawable.ic_radio_check);
        }else{
            holder.vBinding.radio.setImageResource(R.drawable.ic_radio_uncheck);
        }
    }

    public ArrayList<String> getSelectedImg(){
        // Returns null when there is no data, but an empty list when items exist and none is
        // selected.
        if(data == null || data.size() == 0) return null;
        ArrayList<String> imgSelected = new ArrayList<>();
        for(ShareImg shareImg : data){
            if(shareImg.isSelected){
                imgSelected.add(shareImg.imgUrl);
            }
        }
        return imgSelected;
    }

    /**
     * 是否单选
     * */
    public void setSingle(boolean b){
        single = b;
    }

    public interface OnItemSelectedListener {
        void onSelected(String imageUrl, boolean selected);
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener){
        this.listener = listener;
    }

}
