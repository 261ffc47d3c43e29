/*
 * Drives the web container under Robolectric. Each test opens a page through the H5 router service
 * and finds the DWebView in the resulting activity's view tree. It then plays the page's side by
 * invoking the object the view registered as its `_dsbridge` JavaScript interface. Synchronous
 * answers come back as the JSON string the call returns. Callback answers show up as the last
 * script the shadow web view was asked to evaluate, which the helpers cut out and parse. setUp
 * runs JobSupport.agreed and starts the ppym-misc backend before every test, and tearDown calls
 * JobSupport.leave after it.
 */
package com.tordenix.ppym.h5;

import static com.tordenix.ppym.user.JobSupport.backend;
import static com.tordenix.ppym.user.JobSupport.followStarted;
import static com.tordenix.ppym.user.JobSupport.idle;
import static com.tordenix.ppym.user.JobSupport.nextStarted;
import static com.tordenix.ppym.user.JobSupport.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import chao.android.tools.router.SpRouter;
import chao.android.tools.servicepool.Spa;

import com.google.gson.Gson;
import com.tordenix.ppym.WebActivity;
import com.tordenix.ppym.user.JobSupport;
import com.tordenix.ppym.misc.pages.ConductActivity;
import com.tordenix.ppym.services.routeapi.h5.H5RouterApi;
import com.tordenix.ppym.services.serviceapi.BuildService;
import com.tordenix.ppym.services.serviceapi.UrlService;
import com.tordenix.ppym.user.login.LoginHelper;
import com.tordenix.ppym.user.login.model.response.User;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Method;

import server.BackendServer;
import wendu.dsbridge.DWebView;

/**
 * The web container: a page opened by route, and the page's calls through the JS bridge (the
 * async namespace reaching the app's executions, the sync namespace answering at once and driving
 * the title bar and the close listener), its downloads and its file input.
 */
@RunWith(RobolectricTestRunner.class)
public class WebJobsTest {

