/*
 * Gets the chosen row index and the dialog, which it may dismiss.
 */
package com.tordenix.ppym.widgets.bottomsheet;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public interface OnSelectListener {
    void onSelect(BottomSheetDialog bottomDialog, int position);
}
