/*
 * Has the same paging fields as ErrListResponse, but its payload T is one object; fields missing
 * from the reply read as null, false or 0.
 */
package com.tordenix.ppym.btl.base.network.entry;

import com.tordenix.ppym.network.ErrorInfo;

/**
 * A reply whose payload is one entry, with paging data for the lists that page by start id.
 */
public class ErrResponse<T, E extends ErrorInfo> extends BaseResponse<E> {
    private T entry;
    private boolean hasNext;
    private String startId;
    private int totalRecordSize;

    public T getEntry() {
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
