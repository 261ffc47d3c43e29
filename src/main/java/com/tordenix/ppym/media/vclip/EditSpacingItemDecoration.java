/*
 * Adds outer padding only to the first and last items of the thumbnail row, so the row is inset by
 * space at both ends while the items between touch each other.
 */
package com.tordenix.ppym.media.vclip;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Pads the frame strip so that its first thumbnail starts, and its last one ends, leftMargin away
 * from the edges, under the seek bar's cut area.
 */
public class EditSpacingItemDecoration extends RecyclerView.ItemDecoration {

    private final int space;
    private final int thumbnailsCount;

    public EditSpacingItemDecoration(int space, int thumbnailsCount) {
        this.space = space;
        this.thumbnailsCount = thumbnailsCount;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // With a single thumbnail, position 0 is both first and last, so that item gets space on
        // both sides.
        outRect.left = position == 0 ? space : 0;
        outRect.right = position == thumbnailsCount - 1 ? space : 0;
    }
}
