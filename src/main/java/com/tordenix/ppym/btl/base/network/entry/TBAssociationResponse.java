/*
 * Unlike the other replies, its payload lies under "result" rather than "entry", and its error
 * part is the plain ErrorInfo.
 */
package com.tordenix.ppym.btl.base.network.entry;

import com.tordenix.ppym.network.ErrorInfo;

import java.util.List;

/**
 * The reply of the Taobao search-suggestion service: "result" holds one item per suggestion.
 */
public class TBAssociationResponse<T> extends BaseResponse<ErrorInfo> {
    private List<T> result;

    public List<T> getResult() {
        return result;
    }
}
