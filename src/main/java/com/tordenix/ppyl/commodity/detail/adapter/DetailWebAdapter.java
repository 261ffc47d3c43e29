/*
 * Shows a collapsible product-detail section whose body is a WebView, created on first expansion
 * and reused afterwards. Content comes from htmlUrl when it is set; otherwise it comes from an
 * HTML page of full-width images built from imgUrls. After a page finishes loading, an injected
 * script watches the DOM and posts body heights back through the ppym_jsi bridge. Bridge methods
 * run off the main thread, so the largest height is handed to MyHandler, which resizes the WebView
 * on its looper thread.
 */
package com.tordenix.ppyl.commodity.detail.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;

import com.tordenix.ppyl.commodity.databinding.ProductDetailWebBinding;
import com.tordenix.ppym.base.adapter.BaseSingleItemAdapter;
import com.tordenix.ppym.base.adapter.BaseViewHolder;

import java.lang.ref.WeakReference;

public class DetailWebAdapter extends BaseSingleItemAdapter<Void, ProductDetailWebBinding> {

    // 监听页面DOM变化，并把页面高度回传给 ppym_jsi
    private static final String js = "javascript:(function(){  var observeDOM = (function() {     var MutationObserver = window.MutationObserver || window.WebKitMutationObserver;     var eventListenerSupported = window.addEventListener;     return function(obj, callback) {         if(MutationObserver) {             var obs = new MutationObserver(function(mutations, observer) {                 if(mutations[0].addedNodes.length || mutations[0].removedNodes.length) {                     setTimeout(function(){callback();}, 3000);                 }             });             obs.observe(obj, { childList:true, subtree:true, attributes:true, characterData:true, attributeFilter:['src','rows'] });         }         else if(eventListenerSupported) {             obj.addEventListener('DOMNodeInserted', callback, false);             obj.addEventListener('DOMNodeRemoved', callback, false);             obj.addEventListener('DOMSubtreeModified', callback, false)         }     }; })(); observeDOM(document.body,function(){     ppym_jsi.postMessage([document.body.scrollHeight, document.body.offsetHeight, document.body.clientHeight]); });})()";
    /**
     * A single WebView is shared by every bind. It stays null until the first expansion; after
     * that, toggleWeb only shows or hides its container.
     */
    private WebView webView;
    private String imgUrls;
    private String htmlUrl;
    /**
     * When true, every bind expands the section at once.
     */
    private boolean expanded;
    private WebViewClient webViewClient;
    /**
     * Belongs to this adapter, so height messages reach the adapter whose WebView reported them.
     */
    private MyHandler mHandler;

    public DetailWebAdapter(final Context context) {
        this(context, false);
    }

    public DetailWebAdapter(final Context context, boolean expanded) {
        // The base constructor receives null as its second argument; this adapter keeps its
        // content in htmlUrl and imgUrls instead.
        super(context, null);
        // The JS bridge reaches this adapter through mHandler.
        mHandler = new DetailWebAdapter.MyHandler(this);
        this.expanded = expanded;
    }

    @Override
    protected Class<ProductDetailWebBinding> viewBindingClass() {
        return ProductDetailWebBinding.class;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder<ProductDetailWebBinding> holder, int position) {
        // The arrow and the button both toggle the section: a GONE container means expand, and any
        // other state collapses it.
        holder.vBinding.packUpArr.setOnClickListener(view -> toggleWeb(holder, holder.vBinding.webContainer.getVisibility() == View.GONE));
        holder.vBinding.packUpBtn.setOnClickListener(view -> toggleWeb(holder, holder.vBinding.webContainer.getVisibility() == View.GONE));
        if (expanded) {
            toggleWeb(holder, true);
        }
    }


