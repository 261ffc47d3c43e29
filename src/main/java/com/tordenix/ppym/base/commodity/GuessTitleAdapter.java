/*
 * Single-item adapter over one title string: it inflates ProductDetailGuessTitleBinding and writes
 * the string into its title view.
 */
package com.tordenix.ppym.base.commodity;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.tordenix.ppym.base.adapter.BaseSingleItemAdapter;
import com.tordenix.ppym.base.adapter.BaseViewHolder;
import com.tordenix.ppym.base.databinding.ProductDetailGuessTitleBinding;

public class GuessTitleAdapter extends BaseSingleItemAdapter<String, ProductDetailGuessTitleBinding> {


    public GuessTitleAdapter(Context Context, String s) {
        super(Context, s);
    }

    @Override
    protected Class<ProductDetailGuessTitleBinding> viewBindingClass() {
        return ProductDetailGuessTitleBinding.class;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder<ProductDetailGuessTitleBinding> viewHolder, int position) {
        // An empty or null title leaves the view's existing text untouched.
        if (!TextUtils.isEmpty(getData())){
            viewHolder.vBinding.title.setText(getData());
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports VIEW_TYPE_COMMODITY_GUESS_TITLE, which is 207 in Constant.
        return Constant.VIEW_TYPE_COMMODITY_GUESS_TITLE;
    }
}
