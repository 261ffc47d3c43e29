/*
 * This implements the guideview library's Component. The library calls getView to inflate the
 * guide and places it using the anchor, fit position and offsets. The button reads the listener
 * field at click time, so a listener set after getView still works, and without one the click does
 * nothing.
 */
package com.tordenix.ppyl.user.earnings.dialogs;

import android.view.LayoutInflater;
import android.view.View;

import com.binioter.guideview.Component;
import com.tordenix.ppym.user.databinding.LayoutEarningsGuideBinding;

/**
 * The earnings centre guide shown under the title bar: it points at the title, where mall and
 * rebate earnings are switched. "我知道了" calls the click listener, which closes the guide.
 */
public class EarningsGuideComponent implements Component {

    private View.OnClickListener onClickListener;

    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public View getView(LayoutInflater inflater) {
        // A new binding is made on each call, so every inflated guide gets its own button wired to
        // the shared listener field.
        LayoutEarningsGuideBinding binding = LayoutEarningsGuideBinding.inflate(inflater);
        binding.tvKnow.setOnClickListener(v -> {
            if (onClickListener != null) {
                onClickListener.onClick(v);
            }
        });
        return binding.getRoot();
    }

    /**
     * Below the target.
     */
    @Override
    public int getAnchor() {
        return 4;
    }

    /**
     * Centred on the target.
     */
    @Override
    public int getFitPosition() {
        return 48;
    }

    @Override
    public int getXOffset() {
        return 0;
    }

    @Override
    public int getYOffset() {
        return 10;
    }
}
