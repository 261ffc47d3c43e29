/*
 * Robolectric tests of the update check run through AppVersionService, with backend data sets for
 * an optional, forced, newer, absent and failed version. setUp clears any put-off version,
 * installs a download provider package, grants storage access and sets the lifecycle callback's
 * started-activity count to 1, so opening a screen triggers no check by itself. Tests then call
 * the check, follow the DialogActivity it starts to the UpgradeDialog, and read its views through
 * the private viewBinding. They also drive the download manager shadow and the stored VersionData
 * timestamp. tearDown clears the put-off version again.
 */
package com.tordenix.ppym.appversion;

import static com.tordenix.ppym.user.JobSupport.backend;
import static com.tordenix.ppym.user.JobSupport.follow;
import static com.tordenix.ppym.user.JobSupport.idle;
import static com.tordenix.ppym.user.JobSupport.launch;
import static com.tordenix.ppym.user.JobSupport.nextStarted;
import static com.tordenix.ppym.user.JobSupport.request;
import static com.tordenix.ppym.user.JobSupport.requests;
import static com.tordenix.ppym.user.JobSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import chao.android.tools.servicepool.Spa;

import com.tordenix.ppyl.main.GlobalActivityLifecycleCallback;
import com.tordenix.ppyl.main.databinding.UpgradeDialogBinding;
import com.tordenix.ppyl.main.dialogs.UpgradeDialog;
import com.tordenix.ppym.btl.base.dialog.BaseDialog;
import com.tordenix.ppym.btl.base.dialog.DialogActivity;
import com.tordenix.ppym.btl.utils.ENV;
import com.tordenix.ppym.user.JobSupport;
import com.tordenix.ppym.misc.pages.ConductActivity;
import com.tordenix.ppym.services.serviceapi.AppVersionService;
import com.tordenix.ppym.services.serviceapi.BuildService;
import com.tordenix.ppym.services.serviceapi.storage.StorageFactoryService;
import com.tordenix.ppym.services.serviceapi.storage.StorageService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;

/**
 * The update check: the version the server offers shown in the upgrade dialog, the forced update
 * that cannot be put off, the download it starts and the install that follows, the rules for
 * asking again after the user put an update off, and the manual check.
 */
@RunWith(RobolectricTestRunner.class)
public class VersionJobsTest {

    /**
     * Request path of the version query, used to find the check's request among all those logged.
     */
    private static final String VERSION_PATH = "/user-center/version/app/get";

    @Before
    public void setUp() {
        JobSupport.agreed();
        // no update put off by an earlier test
        Spa.getService(AppVersionService.class).deletePendingVersion();
        // a device whose download manager is on
        PackageInfo downloads = new PackageInfo();
        // A package with this name stands for an enabled download manager. The last test disables
        // it to force the browser fallback.
        downloads.packageName = "com.android.providers.downloads";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(downloads);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Count 1 means ConductActivity opened by screen() makes no check of its own. Only the
        // foreground test sets 0.
        startedActivities(1);
    }

