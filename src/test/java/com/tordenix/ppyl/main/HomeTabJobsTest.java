/*
 * Runs the main screen's home tab and nearby routes against the "home2" canned backend, which
 * setUp starts after agreement, login and the Flutter service's init. openMain starts the main
 * screen by the router, and home reads the view binding of its first fragment, taken as
 * XYHomeFragment. Tests check requests by path in the recorded log and what the screen shows,
 * follow started activities to popups, the message centre and web pages, and send JSON messages
 * over the web bridge. dialogHost and dialogOf find the DialogActivity started for a dialog path
 * and the dialog it shows. tearDown stops the backend and clears the stored H5 domain.
 */
package com.tordenix.ppyl.main;

import static com.tordenix.ppym.user.JobSupport.backend;
import static com.tordenix.ppym.user.JobSupport.followStarted;
import static com.tordenix.ppym.user.JobSupport.request;
import static com.tordenix.ppym.user.JobSupport.shows;
import static com.tordenix.ppym.user.JobSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import chao.android.tools.TestApplication;
import chao.android.tools.router.SpRouter;
import chao.android.tools.servicepool.Spa;

import com.tordenix.ppyl.main.databinding.FragmentHomeBinding;
import com.tordenix.ppyl.main.home.XYHomeFragment;
import com.tordenix.ppyl.marketing.messages.MessageCenterActivity;
import com.tordenix.ppym.WebActivity;
import com.tordenix.ppym.base.StorageHelper;
import com.tordenix.ppym.base.constant.BusConstant;
import com.tordenix.ppym.flutterservice.FlutterService;
import com.tordenix.ppym.services.routeapi.main.MainRouteApi;

import chao.android.tools.bybirdbridge.BridgeHelper;

import com.tordenix.ppym.services.routeapi.h5.H5RouterApi;
import com.tordenix.ppym.services.serviceapi.UrlService;

import java.util.ArrayList;
import java.util.List;

import android.widget.TextView;

import com.tordenix.ppym.btl.base.dialog.ActivityDialogHelper;
import com.tordenix.ppym.services.serviceapi.UserService;
import com.tordenix.ppym.utils.BundleBuilder;
import com.tordenix.ppym.utils.LiveBus;
import com.tordenix.ppym.user.JobSupport;

import static org.robolectric.Shadows.shadowOf;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The home tab from the server's data: the advert page's blocks (the flash sale and the latest
 * release among them) and colour, the horse-race ticker and its close rule, the guide bar's dot,
 * the bounced single-image popup, and the toolbar's way to the message centre.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class)
public class HomeTabJobsTest {

    @Before
    public void setUp() throws Exception {
        JobSupport.agreed();
        JobSupport.login();
        Spa.getService(FlutterService.class).init(RuntimeEnvironment.getApplication());
        // The starting stored ticker id cannot equal the server's id, 42 in this backend, so the
        // ticker shows until it is closed.
        StorageHelper.getStableStorage().putInt("last_horse_race_lamp", Integer.MAX_VALUE);
        backend("home2");
    }

    @After
    public void tearDown() {
        JobSupport.stopBackend();
        // Cleared so the next test does not start with a domain this one fetched.
        StorageHelper.getMainStorage().putString("ppyl_h5_domain", "");
    }

    private MainActivity openMain() {
        SpRouter.getService(MainRouteApi.class).startMain();
        return (MainActivity) followStarted();
    }

    private static FragmentHomeBinding home(MainActivity main) {
        // get(0) relies on the home fragment being the first fragment the main screen added.
        return ((XYHomeFragment) main.getSupportFragmentManager().getFragments().get(0)).viewBinding;
    }

