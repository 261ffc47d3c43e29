/*
 * Home screen that shows five pages in a ViewPager driven by a CommonNavigator tab bar, and is
 * registered as a service under "/app/home". Tab icons, titles and login flags come from parallel
 * static arrays indexed by tab position. Selecting a tab swaps its static icon for an animated
 * one. setupView wires the pager, the bar and several LiveBus subscriptions, then handles routing
 * carried by the launch intent, and onNewIntent repeats that routing for later intents. onResume
 * and the tab click listener together keep a logged-out user off tabs that require login.
 */
package com.tordenix.ppyl.main;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;

import chao.android.tools.router.SpRouter;
import chao.android.tools.servicepool.Spa;
import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;

import com.tordenix.ppyl.main.databinding.AppHomeBinding;
import com.tordenix.ppyl.main.databinding.HomeTabItemBinding;
import com.tordenix.ppyl.main.requestapi.MainRequestApi;
import com.tordenix.ppyl.main.ui.MainFragmentAdapter;
import com.tordenix.ppym.base.ClickAgainExitMainActivity;
import com.tordenix.ppym.base.StorageHelper;
import com.tordenix.ppym.base.constant.BusConstant;
import com.tordenix.ppym.btl.base.BtlBusConstant;
import com.tordenix.ppym.btl.base.DefaultRequestCallback;
import com.tordenix.ppym.btl.base.dialog.ActivityDialogHelper;
import com.tordenix.ppym.btl.base.network.RequestHelper;
import com.tordenix.ppym.btl.base.network.entry.Response;
import com.tordenix.ppym.flutterservice.FlutterService;
import com.tordenix.ppym.network.RequestObservableCall;
import com.tordenix.ppym.services.routeapi.login.LoginRouterApi;
import com.tordenix.ppym.services.serviceapi.AppVersionService;
import com.tordenix.ppym.services.serviceapi.BuildService;
import com.tordenix.ppym.services.serviceapi.PushManagerService;
import com.tordenix.ppym.services.serviceapi.RouteService;
import com.tordenix.ppym.services.serviceapi.UserService;
import com.tordenix.ppym.services.thirdpartyapi.im.TencentIMService;
import com.tordenix.ppym.utils.LiveBus;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

@Service(path = "/app/home")
public class MainActivity extends ClickAgainExitMainActivity<AppHomeBinding> implements IService {

    /**
     * The first TAB_COUNT entries are the static icons and the next TAB_COUNT are the animated
     * ones, so a tab's animated icon sits at TAB_COUNT + position. For tab 2 that is 5 + 2 = 7,
     * anim_tab_life.
     */
    private static final int[] TAB_ITEM_DRAWABLES = {
            R.drawable.ic_tab_home_unchecked,
            R.drawable.ic_tab_cat_unchecked,
            R.drawable.ic_tab_life_unchecked,
            R.drawable.ic_tab_chat_unchecked,
            R.drawable.ic_tab_mine_unchecked,
            R.drawable.anim_tab_home,
            R.drawable.anim_tab_cat,
            R.drawable.anim_tab_life,
            R.drawable.anim_tab_chat,
            R.drawable.anim_tab_mine,
    };

    private static final String[] TAB_ITEM_TITLE = {
            "首页",
            "分类",
            "本地生活",
            "社群",
            "我的",
    };
	
	/**
	 * Parallel to the titles. True marks a tab that a logged-out user may not stay on, as read by
	 * checkTabItemLogin.
	 */
	private static final boolean[] TAB_ITEM_CHECK_LOGIN = {
			false,
			false,
			true,
			true,
			true,
	};

    /**
     * The titles fix the tab count at five, and setupView checks the other arrays against it.
     */
    private static final int TAB_COUNT = TAB_ITEM_TITLE.length;
    private CommonNavigator commonNavigator;
    private MainFragmentAdapter adapter;
    /**
     * True while the LiveBus event HOME_CATEGORY_STICKIED last reported true. setupSelectedHomeTab
     * then gives the home tab the back-to-top title and ic_to_top icon.
     */
    private boolean sticky = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // getWindow can return null, so the fullscreen flag is only cleared when a window exists,
        // and this is done before super.onCreate runs.
        Window window = getWindow();
        if (window != null) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        super.onCreate(savedInstanceState);

