/*
 * Turns a bridge message from JS or Flutter into a call on an Execution service. The String
 * overload parses the JSON text with the shared gson into a request. The request overload moves to
 * the main thread. execute resolves the path, picks the Activity and hands the request to the
 * execution. Every failure before an execution starts goes through failed, to the callback or,
 * without one, to the log.
 */
package chao.android.tools.bybirdbridge;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import chao.android.tools.servicepool.Spa;
import chao.java.tools.servicepool.ServicePool;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Entry of bridge messages from JS and Flutter. A message names "/group/method"; the Execution
 * registered at that path, else at "/group", gets a new instance that runs on the main thread.
 */
public class BridgeHelper {

    /**
     * Reads a String from any JSON value: an object or array becomes its JSON text, so
     * executions taking a String can be sent structured arguments.
     */
    public static Gson gson = new GsonBuilder()
            .registerTypeAdapter(String.class, new TypeAdapter<String>() {
                @Override
                public void write(JsonWriter out, String value) throws IOException {
                    out.value(value);
                }

                @Override
                public String read(JsonReader in) throws IOException {
                    JsonToken token = in.peek();
                    // A JSON null must be consumed with nextNull before returning, or the reader
                    // stays on it.
                    if (token == JsonToken.NULL) {
                        in.nextNull();
                        return null;
                    }
                    // Booleans are read as their text, e.g. true becomes "true".
                    if (token == JsonToken.BOOLEAN) {
                        return String.valueOf(in.nextBoolean());
                    }
                    // An object or array is read whole and written back as text, e.g. {"id":3}
                    // becomes the string {"id":3}; the reader is left after its closing bracket.
                    if (token == JsonToken.BEGIN_OBJECT || token == JsonToken.BEGIN_ARRAY) {
                        return JsonParser.parseReader(in).toString();
                    }
                    // Strings and numbers; a number arrives as its literal text, e.g. 3 becomes
                    // "3".
                    return in.nextString();
                }
            })
            .create();

    private static final Handler sMainHandler = new Handler(Looper.getMainLooper());

    /**
     * message is the JSON text {"group": ..., "method": ..., "args": ...}. callback may be null.
     */
    public static void messageToApp(Activity activity, String message, BridgeCallback callback) {
        IBridgeRequest request;
        try {
            // The same gson also reads group and method. fromJson gives null for null, empty or
            // literal null input, which is handled below.
            request = gson.fromJson(message, BridgeRequestImpl.class);
        } catch (JsonParseException e) {
            // Code -2 marks text that is not a valid message.
            failed(callback, -2, "bad bridge message: " + e.getMessage());
            return;
        }
        if (request == null) {
            failed(callback, -2, "empty bridge message");
            return;
        }
        messageToApp(activity, request, callback);
    }

    public static void messageToApp(final Activity activity, final IBridgeRequest request, final BridgeCallback callback) {
        // Runs inline on the main thread; from any other thread it is posted, so messageToApp
        // returns before the execution runs and the callback fires later.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            execute(activity, request, callback);
        } else {
            sMainHandler.post(() -> execute(activity, request, callback));
        }
    }

    private static void execute(Activity activity, IBridgeRequest request, BridgeCallback callback) {
        String path = request.getPath();
        if (!isExecution(path)) {
            // Falls back to the group path. indexOf from 1 skips the leading slash, e.g.
            // "/user/login" gives 5 and path "/user"; a path with no second slash stays as it is.
            int end = path.indexOf('/', 1);
            path = end > 0 ? path.substring(0, end) : path;
        }
        if (!isExecution(path)) {
            // Reports the full requested path, not the group fallback.
            failed(callback, -1, "no execution registered at " + request.getPath());
            return;
        }
        // A null activity means the foreground Activity Spa tracks, which is null before Spa.init
        // or when none is alive.
        Activity target = activity != null ? activity : Spa.getTopActivity();
        if (target == null) {
            failed(callback, -1, "no activity for " + request.getPath());
            return;
        }
        // The cast holds because isExecution checked the class registered at path; create must
        // come before execute so the execution has its request and callback.
        Execution execution = (Execution) ServicePool.getService(path);
        execution.create(target, request, callback);
        execution.execute(gson);
    }

    private static boolean isExecution(String path) {
        Class<?> serviceClass = ServicePool.getPathServiceClass(path);
        // A path bound to a route or any other non-Execution service is rejected here rather than
        // failing at the cast.
        return serviceClass != null && Execution.class.isAssignableFrom(serviceClass);
    }

    private static void failed(BridgeCallback callback, int code, String message) {
        // With no callback the failure only reaches the log; codes are -2 for unparsable messages
        // and -1 for a missing execution or Activity.
        if (callback == null) {
            Spa.logger.e("BridgeHelper", message);
            return;
        }
        BridgeResult<Object> result = new BridgeResult<>();
        result.setCode(code);
        result.setMessage(message);
        callback.failed(result);
    }
}
