/*
 * Fixes the error type of ErrResponse to ErrorInfo, so single-object endpoints declare only their
 * payload type.
 */
package com.tordenix.ppym.btl.base.network.entry;

import com.tordenix.ppym.network.ErrorInfo;

public class Response<T> extends ErrResponse<T, ErrorInfo> {

}