    /**
     * How many of the app's activities are started, as the lifecycle callback counts them (activities
     * of earlier tests are never stopped): 1 keeps the app in the foreground, so a screen opened by a
     * test makes no check of its own; 0 makes the next screen bring the app to the foreground.
     */
    private static void startedActivities(int count) {
        try {
            // activeActivityCount is private, so it is set by reflection on the instance Spa
            // returns. A missing field fails the test as an AssertionError.
            Field field = GlobalActivityLifecycleCallback.class.getDeclaredField("activeActivityCount");
            field.setAccessible(true);
            field.setInt(Spa.getService(GlobalActivityLifecycleCallback.class), count);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @After
    public void tearDown() {
        // Cleared after each test too, so a version put off here cannot hide the next test's
        // dialog.
        Spa.getService(AppVersionService.class).deletePendingVersion();
        JobSupport.leave();
    }

    private static AppCompatActivity screen() {
        return launch(ConductActivity.class, new Intent(RuntimeEnvironment.getApplication(), ConductActivity.class));
    }

    /** The automatic check as MainActivity and the foreground event run it. */
    private static void autoCheck(AppCompatActivity activity) {
        // The request count before the call lets the wait notice that this check sent its request.
        // idle then runs what the reply schedules, such as starting the dialog host.
        int before = requests().size();
        Spa.getService(AppVersionService.class).checkAppVersion(activity);
        waitFor("version reply", () -> requests().size() > before);
        idle();
    }

    /** The upgrade dialog the check opened in the dialog host. */
    private static UpgradeDialog upgradeDialog(Activity from) {
        // The check starts a DialogActivity whose DIALOG_FRAGMENT_PATH extra names the upgrade
        // route. follow turns that intent into the activity, and its fragments are searched for
        // the UpgradeDialog.
        Intent next = nextStarted(from);
        assertEquals("/dialog/upgradeDialog", next.getStringExtra(BaseDialog.DIALOG_FRAGMENT_PATH));
        DialogActivity host = (DialogActivity) follow(next);
        for (Fragment fragment : host.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof UpgradeDialog) {
                return (UpgradeDialog) fragment;
            }
        }
        throw new AssertionError("no upgrade dialog in the host");
    }

    private static UpgradeDialogBinding binding(UpgradeDialog dialog) {
        try {
            // viewBinding is private in BaseDialog, so reflection reads it to reach the upgrade
            // dialog's title, content and buttons.
            Field field = BaseDialog.class.getDeclaredField("viewBinding");
            field.setAccessible(true);
            return (UpgradeDialogBinding) field.get(dialog);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Makes the stored put-off version as much older. */
    private static void ageStoredVersion(Duration age) {
        StorageService storage = Spa.getService(StorageFactoryService.class).getStableStorage();
        // Moves the stored timestamp back by the given age and stores it again. For example, 31
        // minutes puts it just past the half-hour window, while 49 hours passes the two-day rule.
        VersionData stored = storage.getObject(VersionHelper.SP_KEY_VERSION_MODULE, null, VersionData.class);
        stored.setTimestamp(stored.getTimestamp() - age.toMillis());
        storage.putObject(VersionHelper.SP_KEY_VERSION_MODULE, stored);
    }

    @Test
    public void appComingToTheForegroundIsOfferedTheNewVersion() throws Exception {
        backend("ppym-misc/version-optional");
        // With 0 started activities, the new screen brings the app to the foreground and the check
        // runs by itself, so the test only waits for the request.
        startedActivities(0);
        AppCompatActivity activity = screen();
        waitFor("version reply", () -> request(VERSION_PATH) != null);

        String query = request(VERSION_PATH);
        assertNotNull(query);
        // The query must name the app, the platform, the running package and the build's
        // versionCode, all as plain parameters.
        assertTrue(query, query.contains("appName=ppyl"));
        assertTrue(query, query.contains("platform=Android"));
        assertTrue(query, query.contains("packageName=" + activity.getPackageName()));
        assertTrue(query, query.contains("versionCode=" + Spa.getService(BuildService.class).versionCode()));

        UpgradeDialogBinding view = binding(upgradeDialog(activity));
        assertEquals("2.1.0版本全新上线!", view.title.getText().toString());
        assertEquals("为你变得更好", view.subtitle.getText().toString());
        assertTrue(view.content.getText().toString().contains("新增本地生活频道"));
        // An optional version shows the abandon button, so it can be put off.
        assertEquals(View.VISIBLE, view.abandon.getVisibility());
    }

    @Test
    public void forcedUpdateCannotBePutOffAndDownloadsAndInstallsTheApk() throws Exception {
        backend("ppym-misc/version-force");
        AppCompatActivity activity = screen();
        autoCheck(activity);
        UpgradeDialog dialog = upgradeDialog(activity);
        UpgradeDialogBinding view = binding(dialog);
        // A forced version hides abandon and makes the dialog not cancelable, leaving submit as
        // the only way out.
        assertEquals(View.GONE, view.abandon.getVisibility());
        assertFalse(dialog.isCancelable());

        view.submit.performClick();
        idle();
        DownloadManager manager = (DownloadManager) RuntimeEnvironment.getApplication().getSystemService(Context.DOWNLOAD_SERVICE);
        ShadowDownloadManager downloads = shadowOf(manager);
        // Submit queues exactly one download, for the APK named in the forced data, into a file of
        // the same name. The download fragment is added to the dialog's activity.
        assertEquals(1, downloads.getRequestCount());
        long id = JobSupport.lastDownloadId();
        DownloadManager.Request request = downloads.getRequest(id);
        assertEquals("http://127.0.0.1:1/download/ppyl-3.0.0.apk", shadowOf(request).getUri().toString());
        assertTrue(shadowOf(request).getDestination().getPath().endsWith("ppyl-3.0.0.apk"));
        assertNotNull(dialog.getActivity().getSupportFragmentManager().findFragmentByTag("download"));

        // the download manager reports the file done: the package installer is started on it (through
        // the file provider) and the user is told. The app keeps the Application of its process start in
        // ENV (here that of the first test of the JVM), so the broadcast goes there, and the toast, which
        // follows the installer's start, is what this test can see.
        shadowOf(request).setStatus(DownloadManager.STATUS_SUCCESSFUL);
        // The extra id ties the broadcast to this download, and idle lets the receiver handle it
        // before the toast is read.
        ENV.application.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
                .putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
        idle();
        assertEquals("ppyl-3.0.0.apk 下载完成!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void putOffUpdateIsOfferedAgainOnlyWhenNewerOrAfterTwoDays() throws Exception {
        backend("ppym-misc/version-optional");
        AppCompatActivity activity = screen();
        autoCheck(activity);
        UpgradeDialog dialog = upgradeDialog(activity);
        // Putting off stores the offered version with its time under SP_KEY_VERSION_MODULE, which
        // the later steps age.
        binding(dialog).abandon.performClick();
        idle();
        assertNotNull(Spa.getService(StorageFactoryService.class).getStableStorage()
                .getObject(VersionHelper.SP_KEY_VERSION_MODULE, null, VersionData.class));

        // within half an hour no request is made at all
        int before = requests().size();
        // Within half an hour the check sends nothing, so the request count must stay the same
        // after idle.
        Spa.getService(AppVersionService.class).checkAppVersion(activity);
        idle();
        assertEquals(before, requests().size());

        // later the same version is asked for but, put off, it is not shown
        ageStoredVersion(Duration.ofMinutes(31));
        autoCheck(activity);
        // nextStarted with a wait returns null when no dialog host starts, which shows the put-off
        // version was asked for but not shown.
        assertNull(nextStarted(1500, activity));

        // a newer version is shown at once
        backend("ppym-misc/version-newer");
        // The newer data set offers a higher version than the stored one, and it is shown at once
        // despite the put-off.
        autoCheck(activity);
        assertEquals("2.2.0版本全新上线!", binding(upgradeDialog(activity)).title.getText().toString());

        // the put-off one again after two days
        backend("ppym-misc/version-optional");
        ageStoredVersion(Duration.ofHours(49));
        autoCheck(activity);
        assertEquals("2.1.0版本全新上线!", binding(upgradeDialog(activity)).title.getText().toString());
    }

    @Test
    public void manualCheckDownloadsAtOnceOrSaysThereIsNone() throws Exception {
        backend("ppym-misc/version-optional");
        AppCompatActivity activity = screen();
        // Each lambda writes its own slot, so every wait sees only its own call's result.
        String[] newest = new String[3];
        Spa.getService(AppVersionService.class).newestAppVersion(activity,
                (isNew, name, url) -> newest[0] = isNew + " " + name + " " + url);
        waitFor("newest version", () -> newest[0] != null);
        // The callback's isNew, name and url are joined with spaces. An optional newer version
        // gives true, its name and its download URL.
        assertEquals("true 2.1.0 http://127.0.0.1:1/download/ppyl-2.1.0.apk", newest[0]);

        int before = requests().size();
        // The manual check goes straight to the download fragment in the same activity and starts
        // no upgrade dialog host, as the null nextStarted below confirms.
        Spa.getService(AppVersionService.class).checkAppVersion(activity, true);
        waitFor("version reply", () -> requests().size() > before);
        waitFor("download dialog", () -> activity.getSupportFragmentManager().findFragmentByTag("download") != null);
        assertNull(nextStarted(1500, activity));

        // no newer version: the app's own version name, and nothing opens
        backend("ppym-misc/version-none");
        Spa.getService(AppVersionService.class).newestAppVersion(activity,
                (isNew, name, url) -> newest[1] = isNew + " " + name + " " + url);
        waitFor("newest version", () -> newest[1] != null);
        // With no newer version the name is the app's own versionName and the URL is empty, which
        // leaves the trailing space.
        assertEquals("false " + Spa.getService(BuildService.class).versionName() + " ", newest[1]);

        // the server refuses: its message is shown
        backend("ppym-misc/version-error");
        // A refused check shows the server's message as a toast and starts nothing.
        Spa.getService(AppVersionService.class).checkAppVersion(activity, true);
        waitFor("error message", () -> "版本信息获取失败，请稍后再试".equals(JobSupport.lastToast()));
        assertNull(nextStarted(1500, activity));
    }

    @Test
    public void downloadWithoutAnAddressOrDownloadManagerFallsBack() {
        AppCompatActivity activity = screen();
        // no address: the download dialog says so and closes
        UpgradeDownloadingDialog.showDownloading(activity, null);
        idle();
        assertEquals("获取下载地址失败，请稍后重试", JobSupport.lastToast());

        // a download that fails: the user is told and the download dialog closes
        UpgradeDownloadingDialog.showDownloading(activity, "http://127.0.0.1:1/download/ppyl-2.1.0.apk");
        idle();
        // A real address adds the download fragment and queues a download, whose id the failure
        // broadcast then carries.
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("download"));
        long id = JobSupport.lastDownloadId();
        DownloadManager manager = (DownloadManager) RuntimeEnvironment.getApplication().getSystemService(Context.DOWNLOAD_SERVICE);
        shadowOf(shadowOf(manager).getRequest(id)).setStatus(DownloadManager.STATUS_FAILED);
        ENV.application.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
                .putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
        idle();
        assertEquals("ppyl-2.1.0.apk 下载失败!", ShadowToast.getTextOfLatestToast());
        // After the failed status the toast names the file, and the download fragment is gone.
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("download"));

        // the download manager switched off: the browser gets the address
        RuntimeEnvironment.getApplication().getPackageManager().setApplicationEnabledSetting(
                "com.android.providers.downloads", android.content.pm.PackageManager.COMPONENT_ENABLED_STATE_DISABLED, 0);
        // With the provider package disabled, updateToNewest opens ACTION_VIEW on the same URL and
        // adds no download fragment.
        Spa.getService(AppVersionService.class).updateToNewest(activity, "http://127.0.0.1:1/download/ppyl-2.1.0.apk");
        Intent browser = nextStarted(activity);
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("http://127.0.0.1:1/download/ppyl-2.1.0.apk", browser.getDataString());
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("download"));
    }
}
