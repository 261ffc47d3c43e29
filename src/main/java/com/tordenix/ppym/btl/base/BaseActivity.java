/*
 * Base Activity that connects each screen to services fetched from the Spa service pool and builds
 * its content from a ViewBinding. onCreate runs in a fixed order: status bar setup, tips binding,
 * routing of intent extras, request service binding and binding inflation. It then wraps the root
 * under a status bar filler view, calls the subclass's setupView and initialises swipe-back.
 * Subclasses supply the binding class, the setupView body and the filler color. RequestView calls
 * are forwarded to the request service, which reports request start and finish back to this
 * activity.
 */
package com.tordenix.ppym.btl.base;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewbinding.ViewBinding;

import chao.android.tools.servicepool.Spa;

import com.tordenix.ppym.network.ObservableLiveData;
import com.tordenix.ppym.network.ObservableResult;
import com.tordenix.ppym.network.RequestOptions;
import com.tordenix.ppym.network.RequestView;
import com.tordenix.ppym.services.delegateapi.RequestViewService;
import com.tordenix.ppym.services.delegateapi.RouterViewService;
import com.tordenix.ppym.services.delegateapi.TipsViewService;
import com.tordenix.ppym.services.delegateapi.ViewBindingDelegateService;
import com.tordenix.ppym.services.serviceapi.BuildService;
import com.tordenix.ppym.services.serviceapi.LoggerService;
import com.tordenix.ppym.services.serviceapi.OssService;
import com.tordenix.ppym.services.serviceapi.RouteService;
import com.tordenix.ppym.services.serviceapi.UserService;
import com.tordenix.ppym.services.thirdpartyapi.StatusBarService;
import com.tordenix.ppym.services.thirdpartyapi.SwipeBackService;

/*
 * 类描述：BuyTwoActivity基类
 */
public abstract class BaseActivity<T extends ViewBinding> extends AppCompatActivity implements RequestView, RequestViewService.RequestsListener {

    private static final int MATCH_PARENT = -1;
    /**
     * 默认的状态栏颜色。
     */
    public static final int STATUS_BAR_COLOR = 0;
    /**
     * Serves addRequest, removeRequest and getOrCreateLiveData, and reports back to this activity
     * through the listener set in onCreate.
     */
    private final RequestViewService requestViewService;
    protected final RouterViewService routerViewService = Spa.getService(RouterViewService.class);
    public final TipsViewService tipsViewService = Spa.getService(TipsViewService.class);
    private final ViewBindingDelegateService viewBindingDelegateService = Spa.getService(ViewBindingDelegateService.class);

    /**
     * Zero until setupStatusBar returns in onCreate; a value of zero or less means no status bar
     * filler view is added.
     */
    private int statusBarHeight;

    private SwipeBackService swipeBackService;
    protected final StatusBarService statusBarService;
    protected final LoggerService loggerService;
    public final OssService ossService;
    public final RouteService routeService;
    protected final BuildService buildService;
    protected final UserService userService;

    private View statusBarView;
    public T viewBinding;

