// Stand-in for ConsecutiveScroller's ConsecutiveViewPager (com.donkingliang.consecutivescroller; not
// served by any registry here): an androidx ViewPager that ConsecutiveScrollerLayout sizes to its own
// visible height, so the pages fill the screen once the views above them have scrolled away.
package com.donkingliang.consecutivescroller;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

public class ConsecutiveViewPager extends ViewPager {

    public ConsecutiveViewPager(Context context) {
        super(context);
    }

    public ConsecutiveViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
