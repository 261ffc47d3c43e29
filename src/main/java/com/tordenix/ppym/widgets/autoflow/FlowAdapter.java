/*
 * Holds a list of items for a flow layout; subclasses build each item's View by position, and
 * getCount bounds the positions.
 */
package com.tordenix.ppym.widgets.autoflow;

import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class FlowAdapter<T> {

    private List<T> mList;


    public FlowAdapter(List<T> list) {
        mList = list;
    }

    public FlowAdapter(T[] array) {
        mList = new ArrayList<>(Arrays.asList(array));
    }

    public T getItem(int position) {
        return mList.get(position);
    }

    public int getCount() {
        // A null list counts as empty.
        if (mList == null) {
            return 0;
        }
        return mList.size();
    }

    public abstract View getView(int position);

}
