/*
 * Robolectric tests of the fans feature against the trade2 backend, plus one test that switches to
 * the user backend and one that calls the upload service directly. Most tests enter through
 * fans(), which opens the list by route and waits for a known fan. They then tap into tabs, rows,
 * the group head, search or WeChat settings. Each check pairs what is shown, in the screen or in a
 * dialog found through ShadowDialog, with the request recorded for it. Activities that host
 * dialogs are reached with followStarted from the fans screen.
 */
package com.tordenix.ppyl.user;

import static com.tordenix.ppym.user.JobSupport.backend;
import static com.tordenix.ppym.user.JobSupport.dialogWith;
import static com.tordenix.ppym.user.JobSupport.find;
import static com.tordenix.ppym.user.JobSupport.first;
import static com.tordenix.ppym.user.JobSupport.followStarted;
import static com.tordenix.ppym.user.JobSupport.lastToast;
import static com.tordenix.ppym.user.JobSupport.login;
import static com.tordenix.ppym.user.JobSupport.request;
import static com.tordenix.ppym.user.JobSupport.requests;
import static com.tordenix.ppym.user.JobSupport.shows;
import static com.tordenix.ppym.user.JobSupport.texts;
import static com.tordenix.ppym.user.JobSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import chao.android.tools.TestApplication;
import chao.android.tools.router.SpRouter;
import chao.android.tools.servicepool.Spa;

