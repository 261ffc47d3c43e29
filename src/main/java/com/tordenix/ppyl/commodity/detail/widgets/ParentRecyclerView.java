/*
 * A RecyclerView that can be told to stop taking gestures from its children, so an inner scrolling
 * view keeps the whole gesture while the switch is on.
 */
package com.tordenix.ppyl.commodity.detail.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

public class ParentRecyclerView extends RecyclerView {

    private boolean disableIntercept = false;

    public ParentRecyclerView(Context context) {
        super(context);
    }

    public ParentRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ParentRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setDisableIntercept(boolean disableIntercept) {
        this.disableIntercept = disableIntercept;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        // While set, returning false leaves every event with the child under the finger; the flag
        // stays until it is set back to false.
        if(disableIntercept){
            return false;
        }
        return super.onInterceptTouchEvent(e);
    }

}
