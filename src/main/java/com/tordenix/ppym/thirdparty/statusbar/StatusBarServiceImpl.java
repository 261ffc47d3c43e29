/*
 * Changes the status bar of a given activity's window and reads the system bar height, keeping no
 * state between calls. The colour and translucent calls rewrite window flags. The dark and light
 * calls flip only the light-status-bar bit of the decor view, so they can come before or after
 * setTranslucent without undoing its layout flags.
 */
package com.tordenix.ppym.thirdparty.statusbar;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.ServiceProxy;
import chao.java.tools.servicepool.annotation.Service;

import com.tordenix.ppym.services.thirdpartyapi.StatusBarService;

/**
 * The status bar of a screen, through the window flags: colour, drawing the content under the bar,
 * and dark or light icons.
 */
@Service(scope = ServiceProxy.SCOPE_GLOBAL, disableIntercept = true)
public class StatusBarServiceImpl implements StatusBarService, IService {

    @Override
    public void setColor(Activity act, int color) {
        Window window = act.getWindow();
        // FLAG_TRANSLUCENT_STATUS overrides the bar colour, and FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
        // is needed for the window to paint it, so both flags must be set before the colour takes
        // effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
    }

    /**
     * Lays the content out under a transparent status bar; the screen fills the bar's height itself.
     */
    @Override
    public void setTranslucent(Activity act) {
        Window window = act.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        View decorView = window.getDecorView();
        // The new flags are OR-ed into the current value so that an earlier light-status-bar
        // choice survives.
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    /**
     * A dark bar: light icons and text.
     */
    @Override
    public void setDarkMode(Activity act) {
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists from API 23; on older systems both mode calls do
        // nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = act.getWindow().getDecorView();
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    /**
     * A light bar: dark icons and text.
     */
    @Override
    public void setLightMode(Activity act) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = act.getWindow().getDecorView();
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    /**
     * The system's status bar height in pixels, 0 when the system does not say.
     */
    @Override
    public int statusBarHeight() {
        Resources resources = Resources.getSystem();
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier gives 0 when the system has no such dimension. The system Resources are
        // used so that an app resource of the same name cannot take its place.
        return resourceId > 0 ? resources.getDimensionPixelSize(resourceId) : 0;
    }
}
