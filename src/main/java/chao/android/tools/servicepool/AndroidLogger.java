/*
 * Logger service for Android that forwards each level to the android.util.Log call of the same
 * name, passing tag and message through unchanged, so output appears in logcat under the caller's
 * tag.
 */
package chao.android.tools.servicepool;

import android.util.Log;

import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.Logger;
import chao.java.tools.servicepool.annotation.Service;

/**
 * Logger that writes to logcat.
 */
@Service(disableIntercept = true)
public class AndroidLogger extends Logger implements IService {

    @Override
    public void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    @Override
    public void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    @Override
    public void w(String tag, String msg) {
        Log.w(tag, msg);
    }

    @Override
    public void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
