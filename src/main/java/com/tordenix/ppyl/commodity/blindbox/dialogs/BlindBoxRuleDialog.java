/*
 * Shows the blind-box rule page inside a WebView in a dialog. setupDialogView attaches a
 * WebViewClient that keeps http links in the same WebView, enables JavaScript, storage, caching
 * and image loading, and then loads the fixed rule route. onDestroyView clears the cache and
 * destroys the WebView when the dialog's view goes away.
 */
package com.tordenix.ppyl.commodity.blindbox.dialogs;

import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatDialog;

import com.tordenix.ppyl.commodity.databinding.DialogBlindBoxRuleBinding;
import com.tordenix.ppym.base.constant.H5PageRoutes;
import com.tordenix.ppym.btl.base.dialog.BaseDialog;

public class BlindBoxRuleDialog extends BaseDialog<DialogBlindBoxRuleBinding> {

    /**
     * Created once and kept across repeated setupDialogView calls, so a recreated view reuses the
     * same client.
     */
    private WebViewClient webViewClient;

    @Override
    protected Class<DialogBlindBoxRuleBinding> viewBindingClass() {
        return DialogBlindBoxRuleBinding.class;
    }

    @Override
    public void setupDialogView(AppCompatDialog dialog, DialogBlindBoxRuleBinding viewBinding) {
        viewBinding.ivClose.setOnClickListener(v -> dismiss());

        if (webViewClient == null) {
            webViewClient = new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                    // Only forwards to the default; nothing extra runs when a page finishes.
                    super.onPageFinished(view, url);
                }

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    // Any URL starting with http, which also covers https, is loaded in this
                    // WebView and reported as handled. Other schemes fall back to the default
                    // handling.
                    if (url.startsWith("http")) {
                        view.loadUrl(url);
                        return true;
                    } else {
                        return super.shouldOverrideUrlLoading(view, url);
                    }
                }
            };
        }

        // The client is attached before loadUrl, so links on the first page already go through it.
        viewBinding.webview.setWebViewClient(webViewClient);
        // 使用硬件加速层
        viewBinding.webview.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        WebSettings settings = viewBinding.webview.getSettings();
        settings.setLoadsImagesAutomatically(true); // 支持自动加载图片
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setBlockNetworkImage(false); // 不阻止网络图片加载
        settings.setBuiltInZoomControls(true); // 设置内置的缩放控件 若为false 则该WebView不可缩放
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS); //  设置了webview的排版算法
        settings.setUseWideViewPort(true);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true); // 开启 database storage API 功能
        settings.setAppCacheEnabled(true);//开启 Application Caches 功能
        settings.setAllowFileAccess(true); // 允许访问文件
        settings.setLoadWithOverviewMode(false);
        settings.setGeolocationEnabled(true);//启用地理定位
        settings.setJavaScriptEnabled(true);// 支持js
        settings.setSavePassword(true);// 设置密码存储
        // This turns zoom support off after built-in zoom controls were enabled above, so the
        // WebView does not zoom despite that earlier setting.
        settings.setSupportZoom(false);// 不支持缩放
        settings.setTextSize(WebSettings.TextSize.NORMAL);

        viewBinding.webview.loadUrl(H5PageRoutes.YL_BLIND_BOX_RULE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after super.onDestroyView. clearCache(false) drops only the in-memory cache and
        // keeps disk files, and after destroy the WebView must not be used again.
        if (viewBinding.webview != null) {
            viewBinding.webview.clearCache(false);
            viewBinding.webview.destroy();
        }
    }

    @Override
    public int relativeLayoutRule() {
        return RelativeLayout.ALIGN_PARENT_BOTTOM;
    }

}