    @Test
    public void homeTabShowsTheAdvertBlocksAndColourTheTickerAndTheGuideBar() {
        MainActivity main = openMain();
        FragmentHomeBinding vb = home(main);
        waitFor("ticker", () -> vb.textFlipper.getVisibility() == View.VISIBLE);
        assertEquals("恭喜用户138****0000拼中了扫地机器人", vb.textFlipper.getText().toString());
        // The ticker and the advert list are both asked for the home page, pageId=0.
        assertTrue(request("/tordenix-message/message/getHorseRaceLamp").contains("pageId=0"));
        waitFor("advert block", () -> shows(main, "精选频道"));
        assertTrue(request("/app-web/advertPositions/list").contains("pageId=0"));
        // Two a row: the first row shows and the rest waits behind the expand button.
        assertTrue(shows(main, "母婴") && shows(main, "美妆") && !shows(main, "数码"));
        assertTrue(shows(main, "展开"));
        // the flash-sale component (view type 61441) shows its list below the blocks
        waitFor("flash sale", () -> shows(main, "闪购保温杯"));
        assertTrue(shows(main, "限时特卖"));
        waitFor("latest release", () -> shows(main, "新上架的空气炸锅"));
        // The app bar's background is a ColorDrawable in the colour the advert data gives.
        assertEquals(0xFFFF3300, ((ColorDrawable) vb.appBar.getBackground()).getColor());
        waitFor("guide bar", () -> request("/app-web/advertPositions/guideBar") != null);
        // The unread dot stays hidden once the guide bar has been asked for.
        assertEquals(View.GONE, vb.toolbar.unreadRedDot.getVisibility());
    }

    @Test
    public void closedTickerStaysHiddenWhileTheServerKeepsTheSameId() {
        MainActivity main = openMain();
        FragmentHomeBinding vb = home(main);
        waitFor("ticker", () -> vb.textFlipper.getVisibility() == View.VISIBLE);
        // Closing hides the ticker and stores the server's ticker id, 42, in place of the starting
        // value.
        vb.ivClose.performClick();
        assertEquals(View.GONE, vb.textFlipper.getVisibility());
        assertEquals(42, StorageHelper.getStableStorage().getInt("last_horse_race_lamp", 0));

        // A fresh main screen that gets the same id from the server keeps both the ticker and its
        // close button hidden.
        MainActivity again = openMain();
        FragmentHomeBinding vb2 = home(again);
        waitFor("advert block", () -> shows(again, "精选频道"));
        assertEquals(View.GONE, vb2.textFlipper.getVisibility());
        assertEquals(View.GONE, vb2.ivClose.getVisibility());
    }

    @Test
    public void bouncedAdvertOpensTheSingleImagePopupWhichLeadsToItsPage() {
        MainActivity main = openMain();
        // The popup is a dialog host started from the main screen, and its intent names the dialog
        // path and the image to show.
        Activity popup = followStarted(main);
        assertEquals("/dialog/singleImageDialog", popup.getIntent().getStringExtra("dialog.fragment.path"));
        assertEquals("https://example.com/pop.png", popup.getIntent().getStringExtra("imageUrl"));
        com.tordenix.ppyl.marketing.ui.SingleImageDialog dialog = null;
        for (androidx.fragment.app.Fragment f : ((androidx.fragment.app.FragmentActivity) popup).getSupportFragmentManager().getFragments()) {
            if (f instanceof com.tordenix.ppyl.marketing.ui.SingleImageDialog) {
                dialog = (com.tordenix.ppyl.marketing.ui.SingleImageDialog) f;
            }
        }
        assertTrue(dialog != null);
        // Tapping the image starts a web page on the advert's target, looked for from the popup
        // and from the main screen.
        dialog.getDialog().findViewById(com.tordenix.ppyl.marketing.R.id.image).performClick();
        Activity page = followStarted(popup, main);
        assertTrue(page instanceof WebActivity);
        assertEquals("https://example.com/newbie.html",
                ((WebActivity) page).getSupportFragmentManager().getFragments().get(0).getArguments().getString("route.destination"));
    }

    @Test
    public void messageIconOpensTheMessageCentre() {
        MainActivity main = openMain();
        home(main).toolbar.ivMsg.performClick();
        assertTrue(followStarted(main) instanceof MessageCenterActivity);
    }

    private static Activity webPage() {
        SpRouter.getService(H5RouterApi.class).startWeb("https://example.com/page.html");
        return followStarted();
    }

