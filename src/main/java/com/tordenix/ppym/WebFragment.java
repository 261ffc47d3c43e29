/*
 * Hosts an H5 page in a DWebView, with a title bar and a progress bar that fragment arguments can
 * hide. setupView reads the arguments and substitutes about:blank for an empty URL. It then calls
 * initSonic, which tries to create a Sonic session for that URL, and initView, which builds the
 * web view. When a session exists the page loads through its bound client; otherwise loadUrl loads
 * it directly. Page scripts reach native code through the "async" and "sync" bridge objects and
 * can restyle the title bar through setRightTitleBar. File inputs open a gallery-or-camera sheet,
 * and the result returns through the single pending callback held in uploadMessageAboveL.
 */
package com.tordenix.ppym;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.util.Patterns;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.CookieManager;
import android.webkit.URLUtil;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import chao.android.tools.servicepool.Spa;

import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.tordenix.ppym.btl.base.BaseFragment;
import com.tordenix.ppym.btl.base.picselector.GlideEngine;
import com.tordenix.ppym.h5.R;
import com.tordenix.ppym.h5.databinding.FragmentWebBinding;
import com.tordenix.ppym.services.serviceapi.AppVersionService;
import com.tordenix.ppym.services.serviceapi.BuildService;
import com.tordenix.ppym.services.serviceapi.LoggerService;
import com.tordenix.ppym.sonic.MCSonicRuntime;
import com.tordenix.ppym.sonic.SonicSessionClientImpl;
import com.tordenix.ppym.utils.UIUtil;
import com.tordenix.ppym.utils.permission.PermissionHelper;
import com.tordenix.ppym.utils.permission.PermissionListener;
import com.tordenix.ppym.widgets.bottomsheet.BottomSheetHelper;
import com.tordenix.ppym.widgets.bottomsheet.IBottomSheetItem;
import com.tencent.sonic.sdk.SonicConfig;
import com.tencent.sonic.sdk.SonicEngine;
import com.tencent.sonic.sdk.SonicSession;
import com.tencent.sonic.sdk.SonicSessionConfig;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import wendu.dsbridge.CompletionHandler;
import wendu.dsbridge.DWebView;

/**
 * @description H5 展示界面
 **/
public class WebFragment extends BaseFragment<FragmentWebBinding> {

    /**
     * Prefix that marks inline PNG data in an image hit-test extra; the long-press handler strips
     * it before Base64 decoding.
     */
    private final static String BASE64_FLAG = "data:image/png;base64,";
    private static final String TAG = WebFragment.class.getName();
    /**
     * Fetched from the Spa service pool when the fragment is constructed.
     */
    private final LoggerService logger = Spa.getService(LoggerService.class);
    private DWebView mWebView;
    /**
     * Non-null only when initSonic created a session; configWebView uses it to choose between
     * loading through Sonic and calling loadUrl.
     */
    private SonicSessionClientImpl mSonicSessionClient = null;
    private static final String TITLE = "title";
    /**
     * Argument keys read back in setupView. newInstance stores only URL, HIDE_TITLE and
     * HIDE_PROGRESS, so title is set only by arguments put there another way.
     */
    private static final String URL = "route.destination";
    private static final String HIDE_TITLE = "hide_title";
    private static final String HIDE_PROGRESS = "hide_progress";
    /**
     * Fallback page for a missing URL; webGoBack also treats landing on it as having no real
     * history.
     */
    private static final String BLANK_URL = "about:blank";
    /**
     * Pending file-chooser callback from the page. returnValueToH5 answers it once and then clears
     * it, so a new chooser request can be stored.
     */
    private ValueCallback<Uri[]> uploadMessageAboveL;
    private boolean mHideProgress;
    private boolean mHideTitle;
    /**
     * Set in onAttach and used as the context for the web view, dialogs, pickers and permission
     * requests, and as the activity to finish.
     */
    private Activity mAttachedActivity;
    private SonicSession mSonicSession;
    private String title;
    private String mUrl;
    private ImageView closeView;
    /**
     * When set, onBackPressed completes it with "close" instead of finishing the activity, then
     * clears it so it fires only once.
     */
    private CompletionHandler<String> pageFinishListener;

