/*
 * Runs CommodityShareActivity against the "cps2" backend with a logged-in user. The screen is
 * opened through the commodity router for item d1 on platform "JD" with commission "12.50". Each
 * test first waits for the share text to be filled from the share-detail reply, then drives the
 * buttons. It checks the text, the line choices stored under "share_text_selected", the clipboard,
 * the "poster" sheet's arguments and the intents the screen starts. Child screens (the picture
 * chooser and the template editor) are launched from the intent the share screen started, and
 * their results are delivered back by hand.
 */
package com.tordenix.ppyl.commodity.cps;

import static com.tordenix.ppym.user.JobSupport.backend;
import static com.tordenix.ppym.user.JobSupport.followStarted;
import static com.tordenix.ppym.user.JobSupport.login;
import static com.tordenix.ppym.user.JobSupport.request;
import static com.tordenix.ppym.user.JobSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.fragment.app.Fragment;

import chao.android.tools.TestApplication;
import chao.android.tools.router.SpRouter;

import com.tordenix.ppyl.commodity.R;
import com.tordenix.ppyl.commodity.cps.share.CommodityShareActivity;
import com.tordenix.ppyl.commodity.cps.share.ReplaceQrImgActivity;
import com.tordenix.ppyl.commodity.cps.share.ShareEditTempletActivity;
import com.tordenix.ppym.base.StorageHelper;
import com.tordenix.ppym.services.routeapi.commodity.CommodityRouterApi;
import com.tordenix.ppym.user.JobSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Sharing a rebate product: the share text built from the server's share info and the chosen
 * lines, copying it, and the poster (the product picture with its QR code) handed to the share
 * sheet.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class, qualifiers = "w400dp-h4000dp")
public class CommodityShareJobsTest {

    @Before
    public void setUp() throws Exception {
        backend("cps2");
        login();
        // Overwrites line choices stored by an earlier test.
        StorageHelper.getCommodityStorage().putString("share_text_selected", "");
    }

    @After
    public void tearDown() {
        JobSupport.stopBackend();
    }

    /**
     * Starts the share screen for item d1 with platform "JD", its product URL and commission
     * "12.50". The request and share-text checks below rest on these values.
     */
    private CommodityShareActivity open() {
        SpRouter.getService(CommodityRouterApi.class).startCommodityShare("d1", "JD",
                "https://item.example.com/d1.html", "￥ABC￥", "12.50", 0L, null);
        Activity share = followStarted();
        assertTrue(share instanceof CommodityShareActivity);
        return (CommodityShareActivity) share;
    }

    /**
     * The share text as currently shown in tv_share.
     */
    private static String shareText(Activity share) {
        return ((TextView) share.findViewById(R.id.tv_share)).getText().toString();
    }

