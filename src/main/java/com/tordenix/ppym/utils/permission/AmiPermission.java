/*
 * Collects permissions, an optional tip and a listener through a Builder. request() checks which
 * permissions are not yet granted and adds a headless RequestFragment to the activity's
 * FragmentManager to ask for them. The fragment reports the answer back to its builder and removes
 * itself. The outcome reaches the PermissionListener as onPassed or onDenied(neverAskAgain).
 * denied() shows the tip dialog when the listener does not handle the refusal, and the dialog's
 * settings button goes through PermissionUtil. The fragment holds the builder only in plain
 * fields, so a copy recreated by the system has nothing to report to and removes itself.
 */
package com.tordenix.ppym.utils.permission;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Runtime permission requests. Permissions already granted pass at once; the others are asked for
 * through a fragment without a view added to the activity. When some are refused the listener's
 * onDenied is told whether the user chose "don't ask again"; if it returns false and a tip text was
 * set, the tip is shown with a way to the app's settings page.
 */
public class AmiPermission {

    /**
     * Used for the permission request and also as the request code when the settings page is
     * opened.
     */
    private static final int REQUEST_CODE = 0x3a1;
    private static final String FRAGMENT_TAG = "ami_permission";

    public static Builder builder(Context context) {
        return new Builder(context);
    }

    public static class Builder {
        private final Context context;
        /**
         * Defaults to empty, so request() without setPermissions finds nothing missing and calls
         * onPassed.
         */
        private String[] permissions = new String[0];
        private String tipContent;
        private PermissionListener listener;

        Builder(Context context) {
            this.context = context;
        }

        public Builder setPermissions(String[] permissions) {
            this.permissions = permissions == null ? new String[0] : permissions;
            return this;
        }

        public Builder setTipContent(String tipContent) {
            this.tipContent = tipContent;
            return this;
        }

        public Builder callBack(PermissionListener listener) {
            this.listener = listener;
            return this;
        }

        public void request() {
            List<String> missing = new ArrayList<>();
            for (String permission : permissions) {
                // When nothing is missing, onPassed runs synchronously inside request() and no
                // fragment is added.
                if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    missing.add(permission);
                }
            }
            if (missing.isEmpty()) {
                if (listener != null) {
                    listener.onPassed();
                }
                return;
            }
            if (!(context instanceof FragmentActivity)) {
                // Without an activity the system cannot ask the user.
                denied(context, false);
                return;
            }
            FragmentManager manager = ((FragmentActivity) context).getSupportFragmentManager();
            // Once the manager's state is saved, the request is reported as refused instead of
            // adding a fragment whose builder would be lost on restore.
            if (manager.isStateSaved()) {
                denied(context, false);
                return;
            }
            RequestFragment fragment = new RequestFragment();
            // Set before the transaction so onCreate, which runs when the transaction executes,
            // finds them.
            fragment.builder = this;
            fragment.missing = missing.toArray(new String[0]);
            // The commit runs later on the main thread, so request() returns before the system
            // dialog appears. Results arrive only through the fragment.
            manager.beginTransaction().add(fragment, FRAGMENT_TAG).commitAllowingStateLoss();
        }

        void denied(Context context, boolean neverAskAgain) {
            // A listener returning true has handled the refusal, and no tip is shown. Without a
            // listener, the tip is shown when one is set.
            boolean handled = listener != null && listener.onDenied(neverAskAgain);
            // The dialog needs a live activity. A plain context, a null one, or a finishing
            // activity gets no dialog.
            if (!handled && !TextUtils.isEmpty(tipContent) && context instanceof Activity
                    && !((Activity) context).isFinishing()) {
                Activity activity = (Activity) context;
                // The settings page is started for a result with REQUEST_CODE, so any result goes
                // to that activity's onActivityResult.
                new AlertDialog.Builder(activity)
                        .setMessage(tipContent)
                        .setNegativeButton("取消", null)
                        .setPositiveButton("去设置", (dialog, which) -> PermissionUtil.startAppSettings(activity, REQUEST_CODE))
                        .show();
            }
        }
    }

    /**
     * Asks for the missing permissions once, reports the answer and removes itself.
     */
    public static class RequestFragment extends Fragment {
        Builder builder;
        String[] missing;

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (builder == null) {
                // Recreated by the system after the request was lost: nothing to report to.
                remove();
                return;
            }
            // Asks as soon as the fragment is created. The answer comes back in
            // onRequestPermissionsResult below.
            requestPermissions(missing, REQUEST_CODE);
        }

        @SuppressWarnings("deprecation")
        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            // Results for another code, or arriving after the builder was lost, are ignored.
            if (requestCode != REQUEST_CODE || builder == null) {
                return;
            }
            // An empty result, given when the request is interrupted, counts as not granted.
            boolean allGranted = grantResults.length > 0 && grantResults.length == permissions.length;
            boolean neverAskAgain = false;
            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    allGranted = false;
                    // After a refusal, a false rationale means the system will not show the prompt
                    // again. One such permission is enough to set the flag for the whole request.
                    if (!shouldShowRequestPermissionRationale(permissions[i])) {
                        neverAskAgain = true;
                    }
                }
            }
            // The builder and activity are read before remove() so the callbacks below still have
            // them.
            Builder b = builder;
            Activity activity = getActivity();
            remove();
            if (allGranted) {
                if (b.listener != null) {
                    b.listener.onPassed();
                }
            } else {
                // If the fragment was already detached, activity is null, and denied() skips the
                // tip dialog.
                b.denied(activity, neverAskAgain);
            }
        }

        private void remove() {
            // getParentFragmentManager throws for a fragment that is not in a manager, so removal
            // is skipped then.
            if (isAdded()) {
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            }
        }
    }
}
