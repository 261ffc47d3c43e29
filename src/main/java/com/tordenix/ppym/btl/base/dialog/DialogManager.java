/*
 * Queues dialog requests by priority and shows them one at a time through the requesting
 * activity's fragment manager. insert applies the tag de-duplication strategy and keeps the list
 * sorted. popAndShow takes the head only when nothing is showing. The lifecycle callback moves the
 * queue on when a fragment view is destroyed, and it finishes the activity once the queue is
 * empty.
 */
package com.tordenix.ppym.btl.base.dialog;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import chao.android.tools.servicepool.Spa;

import com.tordenix.ppym.services.serviceapi.LoggerService;

import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedList;

class DialogManager extends FragmentManager.FragmentLifecycleCallbacks {
    /**
     * Entry currently on screen; it stays set until onFragmentViewDestroyed or onActivityDestroy
     * clears it.
     */
    private DialogInfo dialogInfo;
    private LinkedList<DialogInfo> dialogs = new LinkedList<>();

    private LoggerService loggerService = Spa.getService(LoggerService.class);

    public DialogManager() {
    }

    private void insert(DialogInfo dialogInfo) {
        // Strategy 0 allows duplicate tags. Strategy 1 drops queued entries with the same tag and
        // adds the new one. Any other value keeps the queued entry and discards the new one.
        if (dialogInfo.strategy != 0) {
            Iterator<DialogInfo> iterator = dialogs.iterator();
            while (iterator.hasNext()) {
                DialogInfo info = iterator.next();
                if (TextUtils.equals(info.tag, dialogInfo.tag)) {
                    if (dialogInfo.strategy == 1) {
                        iterator.remove();
                    } else {
                        return;
                    }
                }
            }
        }


        if (dialogInfo.strategy == 2) {
            if (this.dialogInfo != null && this.dialogInfo != dialogInfo
                    && TextUtils.equals(dialogInfo.tag, this.dialogInfo.tag)) {
                //不用弹多个相同的
                return;
            }
        }


        dialogs.add(dialogInfo);
        // Sorts highest priority first; the sort is stable, so priorities 1, 5, 5 arriving in that
        // order become 5, 5, 1 with the earlier 5 in front.
        Collections.sort(dialogs, new Comparator<DialogInfo>() {
            @Override
            public int compare(DialogInfo o1, DialogInfo o2) {
                return o2.priority - o1.priority;
            }
        });
    }

    private void popAndShow() {
        // Only one dialog is visible at a time; the next one is pulled after the current view is
        // destroyed.
        if (dialogInfo != null && dialogInfo.dialog != null) return;

        dialogInfo = dialogs.pollFirst();
        if (dialogInfo == null) return;

        FragmentManager fm = dialogInfo.activity.getSupportFragmentManager();
        fm.registerFragmentLifecycleCallbacks(this, false);
        loggerService.log("show priority :" + dialogInfo.priority);
        dialogInfo.dialog.show(fm, dialogInfo.tag);
    }

    public void showPending(DialogInfo info) {
        // Example: current priority 1 and new forceReplace priority 5 give a queue of [5, 1].
        // Dismissing fires onFragmentViewDestroyed, which shows 5 and later shows 1 again.
        if (info.forceReplace && dialogInfo != null) {
            if (dialogInfo.priority < info.priority) {
                insert(dialogInfo);
                insert(info);
                dialogInfo.dialog.dismiss();
                return;
            }
        }

        insert(info);
        popAndShow();
    }

    @Override
    public void onFragmentViewDestroyed(@NonNull FragmentManager fm, @NonNull Fragment f) {
        loggerService.log(dialogInfo);

        // An empty queue means the closing entry was the last one, so its host activity is closed
        // too.
        if (dialogs.size() == 0) {
            if (dialogInfo != null) {
                dialogInfo.activity.finish();
            }
        }
        fm.unregisterFragmentLifecycleCallbacks(this);
        dialogInfo = null;
        popAndShow();
    }

    public void onActivityDestroy() {
        dialogs.clear();
        if (dialogInfo != null) {
            dialogInfo.activity.getSupportFragmentManager().unregisterFragmentLifecycleCallbacks(this);
            dialogInfo = null;
        }
    }
}