import com.tordenix.ppyl.user.fans.FansActivity;
import com.tordenix.ppyl.user.fans.SearchFansActivity;
import com.tordenix.ppym.btl.base.dialog.ActivityDialogHelper;
import com.tordenix.ppym.services.serviceapi.OssService;
import com.tordenix.ppym.services.routeapi.user.UserRouterApi;
import com.tordenix.ppym.thirdparty.oss.AliOssManager;
import com.tordenix.ppym.user.JobSupport;
import com.tordenix.ppym.user.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Fans (the route's registered FansActivity): the close/ordinary fan tabs with their counts and
 * lists, a fan's details, the group head's details, the fan search and setting one's WeChat
 * number and QR image, and the upload service's answer to a batch with nothing to upload.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class, qualifiers = "w400dp-h4000dp")
public class FansJobsTest {

    @Before
    public void setUp() throws Exception {
        backend("trade2");
        login();
    }

    @After
    public void tearDown() {
        JobSupport.stopBackend();
    }

    /**
     * Opens the fans list through UserRouterApi and checks that the router started FansActivity.
     * It waits for the fan 密友小红 to show, so every caller starts with the first list loaded.
     */
    private static Activity fans() {
        SpRouter.getService(UserRouterApi.class).startFansList();
        Activity fans = followStarted();
        assertTrue(fans instanceof FansActivity);
        waitFor("fans", fans, () -> shows(fans, "密友小红"));
        return fans;
    }

    @Test
    public void fansTabsShowTheCountsAndTheFans() {
        Activity fans = fans();
        assertTrue(shows(fans, "密友") && shows(fans, "好友"));
        waitFor("counts", fans, () -> shows(fans, "全部 12") && shows(fans, "已激活 8") && shows(fans, "未激活 4"));
        assertTrue(shows(fans, "新来的小明") && shows(fans, "未激活") && shows(fans, "黄金会员"));
        // Requests are recorded as the path followed by its parameters. The first tab asks for
        // GOLD_FANS statistics and then page 1 of 20 GOLD_FANS.
        assertTrue(requests().stream().anyMatch(r -> r.contains("/ppyl-usercenter/user/fans/getStatistics fansType=GOLD_FANS")));
        assertTrue(requests().stream().anyMatch(r -> r.contains("/ppyl-usercenter/user/fans/list fansType=GOLD_FANS&page=1&pageSize=20")));
        // the activated tab asks for activated fans only
        com.google.android.material.tabs.TabLayout tabs = first(fans.getWindow().getDecorView(),
                com.google.android.material.tabs.TabLayout.class, t -> java.util.stream.IntStream.range(0, t.getTabCount())
                        .anyMatch(i -> "已激活 8".contentEquals(t.getTabAt(i).getText())));
        // Tab 1 is the activated tab, and selecting it must request the list with activateType=1.
        tabs.getTabAt(1).select();
        waitFor("activated list", () -> requests().stream()
                .anyMatch(r -> r.contains("/ppyl-usercenter/user/fans/list") && r.contains("activateType=1")));
    }

    @Test
    public void aFanRowShowsTheFansDetailsAndCopiesTheWeChatNumber() {
        Activity fans = fans();
        View row = find(fans.getWindow().getDecorView(), "密友小红");
        // The matched view is the name text. Climbing parents to the first view with a click
        // listener reaches the row that opens the details.
        while (!row.hasOnClickListeners()) {
            row = (View) row.getParent();
        }
        row.performClick();
        Activity host = followStarted(fans);
        // The details are fetched for the tapped fan, fansId=501, and shown in a dialog that
        // contains that fan's WeChat number.
        waitFor("detail", () -> request("/ppyl-usercenter/user/fans/info") != null);
        assertTrue(request("/ppyl-usercenter/user/fans/info").contains("fansId=501"));
        waitFor("detail shown", () -> dialogWith("wx_hong") != null);
        Dialog detail = dialogWith("wx_hong");
        assertTrue(texts(detail.getWindow().getDecorView()).contains("密友"));
        // The copy icon puts the WeChat number on the clipboard and confirms with a toast.
        detail.findViewById(R.id.iv_copy_wx).performClick();
        assertEquals("已复制到剪贴板", lastToast());
        assertTrue(host != null);
    }

    @Test
    public void theGroupHeadsDetailsSayWhenThereIsNoWeChat() {
        Activity fans = fans();
        // a member above level 10 sees the group head entry
        fans.findViewById(R.id.fans_activity_chief_tv).performClick();
        followStarted(fans);
        // The group head is loaded through getTutor. With no WeChat number, the dialog shows a
        // notice in its place along with the head's name.
        waitFor("group head", () -> request("/ppyl-usercenter/user/userInfo/getTutor") != null);
        waitFor("detail shown", () -> dialogWith("团长还未添加微信号") != null);
        assertTrue(texts(dialogWith("团长还未添加微信号").getWindow().getDecorView()).contains("团长大刘"));
    }

    @Test
    public void fanSearchAsksForAKeywordThenShowsTheMatch() {
        Activity fans = fans();
        fans.findViewById(R.id.fans_activity_search_iv).performClick();
        Activity search = followStarted(fans);
        assertTrue(search instanceof SearchFansActivity);
        // Searching with an empty field only raises the prompt toast. The search itself is then
        // triggered by the keyboard's search action.
        search.findViewById(R.id.cps_fans_search_text_tv).performClick();
        assertEquals("请输入关键词", lastToast());
        EditText field = search.findViewById(R.id.icon_fans_search_delete_et);
        field.setText("wang");
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor("match", search, () -> shows(search, "搜到的小王"));
        // The query sends the keyword with page 1 and pageSize 20, the same paging the fans list
        // uses.
        assertTrue(request("/ppyl-usercenter/user/fans/queryFans").contains("keyWord=wang&page=1&pageSize=20"));
        // a fan who is not direct is shown as 好友
        assertTrue(shows(search, "好友"));
    }

    @Test
    public void settingTheWeChatNumberSendsTheNewNumberWithTheQrCode() {
        Activity fans = fans();
        fans.findViewById(R.id.fans_to_setting_tv).performClick();
        followStarted(fans);
        // The settings dialog fills its field from userInfo/get, so the test waits until the field
        // shows old_wx before editing it.
        waitFor("own WeChat loaded", () -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> d.findViewById(R.id.et) != null
                && "old_wx".equals(((EditText) d.findViewById(R.id.et)).getText().toString())));
        Dialog dialog = ShadowDialog.getShownDialogs().stream().filter(d -> d.findViewById(R.id.et) != null).findFirst().get();
        assertTrue(request("/ppyl-usercenter/user/userInfo/get") != null);
        EditText number = dialog.findViewById(R.id.et);
        // an empty number cannot be saved
        number.setText("  ");
        // A number of only spaces counts as empty and leaves the confirm button unclickable.
        assertTrue(!dialog.findViewById(R.id.sure_btn).isClickable());
        number.setText("new_wx");
        View sure = dialog.findViewById(R.id.sure_btn);
        assertTrue(sure.isClickable());
        sure.performClick();
        waitFor("saved", () -> request("/ppyl-usercenter/user/userInfo/edit") != null);
        String sent = request("/ppyl-usercenter/user/userInfo/edit");
        // The edit sends the new number together with the QR URL already on file, so saving only
        // the number keeps the existing QR image.
        assertTrue(sent, sent.contains("\"wxNo\":\"new_wx\"") && sent.contains("\"wxQrUrl\":\"https://img.example/qr.png\""));
        waitFor("done", () -> "保存成功".equals(lastToast()));
    }

    @Test
    public void aPickedQrImageStaysInTheDialogAndIsUploadedOnSave() throws Exception {
        // a user with a WeChat number and no QR image yet
        backend("user");
        // Initialises the OSS client that the save will use to upload the picked image.
        AliOssManager.init(RuntimeEnvironment.getApplication());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // a gallery app on the device
        ComponentName gallery = new ComponentName("com.example.gallery", "com.example.gallery.Pick");
        IntentFilter pick = new IntentFilter(Intent.ACTION_GET_CONTENT);
        pick.addCategory(Intent.CATEGORY_OPENABLE);
        pick.addCategory(Intent.CATEGORY_DEFAULT);
        pick.addDataType("image/*");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(gallery);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(gallery, pick);

        // Opens the set-WeChat dialog directly by its route path with no arguments, without going
        // through the fans screen.
        ActivityDialogHelper.show(RuntimeEnvironment.getApplication(), "/dialog/setWxDialog", new Bundle());
        Activity host = followStarted();
        waitFor("own WeChat loaded", () -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> d.findViewById(R.id.et) != null
                && "wx_me".equals(((EditText) d.findViewById(R.id.et)).getText().toString())));
        Dialog dialog = ShadowDialog.getShownDialogs().stream().filter(d -> d.findViewById(R.id.et) != null).findFirst().get();
        dialog.findViewById(R.id.add_btn).performClick();
        // The add button starts a selector activity from the host, and that selector in turn asks
        // for content with GET_CONTENT for a result.
        Activity selector = followStarted(host);
        ShadowActivity.IntentForResult request = shadowOf(selector).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, request.intent.getAction());
        File photo = new File(RuntimeEnvironment.getApplication().getFilesDir(), "qr.png");
        Files.write(photo.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        // Hands the small file back to the selector as a file URI with RESULT_OK, as a gallery
        // would.
        shadowOf(selector).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));

        // The add icon is hidden once the picked image is shown. The dialog must stay open and the
        // host must not finish.
        waitFor("picked image shown", () -> dialog.findViewById(R.id.iv_add).getVisibility() == View.GONE);
        assertTrue(dialog.isShowing() && !host.isFinishing());
        dialog.findViewById(R.id.sure_btn).performClick();
        // Saving with a picked image starts the upload, which first asks the backend for an STS
        // token.
        waitFor("upload asks for its token", () -> request("/app-web/sts/genToken") != null);
    }

    @Test
    public void anUploadOfOnlyEmptyPathsStillAnswers() {
        // Each callback adds one entry, the URL list on success or null on failure, so the check
        // sees exactly what was called and how often.
        List<List<String>> answers = new ArrayList<>();
        Spa.getService(OssService.class).uploadFiles(new OssService.UploadCallback() {
            @Override
            public void onSuccess(List<String> urlList) {
                answers.add(urlList);
            }

            @Override
            public void onFailed() {
                answers.add(null);
            }
        }, Arrays.asList("", ""));
        waitFor("answer", () -> !answers.isEmpty());
        // Two empty paths must give exactly one success with an empty URL list, and no failure.
        assertEquals(Collections.singletonList(Collections.emptyList()), answers);
    }
}
