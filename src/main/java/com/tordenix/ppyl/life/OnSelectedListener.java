/*
 * Callback that reports a selected item as a key and value.
 */
package com.tordenix.ppyl.life;

public interface OnSelectedListener {

    /**
     * 选中项
     */
    void onSelected(String rightKey, String rightVal);
}
