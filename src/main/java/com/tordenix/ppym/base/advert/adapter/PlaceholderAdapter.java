/*
 * Wraps an advert component and a string value in an adapter whose bind step draws nothing; the
 * only thing it adds is getValue.
 */
package com.tordenix.ppym.base.advert.adapter;

import android.content.Context;

import androidx.viewbinding.ViewBinding;

import com.tordenix.ppym.base.advert.entry.AdvertComponent;
import com.tordenix.ppym.btl.base.RecyclerViewHolder;
import com.tordenix.ppym.btl.base.RecyclerViewSingleAdapter;

public class PlaceholderAdapter extends RecyclerViewSingleAdapter<ViewBinding, AdvertComponent> {

    /**
     * Set once by the constructor and only read back through getValue; the adapter's own code
     * never uses it.
     */
    private final String value;

    public PlaceholderAdapter(Context context, String value, AdvertComponent data) {
        super(context);
        this.value = value;
        this.data = data;
    }

    public String getValue() {
        return value;
    }
    

    @Override
    protected void onBindViewHolder(RecyclerViewHolder holder, ViewBinding vBinding, int position) {

    }
}
