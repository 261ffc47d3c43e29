/*
 * Request that Gson builds from message text; the setters let code build one directly.
 */
package chao.android.tools.bybirdbridge;

import com.google.gson.JsonElement;

/**
 * A bridge message: {"group": ..., "method": ..., "args": ...}.
 */
public class BridgeRequestImpl implements IBridgeRequest {

    private String group;

    private String method;

    private JsonElement args;

    public void setGroup(String group) {
        this.group = group;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public void setArgs(JsonElement args) {
        this.args = args;
    }

    @Override
    public String getPath() {
        // A missing group or method appears as the text null, e.g. only group "user" gives
        // "/user/null", which BridgeHelper then cuts back to "/user".
        return "/" + group + "/" + method;
    }

    @Override
    public JsonElement getJsonElementArgs() {
        return args;
    }
}