    public BaseActivity() {
        this.requestViewService = Spa.getService(RequestViewService.class);
        // The service stays null when swipeBackEnable returns false, so onCreate and onBackPressed
        // check the same method before using it.
        if (swipeBackEnable()) {
            this.swipeBackService = Spa.getService(SwipeBackService.class);
        }
        this.statusBarService = Spa.getService(StatusBarService.class);
        this.loggerService = Spa.getService(LoggerService.class);
        this.ossService = Spa.getService(OssService.class);
        this.routeService = Spa.getService(RouteService.class);
        this.buildService = Spa.getService(BuildService.class);
        this.userService = Spa.getService(UserService.class);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A new intent delivered to an existing instance is routed only when it carries extras.
        if (intent.getExtras() != null) {
            routerViewService.onCreateRouter(intent.getExtras());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 设置沉浸式状态栏
        this.statusBarHeight = setupStatusBar();
        tipsViewService.bindActivity(this);

        Intent intent = getIntent();

        Bundle args = null;
        if (intent != null) {
            args = intent.getExtras();
        }
        // Routing runs only when an intent exists; missing extras are replaced by an empty Bundle,
        // so the router never receives null.
        if (args == null) {
            args = new Bundle();
        }
        if (intent != null) {
            routerViewService.onCreateRouter(args);
        }
        requestViewService.bindTipsViewService(tipsViewService);
        requestViewService.setRequestsListener(this);
        // The binding has to exist before setContentView, because its root is what gets wrapped
        // with the filler view.
        this.viewBinding = inflate(viewBindingClass());
        setContentView(contentViewWithStatusBar2(viewBinding.getRoot()));

        setupView(viewBinding);

        if (swipeBackEnable()) {
            swipeBackService.init(this);
        }
    }

    /**
     * 禁止使用{@link #setupStatusBar()}来设置状态栏的颜色，当前的沉浸式状态栏只需要使用{@link #setStatusBarColor(int)}来设置状态栏的颜色就行了。
     *
     * @return 状态栏高度
     */
    protected int setupStatusBar() {
        //设置整个页面为沉浸式
        statusBarService.setTranslucent(this);
        //状态栏，暗色
        statusBarService.setLightMode(this);
        //通过自定义状态栏填充view实现的界面沉浸式状态栏
        /**
         * {@link #contentViewWithStatusBar2(View)}
         * {@link #defaultStatusBarColor()}
         * {@link #setStatusBarColor(int)}
         */
        setStatusBarColor(defaultStatusBarColor());
        // During onCreate statusBarView does not exist yet, so the setStatusBarColor call above
        // returns early and the fill color is applied later in contentViewWithStatusBar2; this
        // line sets the system bar itself to STATUS_BAR_COLOR.
        statusBarService.setColor(this, STATUS_BAR_COLOR);
        // statusBarHeight is still 0 at this point, so getStatusBarHeight reads the platform
        // status_bar_height dimension.
        return getStatusBarHeight(this);
    }

    protected abstract int defaultStatusBarColor();

    /**
     * Colors the filler view above the content; this does nothing until contentViewWithStatusBar2
     * has created that view, and it never does anything when the height is 0.
     */
    protected void setStatusBarColor(int rgbColor) {
        if (statusBarView == null) {
            return;
        }
        statusBarService.setColor(this, STATUS_BAR_COLOR);
        statusBarView.setBackgroundColor(rgbColor);
    }

    protected abstract Class<T> viewBindingClass();

    protected <VB extends ViewBinding> VB inflate(Class<VB> clazz) {
        return viewBindingDelegateService.inflate(LayoutInflater.from(this), clazz);
    }

    protected <VB extends ViewBinding> VB inflate(Class<VB> clazz, ViewGroup viewGroup) {
        return viewBindingDelegateService.inflate(LayoutInflater.from(this), viewGroup, false, clazz);
    }

    protected <VB extends ViewBinding> VB bind(Class<VB> clazz, View view) {
        return viewBindingDelegateService.bind(view, clazz);
    }

    public abstract void setupView(T viewBinding);

    /**
     * Alternative to the filler view: moves the content down by a top margin equal to
     * statusBarHeight, keeping any existing width and height or falling back to match_parent.
     */
    private View contentViewWithStatusBar(View contentView) {
        if (statusBarHeight <= 0) {
            return contentView;
        }
        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        ViewGroup.MarginLayoutParams marginLayoutParams;
        if (layoutParams != null) {
            marginLayoutParams = new ViewGroup.MarginLayoutParams(layoutParams);
        } else {
            marginLayoutParams = new ViewGroup.MarginLayoutParams(
                    MATCH_PARENT,
                    MATCH_PARENT
            );
        }
        marginLayoutParams.topMargin = statusBarHeight;
        contentView.setLayoutParams(marginLayoutParams);
        return contentView;
    }

    /**
     * 通过自定义一个状态栏填充view的方式来实现沉浸式状态栏
     */
    protected View contentViewWithStatusBar2(View contentView) {
        // With a height of, say, 72 px, the result is a vertical LinearLayout holding a full-width
        // view 72 px high, followed by the content filling the remaining space.
        if (statusBarHeight <= 0) {
            return contentView;
        }
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        statusBarView = new View(this);
        root.addView(
                statusBarView,
                new LinearLayout.LayoutParams(
                        MATCH_PARENT, statusBarHeight)
        );
        root.addView(contentView, new LinearLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT));
        setStatusBarColor(defaultStatusBarColor());
        return root;
    }

    /**
     * 通过自定义一个状态栏填充view的方式来实现沉浸式状态栏，需要透明的时候使用此方法。
     *
     * @param translucent 是否透明
     */
    protected void setStatusBarTranslucent(boolean translucent) {
        if (statusBarView == null) {
            return;
        }
        // Hiding the filler with GONE lets the content move up under the translucent system bar,
        // and VISIBLE restores the spacer; both branches reset the system bar color.
        if (translucent) {
            statusBarService.setColor(this, STATUS_BAR_COLOR);
            statusBarView.setVisibility(View.GONE);
        } else {
            statusBarService.setColor(this, STATUS_BAR_COLOR);
            statusBarView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        routerViewService.onDestroyRouter();
        tipsViewService.unbindActivity();
    }

    protected boolean swipeBackEnable() {
        return true;
    }


    @Override
    public void onBackPressed() {
        // With swipe-back on, a back press is ignored while a swipe is in progress; otherwise it
        // goes to the swipe-back service instead of the default finish.
        if (!swipeBackEnable()) {
            super.onBackPressed();
            return;
        }
        if (swipeBackService.isSliding()) {
            return;
        }
        swipeBackService.backward();
    }

    @Override
    public ObservableLiveData<ObservableResult<?>> getOrCreateLiveData(String requestTag) {
        return requestViewService.getOrCreateLiveData(requestTag);
    }

    @Override
    public void addRequest(String requestTag, RequestOptions options) {
        requestViewService.addRequest(requestTag, options);
    }

    @Override
    public void removeRequest(String requestTag) {
        requestViewService.removeRequest(requestTag);
    }

    /**
     * Returns the cached height when known; otherwise it returns the platform dimension in pixels,
     * or 0 when that resource is not found.
     */
    public int getStatusBarHeight(Context context) {
        if (statusBarHeight > 0) {
            return statusBarHeight;
        }
        // 获取status_bar_height资源的ID
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        //根据资源ID获取响应的尺寸值
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public LifecycleOwner getLifecycleOwner() {
        return this;
    }

    @Override
    public SharedPreferences getSharedPreferences(String name, int mode) {
        // Preferences come from the Application, so a file of a given name is shared with every
        // other component that opens that name.
        return getApplication().getSharedPreferences(name, mode);
    }

    @Override
    public void onRequestsStarted() {
    }

    @Override
    public void onRequestsFinished() {
    }
}
