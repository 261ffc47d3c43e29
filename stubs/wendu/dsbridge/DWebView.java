// Stand-in for DSBridge's DWebView (wendu.dsbridge; not served by any registry here): a WebView with a
// JS bridge. The page calls window._dsbridge.call("namespace.method", '{"data":..,"_dscbstub":"cb"}');
// the view finds the object registered under that namespace with addJavascriptObject, calls its
// @JavascriptInterface method (method(Object) returns at once; method(Object, CompletionHandler) answers
// later through window[cb]), and returns {"code":0,"data":..}. callHandler sends a call to the page's
// window._handleMessageFromNative.
package wendu.dsbridge;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONArray;
import org.json.JSONObject;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

public class DWebView extends WebView {

    private static final String TAG = "dsBridge";
    private static final String BRIDGE_NAME = "_dsbridge";
    private static final String INNER_NAMESPACE = "_dsb";

    private final Map<String, Object> javaScriptNamespaceInterfaces = new HashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private int callID = 0;

    public DWebView(Context context) {
        super(context);
        init();
    }

    public DWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    private void init() {
        getSettings().setJavaScriptEnabled(true);
        super.addJavascriptInterface(new BridgeEntry(), BRIDGE_NAME);
        addJavascriptObject(new InnerJavascriptInterface(), INNER_NAMESPACE);
    }

    /**
     * Registers the object's @JavascriptInterface methods under the namespace ("" for none).
     */
    public void addJavascriptObject(Object object, String namespace) {
        if (namespace == null) {
            namespace = "";
        }
        if (object != null) {
            javaScriptNamespaceInterfaces.put(namespace, object);
        }
    }

    public void removeJavascriptObject(String namespace) {
        if (namespace == null) {
            namespace = "";
        }
        javaScriptNamespaceInterfaces.remove(namespace);
    }

    /**
     * Calls the page's handler with the arguments.
     */
    public void callHandler(String method, Object[] args) {
        JSONArray array = new JSONArray();
        if (args != null) {
            for (Object arg : args) {
                array.put(JSONObject.wrap(arg));
            }
        }
        JSONObject message = new JSONObject();
        try {
            message.put("method", method);
            // Calls go to the page at once in this stub, unlike DSBridge, which holds them until
            // the page reports it is ready. DSBridge also matches the page's reply to callbackId,
            // while this stub never reads a return value.
            message.put("callbackId", ++callID);
            message.put("data", array.toString());
        } catch (Exception e) {
            return;
        }
        evaluate("window._handleMessageFromNative&&window._handleMessageFromNative(" + message + ")");
    }

    private void evaluate(final String script) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            evaluateJavascript(script, null);
        } else {
            mainHandler.post(() -> evaluateJavascript(script, null));
        }
    }

    /**
     * Runs one bridge call; the JSON it returns goes back to the page.
     */
    String call(String methodName, String argStr) {
        JSONObject ret = new JSONObject();
        try {
            ret.put("code", -1);
            String namespace = "";
            String name = methodName == null ? "" : methodName;
            int dot = name.lastIndexOf('.');
            if (dot >= 0) {
                namespace = name.substring(0, dot);
                name = name.substring(dot + 1);
            }
            Object target = javaScriptNamespaceInterfaces.get(namespace);
            if (target == null) {
                Log.w(TAG, "no object registered for namespace '" + namespace + "'");
                return ret.toString();
            }
            Object data = null;
            String callback = null;
            if (!TextUtils.isEmpty(argStr)) {
                JSONObject arg = new JSONObject(argStr);
                data = arg.opt("data");
                callback = arg.optString("_dscbstub", null);
            }
            Method async = findMethod(target, name, true);
            Method sync = async == null ? findMethod(target, name, false) : null;
            if (async == null && sync == null) {
                Log.w(TAG, "no @JavascriptInterface method '" + methodName + "'");
                return ret.toString();
            }
            if (async != null) {
                async.setAccessible(true);
                async.invoke(target, data, new BridgeCompletionHandler(callback));
                ret.put("code", 0);
            } else {
                sync.setAccessible(true);
                Object value = sync.invoke(target, data);
                ret.put("code", 0);
                ret.put("data", value == null ? JSONObject.NULL : JSONObject.wrap(value));
            }
        } catch (Exception e) {
            Log.e(TAG, "call " + methodName + " failed", e);
        }
        return ret.toString();
    }

    private static Method findMethod(Object target, String name, boolean async) {
        for (Method m : target.getClass().getMethods()) {
            if (!m.getName().equals(name) || !m.isAnnotationPresent(JavascriptInterface.class)) {
                continue;
            }
            Class<?>[] params = m.getParameterTypes();
            if (async && params.length == 2 && params[0] == Object.class && params[1] == CompletionHandler.class) {
                return m;
            }
            if (!async && params.length == 1 && params[0] == Object.class) {
                return m;
            }
        }
        return null;
    }

    private class BridgeEntry {
        @JavascriptInterface
        public String call(String methodName, String argStr) {
            return DWebView.this.call(methodName, argStr);
        }
    }

    /**
     * Only hasNativeMethod is offered under this namespace in this stub, unlike DSBridge, which
     * also exposes calls such as the page-ready signal and return-value delivery here.
     */
    private class InnerJavascriptInterface {
        /**
         * Whether "namespace.method" is registered.
         */
        @JavascriptInterface
        public boolean hasNativeMethod(Object args) {
            // Only the name is read in this stub, so a method of either kind counts. DSBridge also
            // reads a type of "all", "syn" or "asyn" to limit which kind counts.
            String name = args instanceof JSONObject ? ((JSONObject) args).optString("name") : String.valueOf(args);
            String namespace = "";
            int dot = name.lastIndexOf('.');
            if (dot >= 0) {
                namespace = name.substring(0, dot);
                name = name.substring(dot + 1);
            }
            Object target = javaScriptNamespaceInterfaces.get(namespace);
            return target != null && (findMethod(target, name, true) != null || findMethod(target, name, false) != null);
        }
    }

    private class BridgeCompletionHandler implements CompletionHandler<Object> {
        private final String callback;

        BridgeCompletionHandler(String callback) {
            this.callback = callback;
        }

        @Override
        public void complete(Object retValue) {
            send(retValue, true);
        }

        @Override
        public void complete() {
            send(null, true);
        }

        @Override
        public void setProgressData(Object value) {
            send(value, false);
        }

        private void send(Object value, boolean done) {
            if (TextUtils.isEmpty(callback)) {
                return;
            }
            JSONObject result = new JSONObject();
            try {
                result.put("code", 0);
                result.put("data", value == null ? JSONObject.NULL : JSONObject.wrap(value));
            } catch (Exception e) {
                return;
            }
            String script = "try{window." + callback + "(" + result + ");"
                    + (done ? "delete window." + callback + ";" : "") + "}catch(e){}";
            evaluate(script);
        }
    }
}
