/*
 * Runs ShareDialog.allowPermission only once three permissions are held: storage write, storage
 * read and phone state. If they are missing, it either hands the dialog a rationale request to
 * accept or cancel, or asks the system directly under request code 0. ShareDialog must forward its
 * permission result to onRequestPermissionsResult. That method then routes to allowPermission,
 * neverAskAgain or deniedPermission.
 */
package com.tordenix.ppym.share;

import androidx.annotation.NonNull;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class ShareDialogPermissionsDispatcher {
  private static final int REQUEST_ALLOWPERMISSION = 0;

  /**
   * The same array is used for the check, the rationale test and the request, so all three
   * outcomes apply to the whole set rather than to single permissions.
   */
  private static final String[] PERMISSION_ALLOWPERMISSION = new String[] {"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.READ_PHONE_STATE"};

  private ShareDialogPermissionsDispatcher() {
  }

  static void allowPermissionWithPermissionCheck(@NonNull ShareDialog target) {
    if (PermissionUtils.hasSelfPermissions(target.requireActivity(), PERMISSION_ALLOWPERMISSION)) {
      target.allowPermission();
    } else {
      // The rationale path defers the system request until the dialog calls proceed on the request
      // object, or cancel, which reports a denial.
      if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_ALLOWPERMISSION)) {
        target.showRationale(new ShareDialogAllowPermissionPermissionRequest(target));
      } else {
        target.requestPermissions(PERMISSION_ALLOWPERMISSION, REQUEST_ALLOWPERMISSION);
      }
    }
  }

  static void onRequestPermissionsResult(@NonNull ShareDialog target, int requestCode,
      int[] grantResults) {
    switch (requestCode) {
      case REQUEST_ALLOWPERMISSION:
        if (PermissionUtils.verifyPermissions(grantResults)) {
          target.allowPermission();
        } else if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_ALLOWPERMISSION)) {
          target.neverAskAgain();
        } else {
          target.deniedPermission();
        }
        break;
      // Request codes other than 0 belong to other requests and are ignored here.
      default:
        break;
    }
  }

  private static final class ShareDialogAllowPermissionPermissionRequest implements PermissionRequest {
    /**
     * A weak reference lets a pending rationale request outlive a destroyed dialog without keeping
     * it alive; proceed and cancel then do nothing.
     */
    private final WeakReference<ShareDialog> weakTarget;

    private ShareDialogAllowPermissionPermissionRequest(@NonNull ShareDialog target) {
      this.weakTarget = new WeakReference<ShareDialog>(target);
    }

    @Override
    public void proceed() {
      ShareDialog target = weakTarget.get();
      if (target == null) return;
      target.requestPermissions(PERMISSION_ALLOWPERMISSION, REQUEST_ALLOWPERMISSION);
    }

    @Override
    public void cancel() {
      ShareDialog target = weakTarget.get();
      if (target == null) return;
      target.deniedPermission();
    }
  }
}
