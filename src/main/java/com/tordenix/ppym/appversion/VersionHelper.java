/*
 * Coordinates version checks against the server, the update prompt, and the stored record of an
 * update the user postponed. Automatic checks are skipped within 30 minutes of a stored record.
 * Otherwise the stored model and its pause flag decide whether the update dialog appears. A manual
 * check goes straight to the download dialog. pendingVersion saves the last automatically fetched
 * version as paused, and both showDownloadDialog and deletePendingVersion remove the stored
 * record. The shared static state is the latest fetched data and the open downloading dialog,
 * which is forgotten whenever an activity is created.
 */
package com.tordenix.ppym.appversion;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import chao.android.tools.servicepool.Spa;

import com.tordenix.ppym.btl.base.BtlBusConstant;
import com.tordenix.ppym.btl.base.DefaultRequestCallback;
import com.tordenix.ppym.btl.base.dialog.ActivityDialogHelper;
import com.tordenix.ppym.btl.base.network.RequestHelper;
import com.tordenix.ppym.btl.base.network.entry.Response;
import com.tordenix.ppym.services.serviceapi.BuildService;
import com.tordenix.ppym.services.serviceapi.UserService;
import com.tordenix.ppym.services.serviceapi.storage.StorageFactoryService;
import com.tordenix.ppym.services.serviceapi.storage.StorageService;
import com.tordenix.ppym.utils.BundleBuilder;
import com.tordenix.ppym.utils.LiveBus;

public class VersionHelper {

    /**
     * 1,800,000 ms is 30 minutes between automatic checks. 172,800,000 ms is 48 hours before a
     * paused version is offered again.
     */
    private static final long CHECK_TIMEOUT = 1800000;
    private static final long CHECK_PAUSE_TIMEOUT = 172800000;

    /**
     * A sentinel, compared by identity, that means no stored or fetched data. The static block
     * sets its timestamp to -1,800,000.
     */
    private static final VersionData emptyVersionData = new VersionData(null);
    private static VersionData oldVersionData;
    /**
     * Set by an automatic check and used up by pendingVersion, which resets it to the sentinel.
     */
    private static VersionData latestVersionData = emptyVersionData;

    static {
        emptyVersionData.setTimestamp(-1800000);
        // Creating any activity clears the dialog reference, so a dialog shown earlier no longer
        // blocks showUpdateDialog.
        LiveBus.subscribeForever(BtlBusConstant.ACTIVITY_CREATED, objects -> downloadingDialog = null);
    }

    private static UpgradeDownloadingDialog downloadingDialog;

    private static final BuildService buildService = Spa.getService(BuildService.class);
    /**
     * The key includes the application id.
     */
    static final String SP_KEY_VERSION_MODULE = "sp.key.version" + buildService.applicationId();
    private static final StorageService storageService = Spa.getService(StorageFactoryService.class).getStableStorage();
    private static final UserService userService = Spa.getService(UserService.class);

    /**
     * A non-null entry counts as a newer version and supplies its name. A null entry reports the
     * installed versionName with the new-version flag set to false. Only onSuccess is overridden
     * here, so the callback is called only on success.
     */
    public static void getAppVersion(AppCompatActivity activity, VersionCheckCallback callback) {
        requestVersion(activity, new DefaultRequestCallback<Response<VersionModel>>() {
            @Override
            public void onSuccess(Response<VersionModel> response) {
                VersionModel model = response.getEntry();
                VersionData data = new VersionData(model);
                if (model != null) {
                    data.setNewVersion(true);
                    data.setVersionName(model.getVersionName());
                } else {
                    data.setNewVersion(false);
                    data.setVersionName(buildService.versionName());
                }
                callback.onNewVersion(data);
            }
        });
    }

    public static void checkAppVersion(AppCompatActivity activity) {
        checkAppVersion(activity, false);
    }

