/*
 * Shows a product's long description as a collapsible WebView section. The content is either the
 * page at htmlUrl or generated HTML that stacks the images in imgUrls, and htmlUrl takes priority.
 * The WebView is built lazily on the first expand and kept for the adapter's life. Once it exists,
 * setImgUrls and setHtmlUrl reload it immediately; before that, they leave the URLs for the first
 * expand. After each page finishes, injected script reports heights through the ppym_jsi bridge.
 * MJsInterface takes the largest value and posts it to MyHandler, which resizes the WebView to fit
 * the content.
 */
package com.tordenix.ppyl.commodity.cps.adapter;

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

public class CpsDetailWebAdapter extends BaseSingleItemAdapter<Void, ProductDetailWebBinding> {
    private String imgUrls, htmlUrl;

    public CpsDetailWebAdapter(Context context) {
        // Defaults to starting collapsed.
        this(context, false);
    }

    public CpsDetailWebAdapter(Context context, boolean expanded) {
        super(context, null);
        // mHandler belongs to this adapter, so height messages reach the adapter whose WebView
        // reported them. The Handler binds to the constructing thread's Looper, so construct this
        // adapter on the main thread.
        mHandler = new MyHandler(this);
        // When true, every bind opens the section immediately instead of waiting for a tap.
        this.expanded = expanded;
    }

    /**
     * Created once on the first expand and then reused across binds and holders; null means no
     * content has been loaded yet.
     */
    private WebView webView;
    private boolean expanded;

    @Override
    protected Class<ProductDetailWebBinding> viewBindingClass() {
        return ProductDetailWebBinding.class;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder<ProductDetailWebBinding> holder, int position) {
        viewBinding.recommendLl.setVisibility(View.VISIBLE);

        // The arrow and the button both toggle on the container's current visibility: a GONE
        // container expands, anything else collapses.
        holder.vBinding.packUpArr.setOnClickListener(v -> toggleWeb(holder, holder.vBinding.webContainer.getVisibility() == View.GONE));
        holder.vBinding.packUpBtn.setOnClickListener(v -> toggleWeb(holder, holder.vBinding.webContainer.getVisibility() == View.GONE));
        if (expanded) {
            toggleWeb(holder, true);
        }
    }

