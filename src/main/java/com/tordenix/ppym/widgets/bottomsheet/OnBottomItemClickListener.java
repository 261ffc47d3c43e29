/*
 * Receives a tapped bottom sheet row with its dialog, so the handler can dismiss it.
 */
package com.tordenix.ppym.widgets.bottomsheet;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public interface OnBottomItemClickListener<T extends IBottomSheetItem> {

    void onItemClicked(BottomSheetDialog bottomDialog, int position, T item);
}