    public static void checkAppVersion(AppCompatActivity activity, boolean isManual) {
        if (buildService.isReview()) return;
        // The stored record of the previous prompt, or the sentinel when there is none.
        oldVersionData = storageService.getObject(SP_KEY_VERSION_MODULE, emptyVersionData, VersionData.class);
        if (oldVersionData == null) {
            oldVersionData = emptyVersionData;
        }
        long now = System.currentTimeMillis();
        boolean hasCache = oldVersionData != emptyVersionData;
        // For example, a record stamped 600,000 ms ago blocks an automatic check, because that is
        // under 1,800,000, but it never blocks a manual one.
        if (!isManual && hasCache && now - oldVersionData.getTimestamp() < CHECK_TIMEOUT) return;
        requestVersion(activity, new DefaultRequestCallback<Response<VersionModel>>() {
            @Override
            public void onSuccess(Response<VersionModel> response) {
                // The response can arrive after the activity has closed, and then no dialog is
                // shown on it.
                if (activity.isFinishing() || activity.isDestroyed()) return;
                VersionModel model = response.getEntry();
                VersionModel oldModel = oldVersionData.getModel();
                // A null entry means no newer version, so neither kind of check shows anything.
                if (model == null) return;

                boolean isPause = oldVersionData.isPause();
                if (isManual) { // manual
                    showDownloadDialog(activity, model.getAppUrl());
                } else {    // automatic
                    VersionData newVersionData = new VersionData(model);
                    // Kept so that pendingVersion can store it if the user postpones the update.
                    latestVersionData = newVersionData;

                    // Order of the checks: a prompt appears when there is no stored model, when
                    // the fetched appVersion is higher than the stored one, or when the stored
                    // record isn't paused. A paused record with the same or a lower version
                    // prompts only when the new data's timestamp is more than 48 hours after the
                    // stored one. For example, 49 hours is 176,400,000 ms, which is over
                    // 172,800,000.
                    if (oldModel == null) {
                        showUpdateDialog(activity, model);
                        return;
                    }
                    if (model.getAppVersion() > oldModel.getAppVersion()) {
                        showUpdateDialog(activity, model);
                        return;
                    }

                    if (!isPause) {
                        showUpdateDialog(activity, model);
                        return;
                    }

                    if (newVersionData.getTimestamp() - oldVersionData.getTimestamp() > CHECK_PAUSE_TIMEOUT) {
                        showUpdateDialog(activity, model);
                    }
                }
            }
        });
    }

    /**
     * Sends the lowercased app type, the device Build fields, the package name, "Android", the OS
     * release, the user id, the version code and the phone number. The caller's callback receives
     * the Response.
     */
    private static void requestVersion(Activity activity, DefaultRequestCallback<Response<VersionModel>> callback) {
        long userId = userService.getUserId();
        String packageName = activity.getPackageName();
        String appType = buildService.appType();
        if (appType != null) {
            appType = appType.toLowerCase();
        }
        RequestHelper.obtain(VersionApi.class)
                .checkAppUpdate(appType, Build.BOARD, Build.MANUFACTURER, Build.MODEL, packageName, "Android", Build.VERSION.RELEASE, userId, buildService.versionCode(), userService.getPhone())
                .callback(callback);
    }

    private static void showUpdateDialog(AppCompatActivity activity, VersionModel versionModel) {
        // Nothing is shown while a downloading dialog is referenced. The reference is cleared on
        // the next activity creation.
        if (downloadingDialog != null) return;
        ActivityDialogHelper.show(activity, "/dialog/upgradeDialog", new BundleBuilder()
                .putString("content", versionModel.getVersionDesc())
                .putString("title", versionModel.getVersionName() + "版本全新上线!")
                .putString("subtitle", "为你变得更好")
                .putBoolean("isForce", versionModel.isForce())
                .putString("apkUrl", versionModel.getAppUrl())
                .putInt("dialog.pending.strategy", 2)
                .build());
    }

    /**
     * Uses the progress dialog when the DownloadManager is usable. Otherwise it hands the URL to
     * an external viewer with NEW_TASK. In every case, even with an empty URL, the stored record
     * is removed, which also drops the paused state.
     */
    static void showDownloadDialog(FragmentActivity activity, String url) {
        if (!TextUtils.isEmpty(url)) {

            if (UpgradeDownloadHelper.isDownloadManagerAvailable(activity)) {
                downloadingDialog = UpgradeDownloadingDialog.showDownloading(activity, url);
            } else {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(intent);
            }

        }
        storageService.removeValueForKey(SP_KEY_VERSION_MODULE);
    }

    /**
     * Acts only if an automatic check has fetched data since the last call. It marks that data
     * paused, saves it, and resets to the sentinel, so a second call does nothing.
     */
    static void pendingVersion() {
        if (latestVersionData != emptyVersionData) {
            latestVersionData.setPause(true);
            storageService.putObject(SP_KEY_VERSION_MODULE, latestVersionData);
            latestVersionData = emptyVersionData;
        }
    }

    public static void deletePendingVersion() {
        storageService.removeValueForKey(SP_KEY_VERSION_MODULE);
    }
}
