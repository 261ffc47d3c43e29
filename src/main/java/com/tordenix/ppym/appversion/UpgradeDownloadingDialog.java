/*
 * A full-screen dialog that downloads the URL from its arguments once storage permission is
 * granted, and shows the progress. A self-rescheduling runnable polls the DownloadManager every
 * 100 ms on the dialog's Handler. It posts progress messages back to that same Handler, which
 * updates the bar and the percentage. The helper's complete or failed messages close the dialog. A
 * go-to-browser option opens the URL externally; it appears when the download can't start, or when
 * fewer than 3 MB have arrived after 10 s. Polling stops in onDestroy.
 */
package com.tordenix.ppym.appversion;

import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatDialog;
import androidx.fragment.app.FragmentActivity;

import chao.android.tools.servicepool.Spa;
import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;

import com.tordenix.ppym.appversion.databinding.AppUpgradDownloadingBinding;
import com.tordenix.ppym.btl.base.dialog.BaseDialog;
import com.tordenix.ppym.btl.utils.ENV;
import com.tordenix.ppym.services.serviceapi.ContextService;
import com.tordenix.ppym.utils.permission.PermissionHelper;
import com.tordenix.ppym.utils.permission.PermissionListener;
import com.tordenix.ppym.utils.permission.Permissions;
import com.tordenix.ppym.widgets.toast.ToastUtil;

@Service(path = "/tools/download")
public class UpgradeDownloadingDialog extends BaseDialog<AppUpgradDownloadingBinding> implements Handler.Callback, IService {

    /**
     * After 10,000 ms of polling with fewer than 3 * 1024 * 1024 = 3,145,728 bytes received, the
     * browser option is shown.
     */
    private static final int SHOW_GO_TO_BROWSER_TIME_THRESHOLD = 10 * 1000;
    private static final int SHOW_GO_TO_BROWSER_SIZE_THRESHOLD = 3 * 1024 * 1024;

    /**
     * This code differs from the helper's two codes, so handleMessage can tell progress messages
     * apart from the end of the download.
     */
    private static final int MESSAGE_WHAT_UPDATE_PROGRESS = 1;

    private DownloadManager mDownloadManager;
    /**
     * Holds the id from UpgradeDownloadHelper.download. 0 means no download, and then startQuery
     * and the runnable's rescheduling do nothing. Nothing here resets it.
     */
    private long                    mDownloadId;
    private Handler mHandler;
    /**
     * Set when polling starts, and used as the base for the browser-option timeout.
     */
    private long lastStartQueryTime;
    private QueryRunnable mQueryProgressRunnable = new QueryRunnable();

    /**
     * @param activity 用于显示dialog的activity
     * @param url      下载的url
     */
    public static UpgradeDownloadingDialog showDownloading(FragmentActivity activity, String url) {
        // onCreateDialog and the browser button read the URL back under the "url" key.
        UpgradeDownloadingDialog dialog = new UpgradeDownloadingDialog();
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        bundle.putBoolean("dialog.fragment.disable.cancelable", true);
        dialog.setArguments(bundle);
        dialog.show(activity.getSupportFragmentManager(), "download");
        return dialog;
    }


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        Bundle arguments = getArguments();
        // Without a URL the dialog dismisses itself at once. It still returns the Dialog it
        // created, because onCreateDialog must return one.
        if (arguments == null || arguments.getString("url") == null) {
            ToastUtil.show(getActivity(), "获取下载地址失败，请稍后重试");
            dismiss();
            return dialog;
        }
        // Fills the screen. The background defaults to #80000000, which is black at about half
        // alpha, unless the arguments carry a color.
        if (getActivity() != null) {
            DisplayMetrics dm = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
            Window window = dialog.getWindow();
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            int color = arguments.getInt("dialog.fragment.background.color", Color.parseColor("#80000000"));
            window.setBackgroundDrawable(new ColorDrawable(color));
            dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }

        // The Handler sends messages to this dialog's handleMessage. It gets both the poll
        // progress and the helper's complete and failed codes.
        mHandler = new Handler(this);
        mDownloadManager = (DownloadManager) ENV.application.getSystemService(Context.DOWNLOAD_SERVICE);
        // The download starts only from onPassed, which is the only callback overridden here.
        PermissionHelper.requestPermissions(getContext(), Permissions.PERMISSIONS_EXTERNAL_STORAGE, new PermissionListener() {
            @Override
            public void onPassed() {
                final String url;
                if (getArguments() != null) {
                    url = getArguments().getString("url");
                } else {
                    url = null;
                }
                mDownloadId = UpgradeDownloadHelper.download(url, mHandler);
                // If the download failed and a URL was present, the browser option is offered
                // instead. With no URL, the dialog closes with a storage hint.
                if (mDownloadId != 0) {
                    startQuery();
                } else {
                    if (!TextUtils.isEmpty(url)) {
                        viewBinding.tvGoBrowser.setVisibility(View.VISIBLE);
                    } else {
                        dismiss();
                        ToastUtil.show(getContext(), "下载失败, 请检查存储空间。");
                    }
                }
            }
        });

