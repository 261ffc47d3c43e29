// Stand-in for guideview's Component (com.binioter.guideview; not served by any registry here): a view
// shown by the guide overlay next to the target view, placed by anchor, fit position and dp offsets.
package com.binioter.guideview;

import android.view.LayoutInflater;
import android.view.View;

public interface Component {

    /** left of the target */
    int ANCHOR_LEFT = 1;
    /** above the target */
    int ANCHOR_TOP = 2;
    /** right of the target */
    int ANCHOR_RIGHT = 3;
    /** below the target */
    int ANCHOR_BOTTOM = 4;
    /** over the target */
    int ANCHOR_OVER = 5;

    /** aligned with the target's start (left or top edge) */
    int FIT_START = 16;
    /** aligned with the target's end (right or bottom edge) */
    int FIT_END = 32;
    /** centred on the target */
    int FIT_CENTER = 48;

    View getView(LayoutInflater inflater);

    int getAnchor();

    int getFitPosition();

    /** dp */
    int getXOffset();

    /** dp */
    int getYOffset();
}
