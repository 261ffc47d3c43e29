/*
 * Watches every activity lifecycle callback, republishes each one on LiveBus with the activity's
 * class name, and counts started activities to tell when the whole app moves to the foreground or
 * background. On the first start it runs foreground handling, which is a startup event for the
 * splash screen and a version check elsewhere. It then reads the clipboard, and non-empty text
 * triggers a clip search unless the current activity or its visible fragment is excluded by
 * @Service path. The search result picks one of two dialogs, shown with the context of the
 * RequestView that setRequestView must supply before a search succeeds.
 */
package com.tordenix.ppyl.main;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import chao.android.tools.servicepool.Spa;
import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.ServiceProxy;
import chao.java.tools.servicepool.annotation.Service;

import com.tordenix.ppyl.main.home.entry.post.ClipGoodsParams;
import com.tordenix.ppyl.main.requestapi.MainRequestApi;
import com.tordenix.ppym.base.StorageHelper;
import com.tordenix.ppym.base.commodity.entry.BaseCommodityItemEntry;
import com.tordenix.ppym.btl.base.BtlBusConstant;
import com.tordenix.ppym.btl.base.DefaultRequestCallback;
import com.tordenix.ppym.btl.base.dialog.ActivityDialogHelper;
import com.tordenix.ppym.btl.base.network.RequestHelper;
import com.tordenix.ppym.btl.base.network.entry.Response;
import com.tordenix.ppym.network.RequestView;
import com.tordenix.ppym.services.serviceapi.AppVersionService;
import com.tordenix.ppym.services.serviceapi.ClipGoodsDialogService;
import com.tordenix.ppym.services.serviceapi.LoggerService;
import com.tordenix.ppym.services.serviceapi.storage.StorageService;
import com.tordenix.ppym.utils.ClipUtil;
import com.tordenix.ppym.utils.LiveBus;

import java.util.List;