    /**
     * Mock backend started fresh in setUp; tests build every page URL from its baseUrl so the
     * container loads pages this server answers.
     */
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        // Runs before the backend starts and before any test opens a page.
        JobSupport.agreed();
        server = backend("ppym-misc");
    }

    @After
    public void tearDown() {
        // The only cleanup here; the server field itself is not stopped directly by this class.
        JobSupport.leave();
    }

    /**
     * Asks the router to start the web screen with a fixed title and the given URL, then takes
     * whatever JobSupport.followStarted returns and fails the test unless it is a WebActivity, so
     * the cast below cannot throw.
     */
    private WebActivity openPage(String url) {
        SpRouter.getService(H5RouterApi.class).startWeb("活动页", url);
        Activity activity = followStarted();
        assertTrue(activity instanceof WebActivity);
        return (WebActivity) activity;
    }

    /**
     * Depth-first search that visits children in index order and returns the first DWebView it
     * meets, or null when the tree has none; tests either assertNotNull the result or use it
     * directly.
     */
    static DWebView webView(View view) {
        if (view instanceof DWebView) {
            return (DWebView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                DWebView found = webView(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Same depth-first walk, matching a TextView whose shown text equals the given string exactly;
     * contentEquals compares against the CharSequence, so spanned text still matches. Returns the
     * first match or null, and callers click the result at once, so a missing label fails as a
     * NullPointerException.
     */
    static android.widget.TextView textView(View view, String text) {
        if (view instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) view).getText())) {
            return (android.widget.TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                android.widget.TextView found = textView(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** What the page's window._dsbridge.call(name, args) returns. */
    static JSONObject jsCall(DWebView webView, String name, String args) throws Exception {
        // The bridge object is fetched from the shadow and its call method looked up reflectively,
        // because the test has no compile-time type for it.
        Object entry = shadowOf(webView).getJavascriptInterface("_dsbridge");
        Method call = entry.getClass().getMethod("call", String.class, String.class);
        // setAccessible lets invoke work even when the declaring class is not public.
        call.setAccessible(true);
        // The bridge returns a JSON string; a non-JSON return throws here.
        JSONObject answer = new JSONObject((String) call.invoke(entry, name, args));
        // Idling the main looper lets work the call posted, such as view changes, finish or
        // evaluated scripts, happen before the caller asserts.
        idle();
        return answer;
    }

    /** The page's call of async.messageToApp with the bridge message; the answer sent back to cb. */
    static JSONObject asyncMessage(DWebView webView, String message) throws Exception {
        // Wraps the message the way the page would: payload under data and the callback name under
        // _dscbstub, which becomes window.cb in the reply script.
        JSONObject args = new JSONObject().put("data", new JSONObject(message)).put("_dscbstub", "cb");
        // Code 0 only says the bridge accepted the call; the real answer arrives afterwards as
        // evaluated script.
        assertEquals(0, jsCall(webView, "async.messageToApp", args.toString()).getInt("code"));
        String script = shadowOf(webView).getLastEvaluatedJavascript();
        assertNotNull(script);
        assertTrue(script, script.startsWith("try{window.cb("));
        // Takes the text between the prefix and the first ");". For
        // 'try{window.cb({"code":0,"data":"{...}"});delete window.cb;}catch(e){}' it yields the
        // outer object, whose data field is itself a JSON string and is parsed a second time on
        // return.
        JSONObject reply = new JSONObject(script.substring("try{window.cb(".length(), script.indexOf(");")));
        return new JSONObject(reply.getString("data"));
    }

    @Test
    public void routeOpensTheWebContainerOnThePage() {
        // The route must load this URL unchanged into the web view.
        String url = server.baseUrl() + "h5/activity.html";
        WebActivity web = openPage(url);
        DWebView webView = webView(web.getWindow().getDecorView());
        assertNotNull(webView);
        // The shadow records the last loadUrl, so equality means nothing was added to or changed
        // in the URL.
        assertEquals(url, shadowOf(webView).getLastLoadedUrl());
        // The title string given to the route must appear on screen.
        assertTrue(shows(web, "活动页"));
    }

    @Test
    public void recreatedContainerOpensThePageAgain() {
        String url = server.baseUrl() + "h5/activity.html";
        // Only the router call is made here; nextStarted takes the intent it produced so the
        // activity can be built by hand with a controller that can recreate it.
        SpRouter.getService(H5RouterApi.class).startWeb("活动页", url);
        // the screen is recreated (a rotation): the page it held is let go before it shows anything
        ActivityController<WebActivity> controller = Robolectric.buildActivity(WebActivity.class, nextStarted()).setup();
        // recreate destroys the activity and builds a new instance from the same intent.
        controller.recreate();
        idle();
        // Looks up the web view of the new instance through controller.get(), not the destroyed
        // one, so the URL check proves the page was loaded again.
        assertEquals(url, shadowOf(webView(controller.get().getWindow().getDecorView())).getLastLoadedUrl());
    }

    @Test
    public void pageCallsAnExecutionThroughTheAsyncBridge() throws Exception {
        WebActivity web = openPage(server.baseUrl() + "h5/activity.html");
        DWebView webView = webView(web.getWindow().getDecorView());

        // Group and method together select an execution; appTools/buildInfo replies with code 0,
        // message success and build details that include gitCommitSHA.
        JSONObject answer = asyncMessage(webView, "{\"group\":\"appTools\",\"method\":\"buildInfo\"}");
        assertEquals(0, answer.getInt("code"));
        assertEquals("success", answer.getString("message"));
        assertTrue(answer.getJSONObject("args").has("gitCommitSHA"));

        // no execution at the path: the page hears the error
        JSONObject error = asyncMessage(webView, "{\"group\":\"nothing\",\"method\":\"here\"}");
        // An unknown group and method give code -1, and the message carries the path built from
        // them, /nothing/here.
        assertEquals(-1, error.getInt("code"));
        assertTrue(error.getString("message"), error.getString("message").contains("/nothing/here"));
    }

    @Test
    public void pageNavigatesThroughTheBridge() throws Exception {
        WebActivity web = openPage(server.baseUrl() + "h5/activity.html");
        DWebView webView = webView(web.getWindow().getDecorView());
        // Here args is a router URI string rather than an object; the router navigation opens the
        // screen that URI names.
        JSONObject args = new JSONObject().put("data", new JSONObject()
                .put("group", "router").put("method", "navigation")
                .put("args", "ppym://router?group=misc&method=userConduct"));
        // No _dscbstub is sent, so there is no reply script to read; only the started activity is
        // checked.
        jsCall(webView, "async.messageToApp", args.toString());
        // The container starts the next screen, so the intent is followed from web.
        Activity next = followStarted(web);
        assertTrue(next instanceof ConductActivity);
        assertTrue(shows(next, "行为规范"));
    }

    @Test
    public void syncBridgeAnswersAtOnceAndDrivesTheTitleBar() throws Exception {
        // A user with token token-1 and id 1001 is stored before the page opens so the sync calls
        // have values to answer with.
        LoginHelper.saveUser(new Gson().fromJson("{\"userId\":1001,\"nickName\":\"测试用户\","
                + "\"loginVO\":{\"accessToken\":\"token-1\",\"bindMobile\":true,\"bindInviter\":true}}", User.class));
        WebActivity web = openPage(server.baseUrl() + "h5/activity.html");
        DWebView webView = webView(web.getWindow().getDecorView());

        // Sync calls carry their value in the returned JSON's data field, with no script round
        // trip.
        assertEquals("token-1", jsCall(webView, "sync.getToken", "{}").getString("data"));
        assertEquals(1001, jsCall(webView, "sync.getUserId", "{}").getLong("data"));
        assertEquals(Spa.getService(BuildService.class).versionName(),
                jsCall(webView, "sync.getAppVersion", "{}").getString("data"));

        // The _dscbstub value right names the page handler window.right that later taps are
        // reported to.
        jsCall(webView, "sync.setTitleBarRight",
                "{\"data\":{\"text\":\"分享\",\"textColor\":\"#FF0000\"},\"_dscbstub\":\"right\"}");
        assertTrue(shows(web, "分享"));
        // a tap on it is sent to the page's handler, which stays for later taps
        textView(web.getWindow().getDecorView(), "分享").performClick();
        idle();
        // Unlike the one-shot async reply in the site test, this script has no "delete
        // window.right;", which is what keeps the handler alive.
        assertEquals("try{window.right({\"code\":0,\"data\":null});}catch(e){}",
                shadowOf(webView).getLastEvaluatedJavascript());

        // the page asks to hear of the close: back tells it instead of closing
        jsCall(webView, "sync.setClosePageListener", "{\"data\":{},\"_dscbstub\":\"close\"}");
        // With the close listener set, back only evaluates window.close with data "close" and the
        // activity stays open.
        web.onBackPressed();
        idle();
        assertTrue(shadowOf(webView).getLastEvaluatedJavascript().contains("window.close({\"code\":0,\"data\":\"close\"})"));
        assertFalse(web.isFinishing());

        // sync.finish closes the screen; the idle inside jsCall lets isFinishing turn true before
        // the assert.
        jsCall(webView, "sync.finish", "{}");
        assertTrue(web.isFinishing());
    }

    @Test
    public void bridgeAnswersOtherSitesPagesWithoutTheUser() throws Exception {
        // Same stored user as the sync test, so any empty answer below comes from the page's URL
        // and not from a missing login.
        LoginHelper.saveUser(new Gson().fromJson("{\"userId\":1001,\"nickName\":\"测试用户\","
                + "\"loginVO\":{\"accessToken\":\"token-1\",\"bindMobile\":true,\"bindInviter\":true}}", User.class));
        WebActivity web = openPage(server.baseUrl() + "h5/activity.html");
        DWebView webView = webView(web.getWindow().getDecorView());

        // a link on the page leads to another site, whose script asks the bridge for the user
        webView.loadUrl("https://other-site.example/page.html");
        // Another site's page gets an empty token and user id -1 instead of an error.
        assertEquals("", jsCall(webView, "sync.getToken", "{}").getString("data"));
        assertEquals(-1, jsCall(webView, "sync.getUserId", "{}").getLong("data"));
        // The async path is held back in the same way: user/token answers code 0 with null data.
        JSONObject args = new JSONObject().put("data", new JSONObject().put("group", "user").put("method", "token"))
                .put("_dscbstub", "cb");
        jsCall(webView, "async.messageToApp", args.toString());
        assertEquals("try{window.cb({\"code\":0,\"data\":null});delete window.cb;}catch(e){}",
                shadowOf(webView).getLastEvaluatedJavascript());

        // the app's own H5 pages still get it
        webView.loadUrl(Spa.getService(UrlService.class).h5BaseUrl() + "FE/help/msg.html");
        assertEquals("token-1", jsCall(webView, "sync.getToken", "{}").getString("data"));
    }

    @Test
    public void apkLinkOpensTheDownloadAndOtherFilesTheBrowser() {
        WebActivity web = openPage(server.baseUrl() + "h5/activity.html");
        DWebView webView = webView(web.getWindow().getDecorView());

        // Storage permissions are granted up front so no permission request stands between the
        // listener call and the download.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // a device whose download manager is on
        android.content.pm.PackageInfo downloads = new android.content.pm.PackageInfo();
        // Only the package name is set; installing it on the shadow package manager is all the
        // device setup the download path gets.
        downloads.packageName = "com.android.providers.downloads";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(downloads);
        String apk = server.baseUrl() + "download/app-release.apk";
        // The APK mime type takes the in-app download path, which shows a fragment tagged download
        // and enqueues a DownloadManager request for the URL.
        shadowOf(webView).getDownloadListener().onDownloadStart(apk, "ua", null, "application/vnd.android.package-archive", 100);
        idle();
        assertNotNull(web.getSupportFragmentManager().findFragmentByTag("download"));
        DownloadManager manager = (DownloadManager) RuntimeEnvironment.getApplication().getSystemService(Context.DOWNLOAD_SERVICE);
        // Exactly one request is enqueued; JobSupport.lastDownloadId finds it so its URI can be
        // compared with the link.
        assertEquals(1, shadowOf(manager).getRequestCount());
        assertEquals(apk, shadowOf(shadowOf(manager).getRequest(JobSupport.lastDownloadId())).getUri().toString());

        String pdf = server.baseUrl() + "download/rules.pdf";
        // Any other mime type, here a PDF, is handed to an ACTION_VIEW intent on the same URL
        // instead of being enqueued.
        shadowOf(webView).getDownloadListener().onDownloadStart(pdf, "ua", null, "application/pdf", 100);
        Intent browser = nextStarted(web);
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals(pdf, browser.getDataString());
    }

    @Test
    public void pageFileInputGetsThePickedPhotoOrNothing() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // a gallery app on the device
        android.content.ComponentName gallery = new android.content.ComponentName("com.example.gallery", "com.example.gallery.Pick");
        // The filter makes the fake gallery resolve for an ACTION_GET_CONTENT image intent
        // carrying the openable and default categories.
        android.content.IntentFilter pick = new android.content.IntentFilter(Intent.ACTION_GET_CONTENT);
        pick.addCategory(Intent.CATEGORY_OPENABLE);
        pick.addCategory(Intent.CATEGORY_DEFAULT);
        pick.addDataType("image/*");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(gallery);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(gallery, pick);

        // Only the web view's chrome client is used from this page; its content is never read.
        WebActivity web = openPage(server.baseUrl() + "h5/feedback.html");
        DWebView webView = webView(web.getWindow().getDecorView());
        android.webkit.WebChromeClient chrome = shadowOf(webView).getWebChromeClient();
        java.util.List<android.net.Uri[]> given = new java.util.ArrayList<>();
        // One file at a time, images only and no capture, so the container must offer its own
        // choice of source.
        android.webkit.WebChromeClient.FileChooserParams single = new android.webkit.WebChromeClient.FileChooserParams() {
            @Override
            public int getMode() {
                return MODE_OPEN;
            }

            @Override
            public String[] getAcceptTypes() {
                return new String[]{"image/*"};
            }

            @Override
            public boolean isCaptureEnabled() {
                return false;
            }

            @Override
            public CharSequence getTitle() {
                return null;
            }

            @Override
            public String getFilenameHint() {
                return null;
            }

            @Override
            public Intent createIntent() {
                return null;
            }
        };

        // the page's <input type=file>: the user picks a photo from the gallery
        assertTrue(chrome.onShowFileChooser(webView, uris -> given.add(uris), single));
        idle();
        // The chooser is a dialog; the latest dialog is the one just shown, and the label 本地照片
        // leads to the gallery path.
        android.app.Dialog sheet = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        textView(sheet.getWindow().getDecorView(), "本地照片").performClick();
        // the picker runs from its own activity
        Activity picker = followStarted(web);
        // The picker activity starts the GET_CONTENT intent for a result, which the test answers
        // as the gallery would.
        org.robolectric.shadows.ShadowActivity.IntentForResult request = shadowOf(picker).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, request.intent.getAction());
        java.io.File photo = new java.io.File(RuntimeEnvironment.getApplication().getFilesDir(), "photo.png");
        // A small file with a PNG header stands as the picked photo, so the returned URI points at
        // a real file.
        java.nio.file.Files.write(photo.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        shadowOf(picker).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(photo)));
        // The Uri reaches the callback asynchronously, so the test polls until the list fills
        // instead of idling once.
        JobSupport.waitFor("picked photo", () -> !given.isEmpty());
        assertEquals(1, given.get(0).length);
        assertTrue(given.get(0)[0].toString(), given.get(0)[0].toString().startsWith("file://"));

        // the user closes the choice: the page hears there is no file
        assertTrue(chrome.onShowFileChooser(webView, uris -> given.add(uris), single));
        idle();
        // Closing the sheet without a choice still answers the callback; WebView will not open
        // another chooser for the page until the earlier callback is answered.
        org.robolectric.shadows.ShadowDialog.getLatestDialog().dismiss();
        idle();
        // Two answers in total: the photo and then null.
        assertEquals(2, given.size());
        org.junit.Assert.assertNull(given.get(1));
    }
}
