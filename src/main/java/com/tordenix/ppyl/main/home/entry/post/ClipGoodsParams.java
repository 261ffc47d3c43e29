/*
 * A mutable request body with one field. The caller sets text before the object is sent.
 */
package com.tordenix.ppyl.main.home.entry.post;

/**
 * Body of MainRequestApi.clipSearch: the text read from the clipboard.
 */
public class ClipGoodsParams {
    private String text;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
