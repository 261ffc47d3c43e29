/*
 * Provides the view and placement values for one step of the guide view library's overlay, with a
 * click on its acknowledge image passed to a listener the caller supplies.
 */
package com.tordenix.ppyl.main.home;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.binioter.guideview.Component;
import com.tordenix.ppyl.main.R;

public class PtGuideComponent implements Component {

    private View.OnClickListener onClickListener;

    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Nullable
    @Override
    public View getView(LayoutInflater inflater) {
        // Inflated with no parent, so the layout's root layout parameters are not applied.
        LinearLayout ll = (LinearLayout) inflater.inflate(R.layout.layout_pt_guide, null);
        final ImageView ivIKnow = ll.findViewById(R.id.iv_i_know);
        ivIKnow.setOnClickListener(v -> {
            // A click before a listener is set does nothing.
            if (null != onClickListener) {
                onClickListener.onClick(v);
            }
        });
        return ll;
    }

    /**
     * Fixed placement values handed to the guide library.
     */
    @Override
    public int getAnchor() {
        return 5;
    }

    @Override
    public int getFitPosition() {
        return 32;
    }

    @Override
    public int getXOffset() {
        return 28;
    }

    @Override
    public int getYOffset() {
        return 144;
    }

}
