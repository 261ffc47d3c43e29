/*
 * Adds a list payload to the envelope. hasNext and startId are what a caller needs to ask for the
 * next page; totalRecordSize is the server's count and is kept apart from the size of entry.
 */
package com.tordenix.ppym.btl.base.network.entry;

import com.tordenix.ppym.network.ErrorInfo;

import java.util.List;

/**
 * A reply whose payload is one page of a list, with the paging data.
 */
public class ErrListResponse<Entry, E extends ErrorInfo> extends BaseResponse<E> {
    private List<Entry> entry;
    private boolean hasNext;
    private String startId;
    private int totalRecordSize;

    public List<Entry> getEntry() {
        return entry;
    }

    public boolean isHasNext() {
        return hasNext;
    }

    public String getStartId() {
        return startId;
    }

    public int getTotalRecordSize() {
        return totalRecordSize;
    }
}