        return dialog;
    }

    /**
     * Records the start time and runs the first poll at once. Later polls reschedule themselves.
     */
    private void startQuery() {
        if (mDownloadId != 0) {
            lastStartQueryTime = System.currentTimeMillis();
            mHandler.post(mQueryProgressRunnable);
        }
    }


    @Override
    public boolean handleMessage(Message msg) {
        if (msg.what == MESSAGE_WHAT_UPDATE_PROGRESS) {
            viewBinding.appUpgradeDownloadingProgress.setProgress(msg.arg1);
            viewBinding.appUpgradeDownloadingProgress.setMax(msg.arg2);
            if (msg.arg2 != 0) {
                viewBinding.appUpgradeDownloadingProgressTxt.setText(String.valueOf(msg.arg1 * 100L / msg.arg2) + "%");
            }
        } else if (msg.what == UpgradeDownloadHelper.DOWNLOAD_MESSAGE_COMPLETE || msg.what == UpgradeDownloadHelper.DOWNLOAD_MESSAGE_FAILED) {
            dismiss();
        }
        return false;
    }


    private class QueryRunnable implements Runnable {

        /**
         * Polls once, then reposts itself after 100 ms while an id is set. Only stopQuery breaks
         * the loop.
         */
        public void run() {
            queryState();
            if (mDownloadId != 0) {
                mHandler.postDelayed(mQueryProgressRunnable, 100);
            }
        }
    }

    private void queryState() {
        // A null cursor or an empty result means the download record can't be read, so the dialog
        // closes with a failure toast.
        Cursor c = mDownloadManager.query(new DownloadManager.Query().setFilterById(mDownloadId));
        if (c == null) {
            ToastUtil.show(getActivity(), "下载失败");
            dismiss();
        } else {
            if (!c.moveToFirst()) {
                ToastUtil.show(getActivity(), "下载失败");
                dismiss();
                if (!c.isClosed()) {
                    c.close();
                }
                return;
            }
            // DownloadManager reports the total as -1 until the size is known, so no progress
            // message is sent until then.
            int currentBytes = c.getInt(c.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
            int totalBytes = c.getInt(c.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));

            Message msg = Message.obtain();
            if (totalBytes > 0) {
                msg.what = MESSAGE_WHAT_UPDATE_PROGRESS;
                msg.arg1 = currentBytes;
                msg.arg2 = totalBytes;
                mHandler.sendMessage(msg);
            }

            // Checked on every poll. The option is never hidden again, so once the threshold
            // passes it stays visible.
            if ((System.currentTimeMillis() - lastStartQueryTime) > SHOW_GO_TO_BROWSER_TIME_THRESHOLD && currentBytes < SHOW_GO_TO_BROWSER_SIZE_THRESHOLD) {
                viewBinding.tvGoBrowser.setVisibility(View.VISIBLE);
            }

            if (!c.isClosed()) {
                c.close();
            }
        }

    }

    /**
     * Removes pending poll posts. The id stays set, so calling startQuery again would resume
     * polling.
     */
    private void stopQuery() {

        if (mHandler != null) {
            mHandler.removeCallbacks(mQueryProgressRunnable);
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    protected Class<AppUpgradDownloadingBinding> viewBindingClass() {
        return AppUpgradDownloadingBinding.class;
    }


    @Override
    public void setupDialogView(AppCompatDialog dialog, AppUpgradDownloadingBinding binding) {

        // Checks the URL again before opening an external viewer, and passes on only URLs that
        // contain "http". Any exception from starting the activity closes the dialog with a toast.
        binding.tvGoBrowser.setOnClickListener(v -> {
            try {
                Bundle arguments = getArguments();
                if (arguments == null || TextUtils.isEmpty(arguments.getString("url"))) {
                    ToastUtil.show(getActivity(), "获取下载地址失败，请稍后重试");
                    dismiss();
                    return;
                }
                String url = arguments.getString("url");
                if (!TextUtils.isEmpty(url) && url.contains("http")) {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    startActivity(intent);
                } else {
                    ToastUtil.show(getActivity(), "下载地址异常，请稍后重试");
                    dismiss();
                }

            } catch (Exception e) {
                e.printStackTrace();
                ToastUtil.show(getActivity(), "哎呀，跳转浏览器异常");
                dismiss();
            }
        });
        // Shows the host application's launcher icon.
        final ApplicationInfo info = Spa.getService(ContextService.class).getApplicationContext().getApplicationInfo();
        binding.icon.setImageResource(info.icon);
    }

    @Override
    public void onDestroy() {
        // Stops polling so the runnable doesn't keep posting after the dialog is gone.
        stopQuery();
        super.onDestroy();
    }

}
