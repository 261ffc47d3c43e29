/*
 * Lets a scrolling TextView inside a scrolling parent take its own drags by blocking parent
 * interception while it is touched.
 */
package com.tordenix.ppym.utils;

import android.view.MotionEvent;
import android.widget.TextView;

public class ViewUtil {

    /**
     * 只适用于textView, 触摸时禁止父布局拦截事件, 使其内容可以滑动
     * @param view 需要滑动的textView
     */
    public static void editTextSlide(TextView view){
        view.setOnTouchListener((v, event) -> {
            //触摸时禁止父布局拦截
            v.getParent().requestDisallowInterceptTouchEvent(true);
            //松开
            if ((event.getAction()&MotionEvent.ACTION_MASK) == MotionEvent.ACTION_UP){
                v.getParent().requestDisallowInterceptTouchEvent(false);
            }
            // Returning false leaves the event to the view's own scrolling.
            return false;
        });
    }

}