    @Test
    public void pageOpensAMainTabThroughTheBridgeWithItsArguments() {
        Activity page = webPage();
        JobSupport.Answers answers = new JobSupport.Answers();
        // The message names a group, a method and args. main/category opens the main screen on its
        // second tab, index 1, with the args as intent extras.
        BridgeHelper.messageToApp(page, "{\"group\":\"main\",\"method\":\"category\",\"args\":{\"from\":\"h5\"}}", answers);
        MainActivity main = (MainActivity) followStarted(page);
        assertEquals("h5", main.getIntent().getStringExtra("from"));
        assertEquals(1, main.viewBinding.viewPager.getCurrentItem());
    }

    @Test
    public void pageReadsTheH5BaseUrlAndTheServersDomainReplacesItInWebLinks() {
        Activity page = webPage();
        JobSupport.Answers answers = new JobSupport.Answers();
        // h5BaseUrl answers with code 0 and the same base the UrlService gives.
        BridgeHelper.messageToApp(page, "{\"group\":\"appTools\",\"method\":\"h5BaseUrl\"}", answers);
        String base = Spa.getService(UrlService.class).h5BaseUrl();
        assertEquals(0, answers.results.get(0).getCode());
        assertEquals(base, answers.results.get(0).getArgs());

        // The main screen fetches the logged-in user's H5 domain; web links on the base move to it.
        openMain();
        // Polls until the H5 domain fetched for the logged-in user has been stored.
        waitFor("h5 domain", () -> "https://h5.partner.example/".equals(
                StorageHelper.getMainStorage().getString("ppyl_h5_domain", "")));
        // A link on the base is rewritten onto the stored domain and keeps its path.
        SpRouter.getService(H5RouterApi.class).startWeb(base + "pages/rules.html");
        WebActivity web = (WebActivity) followStarted();
        assertEquals("https://h5.partner.example/pages/rules.html",
                web.getSupportFragmentManager().getFragments().get(0).getArguments().getString("route.destination"));
    }

