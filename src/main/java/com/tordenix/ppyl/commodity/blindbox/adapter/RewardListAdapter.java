/*
 * Shows the user's blind-box draw records as cards, each with a picture, a title, the draw time
 * and a code line. A copy button puts the record id on the clipboard. A red-packet button reports
 * the row position to the OnClickedOpenListener given to the constructor. The layout helper puts
 * 12dp margins around the list and 12dp between cards.
 */
package com.tordenix.ppyl.commodity.blindbox.adapter;

import android.content.Context;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.bumptech.glide.Glide;
import com.tordenix.ppyl.commodity.blindbox.bean.BlindBoxRecord;
import com.tordenix.ppyl.commodity.databinding.AdapterBlindBoxRecordBinding;
import com.tordenix.ppym.btl.base.RecyclerViewAdapter;
import com.tordenix.ppym.btl.base.RecyclerViewHolder;
import com.tordenix.ppym.utils.ClipUtil;
import com.tordenix.ppym.utils.UIUtil;
import com.tordenix.ppym.widgets.toast.ToastUtil;

public class RewardListAdapter extends RecyclerViewAdapter<AdapterBlindBoxRecordBinding, BlindBoxRecord> {
    public RewardListAdapter(Context context,OnClickedOpenListener listener){
        super(context);
        this.listener=listener;
    }

    @Override
    protected void onBindViewHolder(RecyclerViewHolder holder, AdapterBlindBoxRecordBinding binding, final int position) {
        BlindBoxRecord entry=getData(position);
        Glide.with(context).load(entry.getMainPicUrl()).into(binding.ivMain);
        binding.tvDate.setText("抽盒时间："+entry.getJoinTime());
        binding.tvTitle.setText(entry.getItemTitle());
        // The code line joins name and id with no separator, so name "A" and id "1024" show as
        // "A1024".
        binding.tvCode.setText(entry.getName()+entry.getId());
        binding.tvCopy.setOnClickListener(v->{
            // Only the id is copied, not the name prefix shown in front of it.
            ClipUtil.clip(context,String.valueOf(entry.getId()));
           ToastUtil.show(context,"复制成功");
        });
        binding.ivRedPacket.setOnClickListener(v->{
            // The listener may be null, and then the tap does nothing.
            if(listener!=null){
                // The position passed is the one captured at bind time, and the listener maps it
                // back to its own record list.
                listener.onClickedOpen(position);
            }
        });
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        LinearLayoutHelper layoutHelper=new LinearLayoutHelper();
        int margin= UIUtil.dp2px(12);
        layoutHelper.setMargin(margin,margin,margin,margin);
        layoutHelper.setDividerHeight(UIUtil.dp2px(12));
        return layoutHelper;
    }

    /**
     * Callback for the red-packet tap. The caller decides what opening the packet does.
     */
    public interface OnClickedOpenListener {
        //点击拆红包
        void onClickedOpen(int position);
    }

    private OnClickedOpenListener listener;
}
