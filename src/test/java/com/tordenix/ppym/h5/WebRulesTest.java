/*
 * Checks HybridWebViewClient's link rules and MCSonicRuntime's cookie handling directly, without a
 * routed container. Each link is a hand-made WebResourceRequest passed to shouldOverrideUrlLoading
 * on a client built with a page URL, and the rules depend on that page URL's query. Started
 * activities are read back from the application's shadow, and cookies are checked through the
 * platform CookieManager.
 */
package com.tordenix.ppym.h5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.CookieManager;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import com.tordenix.ppym.HybridWebViewClient;
import com.tordenix.ppym.user.JobSupport;
import com.tordenix.ppym.sonic.MCSonicRuntime;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Collections;
import java.util.Map;

/**
 * The rules the web container's pages rest on: which links the page may follow, which go out to
 * another app, and how the cookies of a page are kept.
 */
@RunWith(RobolectricTestRunner.class)
public class WebRulesTest {

    @After
    public void tearDown() {
        JobSupport.leave();
    }

    /**
     * Only the URL varies; the request is always a main-frame GET with a user gesture, no redirect
     * and no headers.
     */
    private static WebResourceRequest link(String url) {
        return new WebResourceRequest() {
            @Override
            public Uri getUrl() {
                return Uri.parse(url);
            }

            @Override
            public boolean isForMainFrame() {
                return true;
            }

            @Override
            public boolean isRedirect() {
                return false;
            }

            @Override
            public boolean hasGesture() {
                return true;
            }

            @Override
            public String getMethod() {
                return "GET";
            }

            @Override
            public Map<String, String> getRequestHeaders() {
                return Collections.emptyMap();
            }
        };
    }

    @Test
    public void pageLinksStayInPageOrGoToAppsByTheRules() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        WebView view = new WebView(activity);

        // vip.com product pages are blocked unless the page came from the partner source
        HybridWebViewClient page = new HybridWebViewClient(null, "https://h5.shop.example/vip/list");
        assertTrue(page.shouldOverrideUrlLoading(view, link("https://m.vip.com/product-1-2.html")));
        HybridWebViewClient partnerPage = new HybridWebViewClient(null, "https://h5.shop.example/vip/list?source=hj");
        // The same link loads from a page whose URL carries source=hj.
        assertFalse(partnerPage.shouldOverrideUrlLoading(view, link("https://m.vip.com/product-1-2.html")));
        // other web links load in the page
        assertFalse(page.shouldOverrideUrlLoading(view, link("https://h5.shop.example/next")));

        // an app link goes out to the app
        assertTrue(page.shouldOverrideUrlLoading(view, link("pinduoduo://com.xunmeng.pinduoduo/goods?id=1")));
        // An app-scheme link leaves as ACTION_VIEW on the full URL with FLAG_ACTIVITY_NEW_TASK
        // set.
        Intent out = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, out.getAction());
        assertEquals("pinduoduo://com.xunmeng.pinduoduo/goods?id=1", out.getDataString());
        assertTrue((out.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

        // a page that forbids it keeps the first app link in, and lets later ones out
        HybridWebViewClient closed = new HybridWebViewClient(null, "https://h5.shop.example/a?allowRedirectToThirdApp=false");
        assertTrue(closed.shouldOverrideUrlLoading(view, link("tbopen://m.taobao.com/item?id=1")));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertTrue(closed.shouldOverrideUrlLoading(view, link("tbopen://m.taobao.com/item?id=1")));
        assertEquals("tbopen://m.taobao.com/item?id=1",
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString());
    }

    @Test
    public void pageCookiesAreKeptOnePartEach() {
        MCSonicRuntime runtime = new MCSonicRuntime(RuntimeEnvironment.getApplication());
        String url = "https://h5.shop.example/";
        // The header parts are stored one by one, so both sid and lang appear in the manager's
        // cookie string for the URL.
        assertTrue(runtime.setCookie(url, Arrays.asList("sid=abc; path=/", "lang=zh")));
        String cookies = CookieManager.getInstance().getCookie(url);
        assertTrue(cookies, cookies.contains("sid=abc"));
        assertTrue(cookies, cookies.contains("lang=zh"));
        // getCookie returns exactly what CookieManager holds for the URL.
        assertEquals(cookies, runtime.getCookie(url));

        // nothing to keep
        assertFalse(runtime.setCookie("", Arrays.asList("a=1")));
        assertFalse(runtime.setCookie(url, Collections.emptyList()));
    }
}
