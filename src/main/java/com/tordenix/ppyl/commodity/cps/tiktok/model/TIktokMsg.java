/*
 * A mutable message with a getter and a setter for each field. The fields start at their defaults
 * (0, false, null), so a sender that leaves dataChanged false can also leave minId and datas
 * unset. The receiver reads the tab and category together with the position to find the matching
 * list.
 */
package com.tordenix.ppyl.commodity.cps.tiktok.model;

import com.tordenix.ppym.base.commodity.entry.TiktokListItem;

import java.util.List;

/**
 * Sent on LiveBus when the full-screen video feed closes, so the list it was opened from can
 * follow: the tab and category shown, the position reached and, if the list changed, the new
 * items and paging cursor.
 */
public class TIktokMsg {

    private int tab;
    /**
     * The category id is a long, unlike the tab and the position, which are ints.
     */
    private long catId;
    private int curPosition;
    private boolean dataChanged;
    private String minId;
    /**
     * setDatas stores the reference it is given, so the sender and the receiver share the same
     * list object.
     */
    private List<TiktokListItem> datas;

    public int getTab() {
        return tab;
    }

    public void setTab(int tab) {
        this.tab = tab;
    }

    public long getCatId() {
        return catId;
    }

    public void setCatId(long catId) {
        this.catId = catId;
    }

    public int getCurPosition() {
        return curPosition;
    }

    public void setCurPosition(int curPosition) {
        this.curPosition = curPosition;
    }

    public boolean isDataChanged() {
        return dataChanged;
    }

    public void setDataChanged(boolean dataChanged) {
        this.dataChanged = dataChanged;
    }

    public String getMinId() {
        return minId;
    }

    public void setMinId(String minId) {
        this.minId = minId;
    }

    public List<TiktokListItem> getDatas() {
        return datas;
    }

    public void setDatas(List<TiktokListItem> datas) {
        this.datas = datas;
    }
}
