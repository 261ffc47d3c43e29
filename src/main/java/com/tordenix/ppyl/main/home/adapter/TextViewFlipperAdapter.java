/*
 * Supplies child views to a TextViewFlipper from a list of HorseRaceLampBean entries. setData
 * stores the list, stops any running flipping and reattaches this adapter so that the flipper
 * reads the new count. getView reuses the child passed in, or inflates a new item layout through
 * ViewBindingDelegateService. In both cases it then clears the item's content text.
 */
package com.tordenix.ppyl.main.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import chao.android.tools.servicepool.Spa;

import com.tordenix.ppyl.main.databinding.TextViewFlipperItemBinding;
import com.tordenix.ppym.base.common.entry.HorseRaceLampBean;
import com.tordenix.ppym.services.delegateapi.ViewBindingDelegateService;
import com.tordenix.ppym.widgets.textviewflipper.BaseFlipperAdapter;
import com.tordenix.ppym.widgets.textviewflipper.TextViewFlipper;

import java.util.List;

public class TextViewFlipperAdapter extends BaseFlipperAdapter {

    private List<HorseRaceLampBean> data;
    private Context context;
    private TextViewFlipper viewFlipper;

    public TextViewFlipperAdapter(Context context, TextViewFlipper viewFlipper) {
        this.context = context;
        this.viewFlipper = viewFlipper;
    }

    public void setData(List<HorseRaceLampBean> data) {
        this.data = data;
        viewFlipper.stopFlipping();
        viewFlipper.setFlipperAdapter(this);
    }

    @Override
    public int getCount() {
        // A null list yields no children.
        return data == null ? 0 : data.size();
    }

    @Override
    public View getView(View child, int index) {
        // The flipper passes null when it has no view to recycle, so a fresh item layout is
        // inflated only then.
        if (child == null) {
            child = Spa.getService(ViewBindingDelegateService.class).inflate(LayoutInflater.from(context), TextViewFlipperItemBinding.class).getRoot();
        }
        TextViewFlipperItemBinding bind = TextViewFlipperItemBinding.bind(child);
        // Reused children are cleared as well, so no earlier text carries over.
        bind.content.setText("");
        return child;
    }
}
