// Stand-in for SlideLayout's SlideManager (com.d.lib.slidelayout; not served by any registry here):
// keeps the one open SlideLayout of a list so that opening or touching another row closes it.
package com.d.lib.slidelayout;

public class SlideManager {

    private SlideLayout mOpened;

    public void onChange(SlideLayout layout, boolean open) {
        if (open) {
            if (mOpened != null && mOpened != layout && mOpened.isOpen()) {
                mOpened.close();
            }
            mOpened = layout;
        } else if (mOpened == layout) {
            mOpened = null;
        }
    }

    /**
     * Closes the open row unless it is the given one. True when a row was closed.
     */
    public boolean closeAll(SlideLayout layout) {
        if (mOpened != null && mOpened != layout && mOpened.isOpen()) {
            mOpened.close();
            mOpened = null;
            return true;
        }
        return false;
    }
}
