/*
 * Robolectric tests for the Taobao live-room share poster and for the bridge call that asks for
 * the live home. Each test starts a screen through the app's router service and follows the
 * activity it started. It then checks what that screen shows, what requests were sent and which
 * toast came last. setUp logs in against the cps2 backend, clears earlier toasts, grants storage
 * permissions and marks external storage as mounted so the poster can be written to disk. tearDown
 * stops the backend.
 */
package com.tordenix.ppyl.commodity.cps;

import static com.tordenix.ppym.user.JobSupport.backend;
import static com.tordenix.ppym.user.JobSupport.followStarted;
import static com.tordenix.ppym.user.JobSupport.lastToast;
import static com.tordenix.ppym.user.JobSupport.login;
import static com.tordenix.ppym.user.JobSupport.request;
import static com.tordenix.ppym.user.JobSupport.shows;
import static com.tordenix.ppym.user.JobSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.widget.ImageView;

import chao.android.tools.TestApplication;
import chao.android.tools.bybirdbridge.BridgeCallback;
import chao.android.tools.bybirdbridge.BridgeHelper;
import chao.android.tools.bybirdbridge.BridgeResult;
import chao.android.tools.router.SpRouter;

import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.tordenix.ppyl.commodity.R;
import com.tordenix.ppyl.commodity.cps.tb.TaobaoLiveShareActivity;
import com.tordenix.ppym.services.routeapi.cps.CpsRouterApi;
import com.tordenix.ppym.services.routeapi.h5.H5RouterApi;
import com.tordenix.ppym.user.JobSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

/**
 * Taobao live: the share poster of a live room (the Taobao SDK's share hook opens it) saved to the
 * gallery, and the live home a page asks for through the bridge, which is not there yet.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class, qualifiers = "w400dp-h4000dp")
public class CpsLiveJobsTest {

    @Before
    public void setUp() throws Exception {
        backend("cps2");
        login();
        // Clears toasts left by an earlier test, so lastToast only sees toasts raised in this one.
        ShadowToast.reset();
        // The save step writes under the external storage directory, so both read and write
        // permissions are granted before any test runs.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // the device has its storage in place
        ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED);
    }

    @After
    public void tearDown() {
        JobSupport.stopBackend();
    }

    /** What Glide was asked to load into the view. */
    private static Object loaded(ImageView view) throws ReflectiveOperationException {
        Object request = new DrawableImageViewTarget(view).getRequest();
        Field model = request.getClass().getDeclaredField("model");
        model.setAccessible(true);
        return model.get(request);
    }

    @Test
    public void livePosterShowsTheRoomAndIsSavedToTheGallery() throws Exception {
        SpRouter.getService(CpsRouterApi.class).startCpsLiveShare("https://live.example.com/room?id=L1&liveType=2");
        Activity poster = followStarted();
        assertTrue(poster instanceof TaobaoLiveShareActivity);
        waitFor("room", poster, () -> shows(poster, "主播小甲") && shows(poster, "今晚八点直播秒杀"));
        String sent = request("/item-center/tbkLive/share");
        assertTrue(sent, sent.contains("liveId=L1") && sent.contains("liveType=2"));
        // The cover and the QR image are both keyed by the live id L1, each under its own path.
        assertEquals("https://live.example.com/cover/L1", loaded(poster.findViewById(R.id.share_image_cover_iv)));
        assertEquals("https://live.example.com/qr/L1", loaded(poster.findViewById(R.id.live_share_qr_iv)));

        // A save must do three things: raise the success toast, finish the poster, and leave at
        // least one file with bytes in the ppyl folder under external storage.
        poster.findViewById(R.id.save_ll).performClick();
        waitFor("saved", () -> "图片保存成功".equals(lastToast()));
        assertTrue(poster.isFinishing());
        java.io.File saved = new java.io.File(android.os.Environment.getExternalStorageDirectory(), "ppyl");
        // Only the first listed file's length is checked, so the save has to produce a non-empty
        // image, not just create a file.
        assertTrue(saved.listFiles().length > 0 && saved.listFiles()[0].length() > 0);
    }

    @Test
    public void liveHomeFromAPageSaysItIsComing() {
        SpRouter.getService(H5RouterApi.class).startWeb("https://h5.example.com/live");
        Activity page = followStarted();
        // The bridge message names group cps, method tb_live and empty args. The callback bodies
        // stay empty because only the toast is checked.
        BridgeHelper.messageToApp(page, "{\"group\":\"cps\",\"method\":\"tb_live\",\"args\":{}}", new BridgeCallback() {
            @Override
            public void success(BridgeResult<?> result) {
            }

            @Override
            public void failed(BridgeResult<?> result) {
            }

            @Override
            public void timeout(String message) {
            }
        });
        // Runs pending work so the toast posted by the bridge handler is raised before it is read.
        JobSupport.idle();
        assertEquals("快马加鞭开发中，敬请期待。", lastToast());
    }
}
