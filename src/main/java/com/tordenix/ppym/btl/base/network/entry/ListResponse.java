/*
 * Fixes the error type of ErrListResponse to ErrorInfo, so list endpoints declare only their entry
 * type.
 */
package com.tordenix.ppym.btl.base.network.entry;

import com.tordenix.ppym.network.ErrorInfo;

public class ListResponse<Entry> extends ErrListResponse<Entry, ErrorInfo> {
}