    /**
     * @param url          h5路径
     * @param hideTitle    是否隐藏title
     * @param hideProgress 是否隐藏进度条
     * @return WebFragment
     * @description 获取网页fragment
     */
    public static WebFragment newInstance(String url, boolean hideTitle, boolean hideProgress) {
        // Arguments go into a Bundle so they survive fragment recreation; setupView reads them
        // back with the same keys.
        WebFragment webFragment = new WebFragment();
        Bundle bundle = new Bundle();
        bundle.putString(URL, url);
        bundle.putBoolean(HIDE_TITLE, hideTitle);
        bundle.putBoolean(HIDE_PROGRESS, hideProgress);
        webFragment.setArguments(bundle);
        return webFragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Assumes the host context is an Activity; any other context throws ClassCastException
        // here.
        mAttachedActivity = (Activity) context;
    }

    @Override
    protected Class<FragmentWebBinding> viewBindingClass() {
        return FragmentWebBinding.class;
    }

    @Override
    public void setupView(FragmentWebBinding viewBinding) {
        if (getArguments() != null) {
            title = getArguments().getString(TITLE);
            mUrl = getArguments().getString(URL);
            mHideTitle = getArguments().getBoolean(HIDE_TITLE);
            mHideProgress = getArguments().getBoolean(HIDE_PROGRESS);
        }

        // A null or empty URL becomes about:blank, so the Sonic session and loadUrl always get a
        // non-empty address.
        if (TextUtils.isEmpty(mUrl)) {
            mUrl = BLANK_URL;
        }

        logger.d(TAG, "url is " + mUrl);

        // initSonic must run first: configWebView passes mSonicSession to HybridWebViewClient and
        // picks the loading path from mSonicSessionClient.
        initSonic();
        initView();
    }

    private void initSonic() {
        // The engine is shared across the process; it is created once with the application and
        // reused by every later fragment.
        if (!SonicEngine.isGetInstanceAllowed()) {
            SonicEngine.createInstance(new MCSonicRuntime(mAttachedActivity.getApplication()), new SonicConfig.Builder().build());
        }

        SonicSessionConfig.Builder sessionConfigBuilder = new SonicSessionConfig.Builder();
        sessionConfigBuilder.setSupportLocalServer(true);
        // 先使用参数设置创建一个 SonicSessionConfig.
        SonicSessionConfig sConfig = sessionConfigBuilder.setSessionMode(0).build();
        // 创建 SonicSession.
        mSonicSession = SonicEngine.getInstance().createSession(mUrl, sConfig);
        // 若创建成功，则绑定创建好的client
        if (null != mSonicSession) {
            // The client is bound to the session now but gets its WebView only in configWebView,
            // where clientReady starts delivery.
            mSonicSessionClient = new SonicSessionClientImpl();
            mSonicSession.bindClient(mSonicSessionClient);
        } else {
            // With no session, configWebView falls back to a plain loadUrl.
            Log.d(TAG, "session is null");
        }
    }

