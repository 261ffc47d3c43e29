/*
 * Answer holder for bridge calls; BridgeHelper fills only code and message, with a negative code,
 * when a message cannot reach an execution.
 */
package chao.android.tools.bybirdbridge;

/**
 * What a bridge call answers: code 0 resolved, -1 rejected, -2 failed with an exception.
 */
public class BridgeResult<T> {

    private int code;

    private String message;

    private T args;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public T getArgs() {
        return args;
    }

    public void setArgs(T args) {
        this.args = args;
    }
}
