// Stand-in for the OSET (com.kc.openset) ad SDK (not served by any registry here; the ad service is not rebuilt):
// the content server's response envelope that the app's ShortVideoFragment parses with Gson.
package com.kc.openset.bean;

public class BaseResponse<T> {
    public int code;
    public String message;
    public T data;
}