    private void initView() {
        if (mHideTitle) {
            viewBinding.titleBar.setVisibility(View.GONE);
        } else {
            viewBinding.titleBar.setVisibility(View.VISIBLE);
            viewBinding.titleBar.setTitle(title);
            // Keeps the title to one line of at most 8 ems, ending in an ellipsis, so long titles
            // cannot crowd the bar's side views.
            viewBinding.titleBar.getTitleView().setMaxEms(8);
            viewBinding.titleBar.getTitleView().setMaxLines(1);
            viewBinding.titleBar.getTitleView().setEllipsize(TextUtils.TruncateAt.END);
            // The left button runs the same history-aware logic as the system back key.
            viewBinding.titleBar.setLeftClickListener(v -> onBackPressed());
            closeView = viewBinding.titleBar.findViewById(R.id.close);
            // Hidden at first. onReceivedTitle shows it once the web view can go back, letting the
            // user finish the whole activity in one tap.
            closeView.setVisibility(View.GONE);
            closeView.setImageResource(R.drawable.ic_titlebar_close);
            closeView.setOnClickListener(v -> mAttachedActivity.finish());
        }

        if (mHideProgress) {
            viewBinding.webViewProgressBar.setVisibility(View.GONE);
        } else {
            viewBinding.webViewProgressBar.setVisibility(View.VISIBLE);
        }

        // Created in code with the activity context and added to parentForWebView, filling it in
        // both directions.
        mWebView = new DWebView(mAttachedActivity);
        viewBinding.parentForWebView.addView(mWebView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        configWebView();
    }

    private void configWebView() {

        // Remote debugging of web contents follows the debuggable flag reported by BuildService.
        WebView.setWebContentsDebuggingEnabled(Spa.getService(BuildService.class).debuggable());

        WebChromeClient webChromeClient = new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView wView, String title) {
                super.onReceivedTitle(wView, title);
                // A page title fills the bar only when the bar is shown and the arguments supplied
                // no title; a title that UrlUtils judges to be a URL is ignored.
                if (!mHideTitle) {
                    if (TextUtils.isEmpty(WebFragment.this.title)) {
                        if (!TextUtils.isEmpty(title) && !UrlUtils.isUrl(title)) {
                            viewBinding.titleBar.setTitle(title);
                        }
                    }
                }
                // closeView stays null when the title bar is hidden, so this check skips the
                // update.
                if (closeView != null) {
                    closeView.setVisibility(mWebView.canGoBack() ? View.VISIBLE : View.GONE);
                }
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                if (!mHideProgress) {
                    viewBinding.webViewProgressBar.setProgress(newProgress);

                    // Once progress reaches 100 the bar is hidden; in this class only initView
                    // sets it visible.
                    if (100 == newProgress) {
                        viewBinding.webViewProgressBar.setVisibility(View.GONE);
                    }
                }

            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                             FileChooserParams fileChooserParams) {
                // Stores the callback so the gallery, the camera or the sheet's listener can
                // answer it later; returning true tells WebView the app will deliver the result.
                uploadMessageAboveL = filePathCallback;
                List<IBottomSheetItem> items = getBottomSheetItems();
                BottomSheetHelper.showBottomList(
                        mAttachedActivity,
                        items,
                        (bottomSheetDialog, i, item) -> {
                            // Compares against the items at positions 0 and 1 of the list from
                            // getBottomSheetItems, which carry id 0 for gallery and id 1 for
                            // camera.
                            if (item.id() == items.get(0).id()) {
                                openGallery(bottomSheetDialog, fileChooserParams.getMode());
                            } else if (item.id() == items.get(1).id()) {
                                openCamera(bottomSheetDialog);
                            }
                        },
                        dialogInterface -> {
                            // Answers the page with null; returnValueToH5 does nothing if a picker
                            // already consumed the callback.
                            returnValueToH5(null);
                        });
                return true;
            }

        };
        // The client gets the session, which may be null, together with the starting URL.
        HybridWebViewClient webViewClient = new HybridWebViewClient(mSonicSession, mUrl);
        mWebView.setWebViewClient(webViewClient);

