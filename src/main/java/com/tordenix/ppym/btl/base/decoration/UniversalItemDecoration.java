/*
 * Connects RecyclerView's two decoration callbacks to one lookup per position.
 * getItemOffsets(Rect, ...) reserves the space that a Decoration asks for, and onDraw asks again
 * for each visible child and lets the same Decoration paint that space. The abstract lookup
 * therefore runs once per layout pass and once per draw for every child, so it has to return the
 * same sizes for a position each time; otherwise the painted strips will not match the reserved
 * space.
 */
package com.tordenix.ppym.btl.base.decoration;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * An ItemDecoration whose offsets and painting are chosen per adapter position: subclasses return
 * a Decoration for each position, which gives the space around the item and draws into it.
 */
public abstract class UniversalItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * The decoration of the item at this adapter position, or null for none.
     */
    public abstract Decoration getItemOffsets(int position);

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // NO_POSITION covers a view whose adapter position is unknown, such as one being removed;
        // that view gets no space, and the subclass is never asked about position -1.
        int position = parent.getChildAdapterPosition(view);
        Decoration decoration = position == RecyclerView.NO_POSITION ? null : getItemOffsets(position);
        if (decoration == null) {
            // A null decoration means zero space on all four sides.
            outRect.set(0, 0, 0, 0);
            return;
        }
        outRect.set(decoration.left, decoration.top, decoration.right, decoration.bottom);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Only attached children are visited, so only on-screen items are painted.
        int count = parent.getChildCount();
        for (int i = 0; i < count; i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION) {
                continue;
            }
            Decoration decoration = getItemOffsets(position);
            if (decoration == null) {
                continue;
            }
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // The outer edges of the item including its layout margins; the decoration space lies
            // outside these, which is where the offsets placed it.
            int childLeft = child.getLeft() - params.leftMargin;
            int childTop = child.getTop() - params.topMargin;
            int childRight = child.getRight() + params.rightMargin;
            int childBottom = child.getBottom() + params.bottomMargin;
            // Each side is drawn only when its size is positive, and the side strips span the full
            // height including the top and bottom space. Example: an item from 0 to 100 across and
            // 0 to 50 down, with 10 on every side, gives a left strip of (-10,-10,0,60) and a top
            // strip of (-10,-10,110,0); the corners are painted twice.
            if (decoration.left > 0) {
                decoration.drawItemOffsets(c, childLeft - decoration.left, childTop - decoration.top, childLeft, childBottom + decoration.bottom);
            }
            if (decoration.top > 0) {
                decoration.drawItemOffsets(c, childLeft - decoration.left, childTop - decoration.top, childRight + decoration.right, childTop);
            }
            if (decoration.right > 0) {
                decoration.drawItemOffsets(c, childRight, childTop - decoration.top, childRight + decoration.right, childBottom + decoration.bottom);
            }
            if (decoration.bottom > 0) {
                decoration.drawItemOffsets(c, childLeft - decoration.left, childBottom, childRight + decoration.right, childBottom + decoration.bottom);
            }
        }
    }

    /**
     * The space around one item, in pixels, and how that space is painted.
     */
    public static abstract class Decoration {
        /**
         * Sizes of the four sides in pixels, used both as the offsets and as the strip sizes in
         * onDraw.
         */
        public int left;
        public int right;
        public int top;
        public int bottom;

        /**
         * Called once for each side with a positive size, with that strip's rectangle in the
         * RecyclerView's canvas coordinates.
         */
        public abstract void drawItemOffsets(Canvas c, int left, int top, int right, int bottom);
    }

    /**
     * Fills the space around the item with one colour.
     */
    public static class ColorDecoration extends Decoration {
        @ColorInt
        public int decorationColor;

        /**
         * One Paint per decoration, recoloured on each draw, so a change to decorationColor shows
         * on the next onDraw.
         */
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        @Override
        public void drawItemOffsets(Canvas c, int left, int top, int right, int bottom) {
            paint.setColor(decorationColor);
            c.drawRect(left, top, right, bottom, paint);
        }
    }
}