    private void toggleWeb(BaseViewHolder<ProductDetailWebBinding> holder, boolean show) {
        // Collapsing only hides the container. The WebView and its loaded page are kept, so a
        // later expand does not reload.
        if (!show) {//收起
            holder.vBinding.webContainer.setVisibility(View.GONE);
            holder.vBinding.packUpArr.setRotation(0);
            holder.vBinding.packUpBtn.setText("展开");
        } else {//展开
            // load() runs here when the WebView is first created, and again from the setters once
            // it exists. Later expands only show the container again.
            if (webView == null) {
                webView = new WebView(mContext);
                WebSettings settings = webView.getSettings();
                settings.setJavaScriptEnabled(true);
                webView.addJavascriptInterface(new MJsInterface(), "ppym_jsi");
                // 不支持缩放
                settings.setSupportZoom(false);
                // 不显示缩放按钮
                settings.setBuiltInZoomControls(false);
                settings.setUseWideViewPort(true); //将图片调整到适合webview的大小
                settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS); // 缩放至屏幕的大小
                settings.setLoadWithOverviewMode(true);//自适应屏幕
                settings.setLoadsImagesAutomatically(true);
                settings.setBlockNetworkImage(false);
                // 禁用缓存
                settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
                // 取消滚动条宽度
                webView.setScrollBarSize(0);

                // The client is created once per adapter and reused if the WebView is ever built
                // again.
                if (webViewClient == null) {
                    webViewClient = new WebViewClient() {
                        @Override
                        public void onPageFinished(WebView view, String url) {
                            // The height script is injected after every finished load, including
                            // links followed inside the WebView. It reports about three seconds
                            // after nodes are added to or removed from the body.
                            webView.loadUrl(js);
                            super.onPageFinished(view, url);

                        }

                        @Override
                        public boolean shouldOverrideUrlLoading(WebView view, String url) {
                            // Every link loads in this same WebView; returning true keeps the
                            // system from handling the URL itself.
                            view.loadUrl(url);
                            return true;
                        }
                    };
                }
                webView.setWebViewClient(webViewClient);
                // Clears anything already in the container before the one WebView is attached.
                holder.vBinding.webContainer.removeAllViews();
                holder.vBinding.webContainer.addView(webView);
                load();
            }

            holder.vBinding.webContainer.setVisibility(View.VISIBLE);
            holder.vBinding.packUpArr.setRotation(180);
            holder.vBinding.packUpBtn.setText("收起");
        }
    }

    private WebViewClient webViewClient;


    /**
     * htmlUrl wins when both are set. If both are empty, nothing loads and the WebView keeps its
     * current page. For imgUrls "a.jpg,b.jpg", the generated page is one paragraph holding two img
     * tags, each at 100% width.
     */
    private void load() {
        if (!TextUtils.isEmpty(htmlUrl)) {
            webView.loadUrl(htmlUrl);
        } else if (!TextUtils.isEmpty(imgUrls)) {
            StringBuilder sb = new StringBuilder();
            sb.append("<html>");
            sb.append("<body>");
            sb.append("<p>");
            String[] split = imgUrls.split(",");
            for (String s : split) {
                sb.append("<img src=\"");
                sb.append(s);
                sb.append("\" width=\"100%\">");
            }
            sb.append("</p>");
            sb.append("</body>");
            sb.append("</html>");
            webView.loadDataWithBaseURL(null, sb.toString(), "text/html", "utf-8", null);
        }
    }

    /**
     * Stores the URLs and reloads right away if the WebView exists; before the first expand,
     * load() only picks them up then.
     */
    public void setImgUrls(String imgUrls) {
        this.imgUrls = imgUrls;
        if (webView != null) {
            load();
        }
        notifyDataSetChanged();
    }

    /**
     * Same as setImgUrls; a non-empty htmlUrl takes priority over the images on the next load.
     */
    public void setHtmlUrl(String htmlUrl) {
        this.htmlUrl = htmlUrl;
        if (webView != null) {
            load();
        }
        notifyDataSetChanged();
    }


    // Reports the page height to ppym_jsi whenever the DOM changes
    private static final String js = "javascript:(function(){" +
            "  var observeDOM = (function() {" +
            "     var MutationObserver = window.MutationObserver || window.WebKitMutationObserver;" +
            "     var eventListenerSupported = window.addEventListener;" +
            "     return function(obj, callback) {" +
            "         if(MutationObserver) {" +
            "             var obs = new MutationObserver(function(mutations, observer) {" +
            "                 if(mutations[0].addedNodes.length || mutations[0].removedNodes.length) {" +
            "                     setTimeout(function(){callback();}, 3000);" +
            "                 }" +
            "             });" +
            "             obs.observe(obj, { childList:true, subtree:true, attributes:true, characterData:true, attributeFilter:['src','rows'] });" +
            "         }" +
            "         else if(eventListenerSupported) {" +
            "             obj.addEventListener('DOMNodeInserted', callback, false);" +
            "             obj.addEventListener('DOMNodeRemoved', callback, false);" +
            "             obj.addEventListener('DOMSubtreeModified', callback, false)" +
            "         }" +
            "     };" +
            " })();" +
            " observeDOM(document.body,function(){" +
            "     ppym_jsi.postMessage([document.body.scrollHeight, document.body.offsetHeight, document.body.clientHeight]);" +
            " });" +
            "})()";

    private MyHandler mHandler;


    private class MJsInterface {
        @JavascriptInterface
        public void postMessage(int... args) {
            // Keeps the largest reported value: for [1200, 1180, 800], height is 1200. With no
            // arguments it stays 0, which the handler ignores.
            int height = 0;
            for (int item : args) {
                if (item > height) {
                    height = item;
                }
            }
            Log.d("[PPYM_COMMODITY]", "CommodityDetailWeb js get height = " + height);
            // The height travels in the message's what field, with no object attached.
            mHandler.obtainMessage(height).sendToTarget();
        }
    }

    private static class MyHandler extends Handler {
        /**
         * Held weakly so a pending height message does not keep the adapter in memory.
         */
        private final WeakReference<CpsDetailWebAdapter> adapter;

        public MyHandler(CpsDetailWebAdapter adapter) {
            this.adapter = new WeakReference<>(adapter);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            int height = msg.what;
            // Ignores zero heights, and messages that arrive after the adapter is gone or before
            // its WebView exists.
            if (height > 0 && adapter.get() != null && adapter.get().webView != null) {
                WebView webView = adapter.get().webView;
                ViewGroup.LayoutParams params = webView.getLayoutParams();
                // The reported height is multiplied by the WebView's current scale, so 1200 at a
                // scale of 2.0 sets a height of 2400.
                params.height = (int) (height * webView.getScale());
                webView.setLayoutParams(params);
            }
        }
    }

    @Override
    public int getItemCount() {
        // One item: the whole collapsible section.
        return 1;
    }

    @Override
    public void onViewRecycled(@NonNull BaseViewHolder<ProductDetailWebBinding> holder) {
        super.onViewRecycled(holder);
    }
}