    /** The default template the edit screen got from the server (it shows it only on restore). */
    private static String defaultTemplate(ShareEditTempletActivity edit) {
        // Reflection is needed because the field is private. A null result means the editor's
        // reply has not set it yet, and a missing field fails the test.
        try {
            java.lang.reflect.Field field = ShareEditTempletActivity.class.getDeclaredField("defaultTemplet");
            field.setAccessible(true);
            return (String) field.get(edit);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Clicks, then idles so work posted by the click runs before the next check.
     */
    private static void click(CommodityShareActivity share, int id) {
        share.findViewById(id).performClick();
        JobSupport.idle();
    }

    @Test
    public void shareTextIsBuiltFromTheServersShareInfo() {
        CommodityShareActivity share = open();
        // The title and price line come from the server's share info, not from the arguments open
        // passed.
        waitFor("share text", share, () -> shareText(share).contains("【京东返利电饭煲】到手价199元"));
        String text = shareText(share);
        // The commission line uses the 12.50 passed in.
        assertTrue(text, text.contains("【使用本应用再省】¥12.50"));
        // outside Taobao the product link is always in
        assertTrue(text, text.contains("【商品链接】https://s.example.com/q/d1"));
        // The invitation-code line is absent until it is switched on.
        assertFalse(text, text.contains("【邀请码】"));
        // The share-detail request must carry what open passed: item id, platform, commission and
        // the product URL.
        String sent = request("/ppyl-item/item/share/share/detail");
        assertTrue(sent, sent.contains("itemId=d1") && sent.contains("platform=JD") && sent.contains("commission=12.50")
                && sent.contains("url=https"));
    }

    @Test
    public void chosenLinesChangeTheTextAndAreRememberedAndTheTextIsCopied() {
        CommodityShareActivity share = open();
        waitFor("share text", share, () -> shareText(share).contains("到手价199元"));
        // Switches the commission line off and the invitation-code line on. The text then loses
        // "再省" and gains the code ABC123 from the backend.
        click(share, R.id.show_commission_btn);
        click(share, R.id.show_invitecode_btn);
        String text = shareText(share);
        assertFalse(text, text.contains("再省"));
        assertTrue(text, text.contains("【邀请码】ABC123"));
        // The choice is stored as JSON with one boolean per line.
        String stored = StorageHelper.getCommodityStorage().getString("share_text_selected", "");
        assertTrue(stored, stored.contains("\"commission\":false") && stored.contains("\"inviteCode\":true"));

        // Copy must put exactly the text on screen, with both changes, into the first item of the
        // primary clip.
        click(share, R.id.tv_copy_share);
        ClipboardManager clipboard = (ClipboardManager) share.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(text, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void oneTapShareHandsThePosterAndTheOtherPicturesToTheShareSheet() {
        CommodityShareActivity share = open();
        waitFor("share text", share, () -> shareText(share).contains("到手价199元"));
        click(share, R.id.tv_share_img);
        // The sheet is looked up by its "poster" tag; its "imgUrls" argument lists what is handed
        // over for sharing.
        Fragment sheet = share.getSupportFragmentManager().findFragmentByTag("poster");
        assertNotNull(sheet);
        ArrayList<String> images = sheet.getArguments().getStringArrayList("imgUrls");
        assertNotNull(String.valueOf(sheet.getArguments()), images);
        // the poster made from the first picture comes first, as a file
        assertEquals(images.toString(), 1, images.size());
        // A non-empty local file shows the poster was actually drawn and written.
        assertTrue(images.get(0), new File(images.get(0)).length() > 0);
    }

    @Test
    public void anotherPictureChosenForTheQrPosterIsUsedForIt() {
        CommodityShareActivity share = open();
        waitFor("share text", share, () -> shareText(share).contains("到手价199元"));
        // Changing the picture starts ReplaceQrImgActivity for a result. The test launches it from
        // that intent itself.
        click(share, R.id.tv_change_qr_img);
        Intent request = JobSupport.nextStarted(share);
        Activity choose = JobSupport.launch(ReplaceQrImgActivity.class, request);
        RecyclerView pictures = choose.findViewById(R.id.recycler);
        // The chooser must offer both product pictures; the request's extras serve as the failure
        // message.
        assertEquals(JobSupport.extras(request), 2, pictures.getAdapter().getItemCount());
        // Scrolls so the second picture's view holder exists before it is clicked.
        pictures.scrollToPosition(1);
        JobSupport.idle();
        pictures.findViewHolderForAdapterPosition(1).itemView.performClick();
        // Saving must finish the chooser with the chosen picture's URL under "imgUrl".
        choose.findViewById(R.id.tv_save_img).performClick();
        assertTrue(choose.isFinishing());
        Intent chosen = shadowOf(choose).getResultIntent();
        assertEquals("https://img.example.com/2.jpg", chosen.getStringExtra("imgUrl"));

        // The result is delivered with the same intent that requested it, so the share screen can
        // match it.
        shadowOf(share).receiveResult(request, Activity.RESULT_OK, chosen);
        click(share, R.id.tv_share_img);
        ArrayList<String> images = share.getSupportFragmentManager().findFragmentByTag("poster")
                .getArguments().getStringArrayList("imgUrls");
        // the poster now comes from the chosen picture, and the first picture is shared as it is
        assertEquals(Arrays.asList("https://img.example.com/1.jpg"), images.subList(1, images.size()));
        // The first entry is still a generated poster file, now made from the chosen picture.
        assertTrue(new File(images.get(0)).length() > 0);
    }

    @Test
    public void shareTemplateIsPreviewedWithTheProductAndSaved() {
        CommodityShareActivity share = open();
        waitFor("share text", share, () -> shareText(share).contains("到手价199元"));
        click(share, R.id.tv_edit_templet);
        Intent request = JobSupport.nextStarted(share);
        ShareEditTempletActivity edit = JobSupport.launch(ShareEditTempletActivity.class, request);
        EditText field = edit.findViewById(R.id.edit_templet);
        // The editor fills its field with the current template from the server; the placeholders
        // are in braces.
        waitFor("current template", () -> field.getText().toString().equals("{商品名称} 原价{商品原价} 券后{券后价}"));

        // Preview replaces each placeholder with the product's value. "{商品名称} 原价{商品原价} 券后{券后价}"
        // becomes "京东返利电饭煲 原价299.00 券后199.00", using name, original price 299.00 and coupon price
        // 199.00.
        edit.findViewById(R.id.preview_btn).performClick();
        Intent preview = shadowOf(edit).getNextStartedActivityForResult().intent;
        assertTrue(JobSupport.extras(preview), JobSupport.extras(preview).contains("京东返利电饭煲 原价299.00 券后199.00"));

        field.setText("{商品名称} 只要{券后价}");
        // Save must send the edited template as the JSON field shareTemplate and finish the editor
        // with RESULT_OK.
        edit.findViewById(R.id.save_btn).performClick();
        waitFor("saved", edit::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(edit).getResultCode());
        assertTrue(JobSupport.request("/ppyl-item/item/share/share/temp/save")
                .contains("\"shareTemplate\":\"{商品名称} 只要{券后价}\""));
    }

    @Test
    public void templateCanBeEditedWhenTheShareInfoHasNoItemText() throws Exception {
        // Switches to data whose share info has no item text. The share text then shows only the
        // commission line, and the editor must still open.
        backend("cps2-noshareinfo");
        CommodityShareActivity share = open();
        waitFor("share text", share, () -> shareText(share).contains("【使用本应用再省】¥12.50"));
        click(share, R.id.tv_edit_templet);
        Intent request = JobSupport.nextStarted(share);
        assertEquals(ShareEditTempletActivity.class.getName(), request.getComponent().getClassName());
        // The editor request carries the current share text, commission line included.
        assertTrue(JobSupport.extras(request), JobSupport.extras(request).contains("【使用本应用再省】¥12.50"));
    }

    @Test
    public void restoringTheDefaultTemplateSavesItAndStays() {
        CommodityShareActivity share = open();
        waitFor("share text", share, () -> shareText(share).contains("到手价199元"));
        click(share, R.id.tv_edit_templet);
        ShareEditTempletActivity edit = JobSupport.launch(ShareEditTempletActivity.class, JobSupport.nextStarted(share));
        EditText field = edit.findViewById(R.id.edit_templet);
        // both start replies in: the current template's would otherwise overwrite the restored one
        waitFor("templates", () -> defaultTemplate(edit) != null
                && field.getText().toString().equals("{商品名称} 原价{商品原价} 券后{券后价}"));
        // Restore puts the server's default template in the field, saves it and shows a success
        // toast. Unlike the save button, it leaves the editor open.
        edit.findViewById(R.id.recover_templet).performClick();
        waitFor("restored and saved", edit, () -> field.getText().toString().equals("【{商品名称}】券后仅需{券后价}")
                && String.valueOf(JobSupport.lastToast()).contains("保存成功"));
        assertTrue(JobSupport.request("/ppyl-item/item/share/share/temp/save").contains("【{商品名称}】券后仅需{券后价}"));
        assertFalse(edit.isFinishing());
    }
}
