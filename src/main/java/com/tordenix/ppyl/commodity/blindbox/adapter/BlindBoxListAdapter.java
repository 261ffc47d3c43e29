/*
 * Lists blind-box commodities one per row, each with its main picture and a label chosen from the
 * item's style tag. Tapping a row opens the commodity detail dialog for that item and passes its
 * id in a bundle under the key "itemId".
 */
package com.tordenix.ppyl.commodity.blindbox.adapter;

import android.content.Context;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.bumptech.glide.Glide;
import com.tordenix.ppyl.commodity.R;
import com.tordenix.ppyl.commodity.blindbox.dialogs.BlindBoxCommodityDetailDialog;
import com.tordenix.ppyl.commodity.databinding.AdapterBlindBoxListBinding;
import com.tordenix.ppym.base.commodity.entry.BaseCommodityItemEntry;
import com.tordenix.ppym.btl.base.RecyclerViewAdapter;
import com.tordenix.ppym.btl.base.RecyclerViewHolder;
import com.tordenix.ppym.btl.base.dialog.ActivityDialogHelper;
import com.tordenix.ppym.utils.BundleBuilder;

public class BlindBoxListAdapter extends RecyclerViewAdapter<AdapterBlindBoxListBinding, BaseCommodityItemEntry> {
    public BlindBoxListAdapter(Context context){
        super(context);
    }

    @Override
    protected void onBindViewHolder(RecyclerViewHolder holder, AdapterBlindBoxListBinding binding, final int position) {
        BaseCommodityItemEntry itemEntry=getData(position);
        if(itemEntry==null)return;
        Glide.with(binding.getRoot()).load(itemEntry.getMainPicUrl()).into(binding.ivMain);
        // Tag 3 picks the super label, 2 picks the hidden label, and every other value picks the
        // normal one. The label is set on every bind, so a reused row never keeps an earlier
        // image.
        if(itemEntry.getStyleTag()==3){
            binding.ivLabel.setImageResource(R.drawable.ic_mh_cat_super);
        }else if(itemEntry.getStyleTag()==2){
            binding.ivLabel.setImageResource(R.drawable.ic_mh_cat_hidden);
        }else {
            binding.ivLabel.setImageResource(R.drawable.ic_mh_cat_normal);
        }
        // The dialog is shown from the adapter's context, and it receives only the int id, not the
        // entry itself.
        binding.getRoot().setOnClickListener(v-> ActivityDialogHelper.show(context, BlindBoxCommodityDetailDialog.class,new BundleBuilder().putInt("itemId",itemEntry.getId()).build()));
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // A plain linear helper stacks the rows with no margins or dividers.
        return new LinearLayoutHelper();
    }
}