        // 允许接收第三方 Cookie
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // setAcceptThirdPartyCookies exists only from Lollipop, hence the version guard.
            CookieManager.getInstance().setAcceptThirdPartyCookies(mWebView, true);
        }

        CookieManager.getInstance().setAcceptCookie(true);
        CookieManager.setAcceptFileSchemeCookies(true);
        mWebView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        // 原生交互
        mWebView.addJavascriptObject(new JsAsyncApi(mAttachedActivity, mWebView), "async");
        mWebView.addJavascriptObject(new JsSyncApi(mAttachedActivity, mWebView), "sync");

        mWebView.setWebChromeClient(webChromeClient);
        WebSettings webSettings = mWebView.getSettings();

        // 设置自动加载图片
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setBlockNetworkImage(false);
        webSettings.setBuiltInZoomControls(true);
        // 设置布局方式 为 最小布局
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        // 开启适应HTML的Viewport标签
        webSettings.setUseWideViewPort(true);
        // 开启DOM storage 支持
        webSettings.setDomStorageEnabled(true);
        // 开启DatabaseStorage 支持
        webSettings.setDatabaseEnabled(true);

        webSettings.setAppCacheEnabled(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setLoadWithOverviewMode(false);
        //是否使用定位功能
        webSettings.setGeolocationEnabled(true);
        // 设置支持 JavaScript
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSavePassword(true);
        // 设置不支持缩放
        webSettings.setSupportZoom(false);

        webSettings.setTextSize(WebSettings.TextSize.NORMAL);

        // On the Sonic path, binding the web view and calling clientReady lets the session supply
        // the page; otherwise the URL is loaded directly.
        if (null != mSonicSessionClient) {
            mSonicSessionClient.bindWebView(mWebView);
            mSonicSessionClient.clientReady();

        } else { // default mode
            mWebView.loadUrl(mUrl);
        }

        mWebView.setDownloadListener((url, userAgent, contentDisposition, mimetype, contentLength) -> {
            // The file name is guessed from the URL, the Content-Disposition header and the MIME
            // type. For example, "update.apk" has the suffix ".apk", so with an AppCompatActivity
            // host it goes to AppVersionService's download dialog. Any other name, such as
            // "report.pdf", is sent as an ACTION_VIEW intent. The contains(".") check keeps
            // lastIndexOf from returning -1 before substring.
            String name = URLUtil.guessFileName(url, contentDisposition, mimetype);
            if (name.contains(".") && ".apk".equals(name.substring(name.lastIndexOf(".")))
                    && mAttachedActivity instanceof AppCompatActivity) {
                Spa.getService(AppVersionService.class).showDownloadDialog((AppCompatActivity) mAttachedActivity, url);
                return;
            }
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            intent.setData(Uri.parse(url));
            startActivity(intent);
        });

        mWebView.setLongClickable(true);
        mWebView.setOnLongClickListener(v -> {
            // Only IMAGE_TYPE hits with a non-empty extra are examined. A value that is not a web
            // URL but starts with the PNG data prefix is stripped and decoded with BitmapFactory,
            // and any error is printed. Every path returns false, so this listener never consumes
            // the long press.
            WebView.HitTestResult result = mWebView.getHitTestResult();
            if (null == result)
                return false;
            int type = result.getType();

            if (type == WebView.HitTestResult.IMAGE_TYPE) {
                String picPath = result.getExtra();
                if (TextUtils.isEmpty(picPath))
                    return false;
                //base64 格式的图片
                if (!Patterns.WEB_URL.matcher(picPath).matches() && picPath.startsWith(BASE64_FLAG)) {
                    try {
                        String pic = picPath.substring(BASE64_FLAG.length());
                        byte[] bitmapArray = Base64.decode(pic, Base64.DEFAULT);
                        BitmapFactory.decodeByteArray(bitmapArray, 0, bitmapArray.length);
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                }
            }

            return false;
        });
    }

    /**
     * Applies a title-bar description sent by the page. The right slot uses the first non-empty
     * value among text, drawable name and icon URL; if none is set, both right views are hidden.
     * Fields are read on the caller's thread, while all view changes are posted to the UI thread.
     */
    public void setRightTitleBar(TitleBarEntity handler) {
        if (handler == null) {
            return;
        }

        String text = handler.getText();
        String iconName = handler.getIconName();
        String iconUrl = handler.getIconUrl();
        String color = handler.getBackgroundColor();
        String leftIconColor = handler.getLeftIconColor();
        String titleColor = handler.getTitleColor();
        // Tapping the right item calls setProgressData(null) on the entity's handler, if it has
        // one.
        final View.OnClickListener onClickListener = v -> {
            if (handler.getHandler() != null) {
                handler.getHandler().setProgressData(null);
            }
        };
        runOnUiThread(() -> {
            if (!TextUtils.isEmpty(text)) {
                viewBinding.titleBar.setupRightText(text, onClickListener);
                if (!TextUtils.isEmpty(handler.getTextColor())) {
                    viewBinding.titleBar.getRightTextView().setTextColor(Color.parseColor(handler.getTextColor()));
                }
            } else if (!TextUtils.isEmpty(iconName)) {
                // getIdentifier returns 0 for an unknown drawable name, and that 0 is passed
                // straight to setupRightImage.
                int id = getResources().getIdentifier(handler.getIconName(), "drawable", mAttachedActivity.getPackageName());
                viewBinding.titleBar.setupRightImage(id, onClickListener);
            } else if (!TextUtils.isEmpty(iconUrl)) {
                // For a remote icon, the right view is widened to 80dp and loaded with Glide, and
                // the right text view is hidden.
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) viewBinding.titleBar.rightView().getLayoutParams();
                layoutParams.width = UIUtil.dp2px(80);
                viewBinding.titleBar.rightView().setLayoutParams(layoutParams);
                viewBinding.titleBar.rightView().setVisibility(View.VISIBLE);
                Glide.with(viewBinding.titleBar.rightView()).load(iconUrl).into(viewBinding.titleBar.rightView());
                viewBinding.titleBar.rightView().setOnClickListener(onClickListener);
                viewBinding.titleBar.getRightTextView().setVisibility(View.GONE);
            } else {
                viewBinding.titleBar.getRightTextView().setVisibility(View.GONE);
                viewBinding.titleBar.rightView().setVisibility(View.GONE);
            }

            // Color.parseColor throws IllegalArgumentException on a string it cannot parse;
            // "#FF0000" parses, "#FF00" does not. Inside WebActivity the background color is also
            // applied to the status bar.
            if (!TextUtils.isEmpty(color)) {
                int parseColor = Color.parseColor(color);
                viewBinding.titleBar.setBackgroundColor(parseColor);
                if (getActivity() instanceof WebActivity) {
                    ((WebActivity) getActivity()).setStatusColor(parseColor);
                }
            }

            if (!TextUtils.isEmpty(leftIconColor)) {
                viewBinding.titleBar.setLeftTintColor(Color.parseColor(leftIconColor));
            }
            if (!TextUtils.isEmpty(titleColor)) {
                // The literal "transparent" is mapped to "#00000000", whose alpha is zero, before
                // parsing.
                if ("transparent".equals(titleColor)) {
                    viewBinding.titleBar.getTitleView().setTextColor(Color.parseColor("#00000000"));
                } else {
                    viewBinding.titleBar.getTitleView().setTextColor(Color.parseColor(titleColor));
                }
            }
        });
    }

    public void setClosePageListener(CompletionHandler<String> handler) {
        pageFinishListener = handler;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mWebView != null) {
            // Calls the page's "onResume" handler through the bridge, with no arguments, on every
            // resume.
            mWebView.callHandler("onResume", new Object[]{});
        }
    }

    @Override
    public void onDestroy() {
        // The web view is detached from its parent, loses its listeners and bridge objects, and
        // has JavaScript turned off. The finally block destroys the Sonic session and calls
        // super.onDestroy even if that teardown throws.
        try {
            if (mWebView != null) {
                mWebView.setOnLongClickListener(null);
                ViewParent parent = mWebView.getParent();
                if (parent != null)
                    ((ViewGroup) parent).removeView(mWebView);
                // 销毁Webview
                mWebView.removeJavascriptObject("async");
                mWebView.removeJavascriptObject("sync");
                // Removed along with the two namespaces registered in configWebView.
                mWebView.removeJavascriptObject("_dsb");
                mWebView.getSettings().setJavaScriptEnabled(false);
                mWebView.setDownloadListener(null);
            }

        } catch (Throwable th) {
            th.printStackTrace();
        } finally {
            if (null != mSonicSession) {
                mSonicSession.destroy();
                mSonicSession = null;
            }
            super.onDestroy();
        }

    }

    private boolean webGoBack() {
        // Returns true only when a back step exists and the original URL afterwards is not
        // about:blank. Going back onto the blank fallback therefore counts as no history, and
        // onBackPressed closes the page.
        if (mWebView.canGoBack()) {
            mWebView.goBack();
            loggerService.log(mWebView.getOriginalUrl());
            return !BLANK_URL.equals(mWebView.getOriginalUrl());
        }
        return false;
    }


    boolean onBackPressed() {

        // If the web view exists and has no usable history, the close listener fires once, or the
        // activity finishes when there is no listener. If mWebView is null, nothing happens. The
        // method returns false on every path.
        if (mWebView != null && !webGoBack()) {
            if (pageFinishListener != null) {
                pageFinishListener.complete("close");
                pageFinishListener = null;
            } else {
                mAttachedActivity.finish();
            }
        }
        return false;
    }

    /**
     * Id and name pair shown in the chooser sheet; onShowFileChooser matches on the id.
     */
    static class BottomSheetItem implements IBottomSheetItem {
        int id;
        String name;

        public BottomSheetItem(int id, String name) {
            this.id = id;
            this.name = name;
        }

        @Override
        public int id() {
            return id;
        }

        @Override
        public String name() {
            return name;
        }
    }

    private List<IBottomSheetItem> getBottomSheetItems() {
        // A new list is built on each call, with id 0 for local photos and id 1 for taking a
        // photo, in that order.
        List<IBottomSheetItem> result = new ArrayList<>();
        if (result.size() == 0) {
            result.add(new BottomSheetItem(0, "本地照片"));
            result.add(new BottomSheetItem(1, "拍照"));
        }
        return result;
    }

    private void openGallery(BottomSheetDialog dialog, int mode) {
        // Requests storage permission and, once it is granted, opens the image picker. MODE_OPEN
        // gives single selection; any other chooser mode allows multiple selection.
        PermissionHelper.requestPermissions(mAttachedActivity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new PermissionListener() {
            @Override
            public void onPassed() {
                PictureSelector.create(mAttachedActivity)
                        .openGallery(PictureMimeType.ofImage())
                        .imageEngine(new GlideEngine())
                        .selectionMode(mode == WebChromeClient.FileChooserParams.MODE_OPEN ? PictureConfig.SINGLE : PictureConfig.MULTIPLE)
                        .forResult(new OnResultCallbackListener<LocalMedia>() {
                            @Override
                            public void onResult(List<LocalMedia> result) {
                                dialog.dismiss();
                                // A null or empty result returns without delivering anything, so
                                // the callback stays pending.
                                if (uploadMessageAboveL == null || result == null || result.size() <= 0) {
                                    return;
                                }
                                returnValueToH5(result);
                            }

                            @Override
                            public void onCancel() {
                                dialog.dismiss();
                                returnValueToH5(null);
                            }
                        });
            }
        });
    }

    private void openCamera(BottomSheetDialog dialog) {
        // Same flow as openGallery, but the camera captures one image and no selection mode is
        // set.
        PermissionHelper.requestPermissions(mAttachedActivity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new PermissionListener() {
            @Override
            public void onPassed() {
                PictureSelector.create(mAttachedActivity)
                        .openCamera(PictureMimeType.ofImage())
                        .imageEngine(new GlideEngine())
                        .forResult(new OnResultCallbackListener<LocalMedia>() {
                            @Override
                            public void onResult(List<LocalMedia> result) {
                                dialog.dismiss();
                                if (uploadMessageAboveL == null || result == null || result.size() <= 0) {
                                    return;
                                }
                                returnValueToH5(result);
                            }

                            @Override
                            public void onCancel() {
                                dialog.dismiss();
                                returnValueToH5(null);
                            }
                        });
            }
        });
    }

    /**
     * Converts the picked media to file URIs, or passes null when result is null, for example on
     * cancel. Two picked images give a Uri array of length 2. Clearing the field afterwards means
     * each page request is answered at most once.
     */
    private void returnValueToH5(List<LocalMedia> result) {
        if (uploadMessageAboveL == null) {
            return;
        }

        Uri[] results = null;
        if (result != null) {
            results = new Uri[result.size()];
            for (int i = 0; i < result.size(); i++) {
                results[i] = Uri.fromFile(new File(getPathByMedia(result.get(i))));
            }
        }

        uploadMessageAboveL.onReceiveValue(results);
        uploadMessageAboveL = null;
    }

    private String getPathByMedia(LocalMedia media) {
        // Returns the first non-empty path among real path, original path and Android Q copy path,
        // in that order; otherwise getPath. For example, an empty real path with original
        // "/sdcard/a.jpg" returns "/sdcard/a.jpg".
        if (!TextUtils.isEmpty(media.getRealPath())) {
            return media.getRealPath();
        }
        if (!TextUtils.isEmpty(media.getOriginalPath())) {
            return media.getOriginalPath();
        }
        if (!TextUtils.isEmpty(media.getAndroidQToPath())) {
            return media.getAndroidQToPath();
        }
        return media.getPath();
    }
}