        // Both run on every creation. The relation id result is stored through userService, and
        // the Flutter engine is prepared before any Flutter page is opened.
        tryGetTbRelationId();
        Spa.getService(FlutterService.class).initFlutterEngine();
    }

    @Override
    public void setupView(AppHomeBinding bind) {
        // Fails fast when the arrays disagree: the drawables must hold two entries per title, and
        // the login flags one per title.
        if ((TAB_ITEM_DRAWABLES.length / 2 != TAB_COUNT) || TAB_ITEM_CHECK_LOGIN.length != TAB_COUNT) {
            throw new RuntimeException("tab arguments count not match!!");
        }

        adapter = new MainFragmentAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        bind.viewPager.setAdapter(adapter);
        // A limit equal to the tab count keeps every page's fragment alive, so switching tabs does
        // not rebuild them.
        bind.viewPager.setOffscreenPageLimit(TAB_COUNT);

        commonNavigator = new CommonNavigator(this);
        // tabs share the width evenly
        commonNavigator.setAdjustMode(true);
        commonNavigator.setReselectWhenLayout(false);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                return TAB_COUNT;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // Each tab gets its own inflated home_tab_item view, which starts on its static
                // icon. The listener below captures this binding to swap the icons.
                CommonPagerTitleView titleView = new CommonPagerTitleView(context);
                View mContentView = LayoutInflater.from(context).inflate(R.layout.home_tab_item, null);

                HomeTabItemBinding itemBinding = HomeTabItemBinding.bind(mContentView);
                itemBinding.image.setBackgroundResource(TAB_ITEM_DRAWABLES[index]);
                itemBinding.title.setText(TAB_ITEM_TITLE[index]);

                titleView.setContentView(mContentView);
                titleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onSelected(int position, int totalCount) {
                        // The home tab goes through setupSelectedHomeTab so its look follows the
                        // sticky flag. Every other tab starts its animated icon at TAB_COUNT +
                        // position.
                        if (position == 0) {
                            setupSelectedHomeTab();
                        } else {
                            setTabImage(itemBinding.image, TAB_ITEM_DRAWABLES[TAB_COUNT + position]);
                        }
                    }

                    @Override
                    public void onDeselected(int position, int totalCount) {
                        // The running animation is stopped before the background is replaced, and
                        // then the static icon at the same index is restored.
                        Drawable drawable = itemBinding.image.getBackground();
                        if (drawable instanceof AnimationDrawable) {
                            ((AnimationDrawable) drawable).stop();
                        }
                        itemBinding.image.setBackgroundResource(TAB_ITEM_DRAWABLES[position]);

                        // Only the home tab's title can change, to the back-to-top text, so only
                        // that title needs resetting.
                        if (position == 0) {
                            itemBinding.title.setText(TAB_ITEM_TITLE[0]);
                        }
                    }

                    @Override
                    public void onEnter(int position, int totalCount, float enterPercent, boolean leftToRight) {
                    }

                    @Override
                    public void onLeave(int position, int totalCount, float leavePercent, boolean leftToRight) {
                    }

                });

                titleView.setOnClickListener(v -> {
					// For a logged-out user, a login-required tab opens login, but the page still
					// switches. If they come back without logging in, onResume sends them back to
					// tab 0.
					if(checkTabItemLogin(index)){
						SpRouter.getService(LoginRouterApi.class).startLogin();
					}
                    int current = bind.viewPager.getCurrentItem();
                    // Tapping the tab that is already shown publishes its index on
                    // HOME_TAB_CLICKED, so the page can react to the repeated tap.
                    if (current == index) {
                        LiveBus.publish(BusConstant.HOME_TAB_CLICKED, current);
                    }
                    // Jumps straight to the page, without the smooth-scroll animation.
                    bind.viewPager.setCurrentItem(index, false);
                });

                BuildService buildService = Spa.getService(BuildService.class);
                titleView.setOnLongClickListener(v -> {
                    // A long press opens the Flutter tools page on alpha builds or when
                    // userService.grayStatus() returns 1. Returning false leaves the event
                    // unconsumed.
                    if (buildService.isAlpha() || userService.grayStatus() == 1) {
                        Spa.getService(RouteService.class).navigationByPath(MainActivity.this, "/flutter_tools/main", null);
                    }
                    return false;
                });

                return titleView;

            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Returning null means no indicator is drawn under the tabs.
                return null;
            }
        });

        bind.tabLayout.setNavigator(commonNavigator);
        // Keeps the tab bar's selection and scroll in step with the pager.
        ViewPagerHelper.bind(bind.tabLayout, bind.viewPager);

        // Each change re-renders the home tab's title and icon through setupSelectedHomeTab, using
        // the new value.
        LiveBus.subscribe(BusConstant.HOME_CATEGORY_STICKIED, this, Boolean.class, b -> {
            this.sticky = b;
            setupSelectedHomeTab();
        });

        // Sticky subscriptions also receive the last value already published. A startup or login
        // event sent before this screen existed therefore still triggers its handler.
        LiveBus.subscribeSticky(BtlBusConstant.APP_STARTUP, this, Void.class,
                v -> Spa.getService(AppVersionService.class).checkAppVersion(MainActivity.this));

        // Each login change refetches the H5 domain. requestH5Domain only does this while the user
        // is logged in.
        LiveBus.subscribeSticky(BusConstant.LOGIN_STATE_CHANGED, this, Boolean.class, isLogin -> {
            requestH5Domain();
            requestGrayUser();
        });

        LiveBus.subscribeSticky(BusConstant.IM_LOGIN, this, Boolean.class, aBoolean -> setupConversationUnreadTab());
        // Also called once directly, so the unread badge is filled even if no IM_LOGIN event was
        // ever published.
        setupConversationUnreadTab();

        Bundle bundle = new Bundle();
        ActivityDialogHelper.show(this, "/main/enableNotification", bundle);

        // The push account is bound to the current user id, converted to a string.
        String id = String.valueOf(Spa.getService(UserService.class).getUserId());
        Spa.getService(PushManagerService.class).bindAccount(getApplicationContext(), id);
        // Routing from the launch intent: first the push extras and the tab, then any pending
        // routerUrl.
        setupPush(getIntent());
        String url = routerViewService.getRouterString("routerUrl");
        if (!TextUtils.isEmpty(url)) {
            Spa.getService(RouteService.class).navigation(this, url);
        }

        requestH5Domain();
        requestGrayUser();
    }

    /**
     * Applies a background and, when it is an AnimationDrawable, starts it from its first frame. A
     * static drawable is only set.
     */
    private void setTabImage(ImageView tabImageView, int imageResId) {
        tabImageView.setBackgroundResource(imageResId);
        Drawable drawable = tabImageView.getBackground();
        if (drawable instanceof AnimationDrawable) {
            AnimationDrawable animationDrawable = (AnimationDrawable) drawable;
            if (animationDrawable.isRunning()) {
                animationDrawable.stop();
                // stop() keeps the current frame, so go back to the first one before restarting
                animationDrawable.selectDrawable(0);
            }
            animationDrawable.start();
        }
    }
	
	/**
	 * On success the H5 domain is stored under "ppyl_h5_domain". A failed response or an error
	 * writes an empty string over any earlier value, and a logged-out user makes no request.
	 */
	private void requestH5Domain() {
        if (!userService.hasLogin()) {
            return;
        }

        RequestHelper.obtain(MainRequestApi.class)
                .getH5Domain()
                .options()
                .callback(new RequestObservableCall.Callback<Response<String>>() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        StorageHelper.getMainStorage().putString("ppyl_h5_domain", response.getEntry());
                    }

                    @Override
                    public void onFailed(Response<String> response) {
                        StorageHelper.getMainStorage().putString("ppyl_h5_domain", "");
                    }

                    @Override
                    public void onError(Throwable t, String msg) {
                        StorageHelper.getMainStorage().putString("ppyl_h5_domain", "");
                    }
                });
    }

    /**
     * A null intent does nothing. Otherwise the steps run in order: log the data string, switch to
     * the tab named by routerViewService's "tab" value, then navigate to the "uri" extra.
     */
    private void setupPush(Intent intent) {
        if (intent == null) {
            return;
        }

        loggerService.log(intent.getDataString());
        routerTab(routerViewService.getRouterString("tab"));

        Uri uri = intent.getParcelableExtra("uri");
        // The "uri" extra is followed unless it is exactly the main/home router URI.
        if (uri != null && !"ppym://router?group=main&method=home".equals(uri.toString())) {
            routeService.navigation(this, uri.toString());
        }
    }

    private void setupSelectedHomeTab() {
        // Reaches the home tab's view through the navigator, so it needs setupView to have created
        // commonNavigator first.
        CommonPagerTitleView titleView = (CommonPagerTitleView) commonNavigator.getPagerTitleView(0);
        ImageView homeImage = titleView.findViewById(R.id.image);
        TextView homeTitle = titleView.findViewById(R.id.title);

        // When sticky is true it shows the back-to-top title and ic_to_top. When false it shows
        // the first title and TAB_ITEM_DRAWABLES[TAB_COUNT], the animated home icon.
        String title = sticky ? "回顶部" : TAB_ITEM_TITLE[0];
        homeTitle.setText(title);
        int homeTabDrawable = sticky ? R.drawable.ic_to_top : TAB_ITEM_DRAWABLES[TAB_COUNT];
        setTabImage(homeImage, homeTabDrawable);
    }

    private void setupConversationUnreadTab() {
        // The unread badge lives on tab 3, whose animated icon is anim_tab_chat.
        CommonPagerTitleView titleView = (CommonPagerTitleView) commonNavigator.getPagerTitleView(3);
        TextView unreadMessageTv = titleView.findViewById(R.id.unread_red_dot);
        // The unread count is queried 500 ms later through the view's handler, and the callback
        // updates the badge.
        unreadMessageTv.postDelayed(() ->
                        Spa.getService(TencentIMService.class).getTotalUnreadMessageCount(
                                messageCount -> {
                                    // A count of zero or below hides the badge. Counts above 99
                                    // are capped in the text, so 7 shows "7" and 120 shows "99+".
                                    if (messageCount <= 0) {
                                        unreadMessageTv.setVisibility(View.GONE);
                                    } else {
                                        String content = messageCount > 99 ? "99+" : String.valueOf(messageCount);
                                        unreadMessageTv.setVisibility(View.VISIBLE);
                                        unreadMessageTv.setText(content);
                                    }
                                }),
                500
        );

    }

    @Override
    protected Class<AppHomeBinding> viewBindingClass() {
        return AppHomeBinding.class;
    }

    @Override
    protected void onNewIntent(Intent newIntent) {
        super.onNewIntent(newIntent);

        // An "exit" extra returns the pager to the home tab and opens login.
        boolean isExit = newIntent.getBooleanExtra("exit", false);
        if (isExit) {
            viewBinding.viewPager.setCurrentItem(0, false);
            SpRouter.getService(LoginRouterApi.class).startLogin();
        }

        // Applies the same routerUrl and push handling as setupView, this time to the new intent.
        String url = routerViewService.getRouterString("routerUrl");
        if (!TextUtils.isEmpty(url)) {
            Spa.getService(RouteService.class).navigation(this, url);
        }

        setupPush(newIntent);
    }

    private void routerTab(String tab) {
        // Ignored before setupView has created the adapter or when no tab is named. Otherwise the
        // adapter maps the tab name to a page index.
        if (adapter == null || TextUtils.isEmpty(tab)) {
            return;
        }

        int index = adapter.getTabIndex(tab);
        viewBinding.viewPager.setCurrentItem(index, false);
    }

    @Override
    protected void onResume() {
        super.onResume();

        setStatusBarTranslucent(true);
        setStatusBarColor(Color.TRANSPARENT);

        // A logged-out user resumed on a login-required tab is moved back to tab 0.
        if (checkTabItemLogin(viewBinding.viewPager.getCurrentItem())) {
            viewBinding.viewPager.setCurrentItem(0, false);
        }
    }
	
	 private boolean checkTabItemLogin(int index) {
        // True only for a logged-out user on a flagged tab. For example, when logged out, index 3
        // gives true and index 1 gives false.
        return !userService.hasLogin() && TAB_ITEM_CHECK_LOGIN[index];
    }
	
	 /**
	  * A non-empty relation id is saved through userService. An empty entry saves null instead,
	  * replacing any earlier id.
	  */
	 private void tryGetTbRelationId() {
        RequestHelper.obtain(MainRequestApi.class)
                .getRelationId()
                .callback(new DefaultRequestCallback<Response<String>>() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String relationId = response.getEntry();
                        if (!TextUtils.isEmpty(relationId)) {
                            userService.saveTbRelationId(relationId);
                        } else {
                            userService.saveTbRelationId(null);
                        }
                    }
                });
    }

    private void requestGrayUser() {
    }

    @Override
    protected boolean swipeBackEnable() {
        // Swipe-back is turned off for this screen.
        return false;
    }
}
