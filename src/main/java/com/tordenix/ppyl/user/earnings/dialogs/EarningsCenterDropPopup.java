/*
 * selectedType holds the current type, and updateSelected mirrors it as the selected state of the
 * two text views. A click closes the popup first. Only when the type changes does it then update
 * the state and notify the listener. Closing by an outside touch or back press never calls the
 * listener.
 */
package com.tordenix.ppyl.user.earnings.dialogs;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.tordenix.ppym.user.databinding.PopEarningsCenterDropBinding;

/**
 * Drop-down under the earnings centre title to switch between mall earnings ("1") and rebate
 * earnings ("2"). Picking the other one calls the listener with its type; picking the one shown
 * only closes the popup.
 */
public class EarningsCenterDropPopup extends PopupWindow {

    public interface OnSelectedListener {
        void onSelected(String type);
    }

    private final PopEarningsCenterDropBinding binding;
    private String selectedType;
    private OnSelectedListener onSelectedListener;

    public EarningsCenterDropPopup(Activity activity, String selectedType) {
        super(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.selectedType = selectedType;
        binding = PopEarningsCenterDropBinding.inflate(LayoutInflater.from(activity));
        setContentView(binding.getRoot());
        setFocusable(true);
        setOutsideTouchable(true);
        // The popup needs a background drawable so outside touches and back press dismiss it on
        // all Android versions. Transparent keeps the layout's own look.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        binding.tvStore.setOnClickListener(v -> select("1"));
        binding.tvCps.setOnClickListener(v -> select("2"));
        updateSelected();
    }

    public void setOnSelectedListener(OnSelectedListener onSelectedListener) {
        this.onSelectedListener = onSelectedListener;
    }

    private void select(String type) {
        dismiss();
        // Picking the type already shown only closes the popup. type always comes from one of the
        // two literal click handlers, so the equals call never has a null receiver.
        if (type.equals(selectedType)) {
            return;
        }
        selectedType = type;
        updateSelected();
        // The listener is optional; without one, the selection still changes inside the popup.
        if (onSelectedListener != null) {
            onSelectedListener.onSelected(type);
        }
    }

    private void updateSelected() {
        // Any other value, including null, leaves both items unselected.
        binding.tvStore.setSelected("1".equals(selectedType));
        binding.tvCps.setSelected("2".equals(selectedType));
    }
}