    private void toggleWeb(final BaseViewHolder<ProductDetailWebBinding> holder, boolean isExpand) {
        if (!isExpand) {
            holder.vBinding.webContainer.setVisibility(View.GONE);
            holder.vBinding.packUpArr.setRotation(0f);
            holder.vBinding.packUpBtn.setText("展开");
            return;
        }
        // The WebView is built and loaded only on this path, so load runs only when the WebView is
        // first created.
        if (webView == null) {
            webView = new WebView(mContext);
            WebSettings webSettings = webView.getSettings();
            webSettings.setJavaScriptEnabled(true);
            // Registers the bridge under ppym_jsi, the name the injected script calls. JavaScript
            // must be enabled above for that script to run at all.
            webView.addJavascriptInterface(new MJsInterface(), "ppym_jsi");
            webSettings.setSupportZoom(false);
            webSettings.setBuiltInZoomControls(false);
            //这两个属性使得WebView宽度适应屏幕
            webSettings.setUseWideViewPort(true);
            webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
            webSettings.setLoadWithOverviewMode(true);
            //设置图片加载
            webSettings.setLoadsImagesAutomatically(true);
            webSettings.setBlockNetworkImage(false);
            //设置缓存模式
            webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
            //设置滚动条的样式
            webView.setScrollBarSize(0);
            if (webViewClient == null) {
                webViewClient = new WebViewClient() {
                    // Injection waits for onPageFinished so that document.body exists when the
                    // observer is attached to it.
                    @Override
                    public void onPageFinished(WebView view, String url) {
                        //网页加载完成后，执行js方法获取网页的高度
                        webView.loadUrl(js);
                        super.onPageFinished(view, url);
                    }

                    @Override
                    public boolean shouldOverrideUrlLoading(final WebView view, final String url) {
                        // Navigation stays inside this WebView: the URL is loaded here and true
                        // tells WebView the event is handled.
                        view.loadUrl(url);//使用当前WebView处理跳转
                        return true;//true表示此事件在此处被处理，不需要再广播
                    }
                };
            }
            webView.setWebViewClient(webViewClient);
            // The container is cleared before adding, so it holds only this WebView.
            holder.vBinding.webContainer.removeAllViews();
            holder.vBinding.webContainer.addView(webView);
            load();
        }
        holder.vBinding.webContainer.setVisibility(View.VISIBLE);
        holder.vBinding.packUpArr.setRotation(180f);
        holder.vBinding.packUpBtn.setText("收起");
    }

    private class MJsInterface {
        /**
         * 获取H5高度
         */
        @JavascriptInterface
        public void postMessage(final int... contentHeight) {
            // Keeps the largest of the values received. Example: 1200, 1180 and 900 give 1200. No
            // values leave 0, which the handler ignores.
            int height = 0;
            for (int tmp : contentHeight) {
                if (tmp > height) height = tmp;
            }
            Log.d("[PPYM_COMMODITY]", "CommodityDetailWeb js get height = " + height);
            // The height travels in Message.what, and sendToTarget posts it to mHandler's thread
            // rather than updating views from the bridge thread.
            final Message msg = mHandler.obtainMessage(height);
            msg.sendToTarget();
        }

    }

    private static class MyHandler extends Handler {

        /**
         * A weak reference means a pending message does not keep the adapter alive.
         */
        private final WeakReference<DetailWebAdapter> adapter;

        public MyHandler(DetailWebAdapter adapter) {
            this.adapter = new WeakReference<>(adapter);
        }

        @Override
        public void handleMessage(@NonNull final Message msg) {
            super.handleMessage(msg);
            //这里更新UI
            if (msg.what > 0) {
                if (adapter.get() != null && adapter.get().webView != null) {
                    //根据Html的高度更新webView的高度
                    WebView mWebView = adapter.get().webView;
                    ViewGroup.LayoutParams params = mWebView.getLayoutParams();
                    // The reported height is multiplied by the WebView scale to get pixels.
                    // Example: 1200 at scale 2.0 gives 2400.
                    params.height = (int) (msg.what * mWebView.getScale());
                    mWebView.setLayoutParams(params);
                }
            }
        }
    }

    /**
     * htmlUrl wins when both sources are set; with neither set, nothing is loaded.
     */
    private void load() {
        if (!TextUtils.isEmpty(htmlUrl)) {
            webView.loadUrl(htmlUrl);
        } else if (!TextUtils.isEmpty(imgUrls)) {
            StringBuilder sb = new StringBuilder();
            sb.append("<html>");
            sb.append("<body>");
            sb.append("<p>");
            // Each comma-separated URL becomes one full-width img tag. Example: "a,b" gives two
            // img tags inside one paragraph.
            String[] split = imgUrls.split(",");
            for (String img : split) {
                sb.append("<img src=\"")
                        .append(img)
                        .append("\" width=\"100%\">");
            }
            sb.append("</p>");
            sb.append("</body>");
            sb.append("</html>");
            // The base URL is null, so relative image paths have nothing to resolve against; the
            // list must hold absolute URLs.
            webView.loadDataWithBaseURL(null, sb.toString(), "text/html", "utf-8", null);
        }
    }

    public void setImgUrls(String imgUrls) {
        this.imgUrls = imgUrls;
        // Rebinding reapplies the click listeners only; the new value is used only if the WebView
        // has not been created yet.
        notifyDataSetChanged();
    }

    public void setHtmlUrl(String htmlUrl) {
        this.htmlUrl = htmlUrl;
        // Like setImgUrls, this takes effect only if the section has not been expanded yet.
        notifyDataSetChanged();
    }

    @Override
    public void onViewRecycled(BaseViewHolder<ProductDetailWebBinding> holder) {
        super.onViewRecycled(holder);
    }

    @Override
    public int getItemCount() {
        // A single item: the collapsible web section.
        return 1;
    }
}
