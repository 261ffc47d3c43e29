/*
 * Read side of a bridge message: the execution path and its raw JSON arguments.
 */
package chao.android.tools.bybirdbridge;

import com.google.gson.JsonElement;

public interface IBridgeRequest {

    /**
     * "/group/method".
     */
    String getPath();

    /**
     * The message's arguments, or null.
     */
    JsonElement getJsonElementArgs();
}