    /** Launches the dialog host started for this dialog path, passing over the other screens started meanwhile. */
    private static Activity dialogHost(String path, Activity from) {
        // Tries up to 50 rounds. Each round runs queued work, then takes the next start from the
        // application, else from the given activity, and sleeps 100 ms when there is none, about 5
        // s of waiting in all. Intents for other screens are noted in seen and passed over, so the
        // failure message lists them.
        List<String> seen = new ArrayList<>();
        for (int i = 0; i < 50; i++) {
            JobSupport.idle();
            android.content.Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next == null) {
                next = shadowOf(from).getNextStartedActivity();
            }
            if (next == null) {
                JobSupport.sleep(100);
                continue;
            }
            if (path.equals(next.getStringExtra("dialog.fragment.path"))) {
                // The matching intent is built into a DialogActivity and set up, so its dialog
                // fragment is created and shown.
                return org.robolectric.Robolectric.buildActivity(
                        com.tordenix.ppym.btl.base.dialog.DialogActivity.class, next).setup().get();
            }
            seen.add(String.valueOf(next.getComponent()) + " " + next.getStringExtra("dialog.fragment.path"));
        }
        throw new AssertionError("no dialog host for " + path + "; started: " + seen);
    }

    private static android.app.Dialog dialogOf(Activity host) {
        // Returns the dialog of the first DialogFragment found; a host without one fails the test.
        for (androidx.fragment.app.Fragment f : ((androidx.fragment.app.FragmentActivity) host).getSupportFragmentManager().getFragments()) {
            if (f instanceof androidx.fragment.app.DialogFragment) {
                return ((androidx.fragment.app.DialogFragment) f).getDialog();
            }
        }
        throw new AssertionError("no dialog in " + host);
    }

    @Test
    public void loginOnTheHomeTabReloadsTheAdvertsAndAsksForThePrivacyAgreement() {
        MainActivity main = openMain();
        waitFor("advert block", () -> shows(main, "精选频道"));
        // With no agreement stored the privacy interceptor sends every route to the privacy page
        // instead, so the dialog is asked for by a user who agreed before.
        LiveBus.publish(BusConstant.LOGIN_STATE_CHANGED, true);
        Activity host = dialogHost("/dialog/privacyDialog", main);
        android.app.Dialog dialog = dialogOf(host);
        TextView text = dialog.findViewById(R.id.text);
        android.text.Spanned shown = (android.text.Spanned) text.getText();
        android.text.style.ClickableSpan[] links = shown.getSpans(0, shown.length(), android.text.style.ClickableSpan.class);
        // links[1] is the second clickable span in the text, which must be the policy title inside
        // book-title marks.
        String policy = shown.subSequence(shown.getSpanStart(links[1]), shown.getSpanEnd(links[1])).toString();
        assertTrue(policy, policy.startsWith("《") && policy.endsWith("隐私政策》"));
        dialog.findViewById(R.id.agree).performClick();
        JobSupport.idle();
        assertTrue(!dialog.isShowing());
        // Agreeing closes the dialog and stores the flag. Two or more advert list requests show
        // that the login reloaded the adverts.
        assertTrue(StorageHelper.getStableStorage().getBoolean("privacy_agreement", false));
        assertTrue(JobSupport.requests().stream().filter(r -> r.contains("/app-web/advertPositions/list")).count() >= 2);
    }

    @Test
    public void suspendedDialogShowsTheReasonAndOffersServiceOnlyToALoggedInUser() {
        ActivityDialogHelper.show(RuntimeEnvironment.getApplication(), "/dialog/accountSuspended",
                new BundleBuilder().putString("reason", "账号因违规已被封停").build());
        android.app.Dialog dialog = dialogOf(followStarted());
        assertEquals("账号因违规已被封停", ((TextView) dialog.findViewById(R.id.tv_reason)).getText().toString());
        assertEquals("联系客服", ((TextView) dialog.findViewById(R.id.tv_know)).getText().toString());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.tv_customer_service).getVisibility());

        // After logout, and with queued starts cleared so followStarted takes only the new host,
        // the dialog without a reason offers only to dismiss and hides customer service.
        Spa.getService(UserService.class).logout(RuntimeEnvironment.getApplication());
        JobSupport.idle();
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        ActivityDialogHelper.show(RuntimeEnvironment.getApplication(), "/dialog/accountSuspended", null);
        android.app.Dialog loggedOut = dialogOf(followStarted());
        assertEquals("我知道了", ((TextView) loggedOut.findViewById(R.id.tv_know)).getText().toString());
        assertEquals(View.GONE, loggedOut.findViewById(R.id.tv_customer_service).getVisibility());
    }

    @Test
    public void firstVenuePageListsTheServersParks() throws Exception {
        MainActivity main = openMain();
        waitFor("venue list", () -> request("/tordenix-item/item/scm/park/list") != null);
        String sent = request("/tordenix-item/item/scm/park/list");
        // The first venue page asks for page one of 20 parks with parkType 1 and searchType 1, and
        // sends no category.
        assertTrue(sent, sent.contains("pageNo=1") && sent.contains("pageSize=20") && sent.contains("parkType=1")
                && sent.contains("searchType=1") && !sent.contains("catId"));
        XYHomeFragment home = (XYHomeFragment) main.getSupportFragmentManager().getFragments().get(0);
        // The venue page is the home fragment's first child fragment.
        androidx.fragment.app.Fragment venue = home.getChildFragmentManager().getFragments().get(0);
        // viewBinding is declared on BaseFragment, so it is read from there by reflection.
        java.lang.reflect.Field field = com.tordenix.ppym.btl.base.BaseFragment.class.getDeclaredField("viewBinding");
        field.setAccessible(true);
        com.tordenix.ppyl.main.databinding.FragmentIndexBinding vb =
                (com.tordenix.ppyl.main.databinding.FragmentIndexBinding) field.get(venue);
        waitFor("parks", () -> vb.recycler.getAdapter().getItemCount() == 1);
        // The page as laid out on a phone screen.
        vb.recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        vb.recycler.layout(0, 0, 1080, 1920);
        List<String> texts = JobSupport.texts(vb.recycler);
        assertTrue(texts.toString(), texts.contains("大牌美妆专场") && texts.contains("低至3.5折") && texts.contains("12件单品"));
    }
}
