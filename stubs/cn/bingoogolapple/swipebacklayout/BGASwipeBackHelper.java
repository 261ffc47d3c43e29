// Stand-in for BGASwipeBackLayout (cn.bingoogolapple.swipebacklayout; not served by any registry here). The
// swipe gesture layout is not rebuilt: the helper keeps the options the app sets, a swipe never starts (so it
// is never sliding), and going back finishes the activity.
package cn.bingoogolapple.swipebacklayout;

import android.app.Activity;
import android.app.Application;
import android.view.View;

import java.util.List;

public class BGASwipeBackHelper {

    public interface Delegate {
        boolean isSupportSwipeBack();

        void onSwipeBackLayoutSlide(float slideOffset);

        void onSwipeBackLayoutCancel();

        void onSwipeBackLayoutExecuted();
    }

    private final Activity activity;
    private final Delegate delegate;
    private boolean swipeBackEnable;
    private boolean onlyTrackingLeftEdge;
    private boolean weChatStyle;
    private int shadowResId;
    private boolean needShowShadow;
    private boolean shadowAlphaGradient;
    private float swipeBackThreshold;
    private boolean navigationBarOverlap;

    /**
     * Empty in this stub; the library registers activity lifecycle callbacks on the application
     * here.
     */
    public static void init(Application application, List<Class<? extends View>> problemViewClassList) {
    }

    /**
     * The library asks the delegate and attaches a swipe layout here; this stub only stores both
     * and never calls the delegate.
     */
    public BGASwipeBackHelper(Activity activity, Delegate delegate) {
        this.activity = activity;
        this.delegate = delegate;
    }

    public BGASwipeBackHelper setSwipeBackEnable(boolean swipeBackEnable) {
        this.swipeBackEnable = swipeBackEnable;
        return this;
    }

    public BGASwipeBackHelper setIsOnlyTrackingLeftEdge(boolean onlyTrackingLeftEdge) {
        this.onlyTrackingLeftEdge = onlyTrackingLeftEdge;
        return this;
    }

    public BGASwipeBackHelper setIsWeChatStyle(boolean weChatStyle) {
        this.weChatStyle = weChatStyle;
        return this;
    }

    public BGASwipeBackHelper setShadowResId(int shadowResId) {
        this.shadowResId = shadowResId;
        return this;
    }

    public BGASwipeBackHelper setIsNeedShowShadow(boolean needShowShadow) {
        this.needShowShadow = needShowShadow;
        return this;
    }

    public BGASwipeBackHelper setIsShadowAlphaGradient(boolean shadowAlphaGradient) {
        this.shadowAlphaGradient = shadowAlphaGradient;
        return this;
    }

    public BGASwipeBackHelper setSwipeBackThreshold(float swipeBackThreshold) {
        this.swipeBackThreshold = swipeBackThreshold;
        return this;
    }

    public BGASwipeBackHelper setIsNavigationBarOverlap(boolean navigationBarOverlap) {
        this.navigationBarOverlap = navigationBarOverlap;
        return this;
    }

    public boolean isSliding() {
        return false;
    }

    public void backward() {
        activity.finish();
    }

    public void swipeBackward() {
        activity.finish();
    }
}
