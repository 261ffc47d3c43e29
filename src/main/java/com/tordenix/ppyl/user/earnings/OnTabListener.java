/*
 * Callback interface that reports the tag of a newly selected tab.
 */
package com.tordenix.ppyl.user.earnings;

public interface OnTabListener {
    void onTabChanged(String selectTag);
}