@Service(scope = ServiceProxy.SCOPE_GLOBAL, disableIntercept = true)
public class GlobalActivityLifecycleCallback implements Application.ActivityLifecycleCallbacks, ClipGoodsDialogService,
        IService {

    private static final String[] clipExcludedActivities = new String[]{
            "/app/splash",
            "/marketing/linkConvert",
            "/commodity/search",
            "/cps/search",
            "/circle/publishMaterial",
            "/circle/selectCommodity",
            "/order/index", "/chat/chat", "/chat/addContact"};
    /**
     * Checked against the first visible, resumed fragment of the foreground activity, so a listed
     * fragment blocks the search only while it is on screen.
     */
    private static final String[] clipExcludedFragments = new String[]{ "/main/conversation/fragment","/main/life/fragment"};
    private static final String SPLASH_PATH = "/app/splash";

    private RequestView requestView;
    /**
     * Number of activities between onActivityStarted and onActivityStopped, where 0 means the app
     * is in the background. Example: A starts (1, foreground), B starts (2), A stops (1), B stops
     * (0, background).
     */
    private int activeActivityCount = 0;

    private LoggerService loggerService = Spa.getService(LoggerService.class);
    private StorageService storageService = StorageHelper.getStableStorage();

    public void setRequestView(RequestView requestView) {
        this.requestView = requestView;
    }

    @Override
    public void requestClipDialog(String text) {
        ClipGoodsParams clipGoodsParams = new ClipGoodsParams();
        clipGoodsParams.setText(text);
        RequestHelper.obtain(MainRequestApi.class)
                .clipSearch(clipGoodsParams)
                .callback(new DefaultRequestCallback<Response<BaseCommodityItemEntry>>() {
                    @Override
                    public void onSuccess(Response<BaseCommodityItemEntry> data) {
                        // A non-null entry selects /commodity/clipGoodsDialog and a null one
                        // /commodity/clipNoGoodsDialog. requestView must be set by now, or
                        // getContext() throws NullPointerException.
                        Bundle bundle = new Bundle();
                        if (data.getEntry() != null) {
                            bundle.putSerializable("data", data.getEntry());
                            ActivityDialogHelper.show(requestView.getContext(),
                                    "/commodity/clipGoodsDialog",
                                    bundle
                            );
                        } else {
                            bundle.putString("text", text);
                            ActivityDialogHelper.show(requestView.getContext(),
                                    "/commodity/clipNoGoodsDialog",
                                    bundle
                            );
                        }
                        // Runs after either dialog, so the clipboard is cleared whether or not
                        // goods were found. A failed request skips it, since only onSuccess is
                        // overridden.
                        ClipUtil.clearClip(requestView.getContext());
                    }
                });
    }

    private <T> void dispatchForegroundEvent(Activity activity, int eventType, T eventData) {
        // 10010: clipboard text found on entering foreground
        if (BtlBusConstant.NEW_CLIP_TEXT == eventType) {
            // Only the activity class's own @Service annotation is read. The null check sits
            // inside the loop, so an unannotated activity runs through it without matching.
            Service service = activity.getClass().getAnnotation(Service.class);
            boolean isExclude = false;
            for (String path: clipExcludedActivities) {
                if (service != null && path.equals(service.path())) {
                    isExclude = true;
                    break;
                }
            }
            if (!isExclude) {
                if (activity instanceof FragmentActivity) {
                    // Reached only when the activity itself is not excluded and is a
                    // FragmentActivity. Other activities skip the fragment check and go straight
                    // to the search.
                    Fragment fragment = getCurrentShownFragment(((FragmentActivity) activity).getSupportFragmentManager().getFragments());
                    if (fragment != null) {
                        Service fragmentService = fragment.getClass().getAnnotation(Service.class);
                        if (fragmentService != null) {
                            for (String excludeFragmentPath : clipExcludedFragments) {
                                if (excludeFragmentPath.equals(fragmentService.path())) {
                                    isExclude = true;
                                    break;
                                }
                            }
                        }
                    }
                }
            }
            if (!isExclude) {
                requestClipDialog(String.valueOf(eventData));
            }
        // 10003: app entered foreground
        } else if (BtlBusConstant.APP_FORWARD_FOREGROUND == eventType) {
            AppVersionService appVersionService = Spa.getService(AppVersionService.class);
            Service service = activity.getClass().getAnnotation(Service.class);
            // The splash activity publishes the startup event instead of checking the version.
            // Other activities that are not an AppCompatActivity get neither.
            if (service != null && SPLASH_PATH.equals(service.path())) {
                // 10001: splash screen entered
                LiveBus.publish(BtlBusConstant.APP_STARTUP, eventData);
            } else if (activity instanceof AppCompatActivity) {
                appVersionService.checkAppVersion((AppCompatActivity) activity);
            }
        }
        // Every event type, handled above or not, is also published unchanged, after the handling
        // above has run or been started.
        LiveBus.publish(eventType, eventData);
    }

    private Fragment getCurrentShownFragment(List<Fragment> fragments) {
        if (fragments != null) {
            // Returns the first fragment in list order that is both visible and resumed. A null
            // list, an empty list or no match gives null.
            for (int i = 0; i < fragments.size(); i++) {
                Fragment f = fragments.get(i);
                if (f != null && f.isVisible() && f.isResumed()) {
                    return f;
                }
            }
        }

        return null;
    }

    private <T> void dispatchBackgroundEvent(int eventType, T eventData) {
        // 10002: app entered background
        if (BtlBusConstant.APP_GOTO_BACKGROUND == eventType) {
            LiveBus.publish(eventType, eventData);
        }
    }

    private void dispatchActivityLifecycle(Activity activity, int lifecycle) {
        // The payload is the fully qualified class name of the activity's component, for example
        // com.tordenix.ppyl.main.ClearTaskActivity.
        LiveBus.publish(lifecycle, activity.getComponentName().getClassName());
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        dispatchActivityLifecycle(activity, BtlBusConstant.ACTIVITY_CREATED);
    }



    @Override
    public void onActivityStarted(Activity activity) {
        dispatchActivityLifecycle(activity, BtlBusConstant.ACTIVITY_STARTED);
        // The pre-increment means the check sees the new count, so only the move from 0 to 1
        // counts as entering the foreground.
        if (++activeActivityCount == 1) {
            //处于前台
            dispatchForegroundEvent(activity, BtlBusConstant.APP_FORWARD_FOREGROUND, null);
            // The clipboard is read only on that move. Null or empty text is ignored, and any
            // other text is dispatched with event type 10010, which is also the type published at
            // the end of dispatchForegroundEvent.
            ClipUtil.getClip(activity, text -> {
                if (!TextUtils.isEmpty(text)) {
                    dispatchForegroundEvent(
                            activity,
                            10010,
                            text
                    );
                }
            });
        }

    }


    @Override
    public void onActivityResumed(Activity activity) {
        dispatchActivityLifecycle(activity, BtlBusConstant.ACTIVITY_RESUMED);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        dispatchActivityLifecycle(activity, BtlBusConstant.ACTIVITY_PAUSED);
    }

    @Override
    public void onActivityStopped(Activity activity) {
        dispatchActivityLifecycle(activity, BtlBusConstant.ACTIVITY_STOPPED);
        // With the pre-decrement, only the move from 1 to 0, when the last started activity stops,
        // signals the background.
        if (--activeActivityCount == 0) {
            //处于后台
            dispatchBackgroundEvent(BtlBusConstant.APP_GOTO_BACKGROUND, null);
        }

    }

    /**
     * Saving state publishes no event, unlike every other callback here.
     */
    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {

        dispatchActivityLifecycle(activity, BtlBusConstant.ACTIVITY_DESTROYED);
    }
}
