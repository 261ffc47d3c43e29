/*
 * String keys for passing a dialog's title, content, sub-content and image.
 */
package com.tordenix.ppym.services.routeapi.dialog;

public interface DialogExtras {
    String TITLE = "title";
    String CONTENT = "content";
    String SUB_CONTENT = "sub_content";
    String IMAGE = "image";
}
