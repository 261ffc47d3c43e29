/*
 * Host activity registered at "/dialog/activity" that turns each incoming intent into a BaseDialog
 * and hands it to a DialogManager. A dialog is looked up by service path first, then by class. The
 * intent extras are merged into its arguments, and priority, force flag and pending strategy are
 * read from them into a DialogInfo. The activity finishes when no dialog can be made, and it
 * notifies the manager when destroyed.
 */
package com.tordenix.ppym.btl.base.dialog;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import chao.android.tools.servicepool.Spa;
import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;

import com.tordenix.ppym.btl.base.BaseActivity;
import com.tordenix.ppym.btl.base.databinding.DialogActivityContainerBinding;

@Service(path = "/dialog/activity")
public class DialogActivity extends BaseActivity<DialogActivityContainerBinding> implements IService {

    /**
     * Created lazily with the first dialog, which is why onDestroy checks for null.
     */
    private DialogManager dialogManager;

    @Override
    protected Class<DialogActivityContainerBinding> viewBindingClass() {
        return DialogActivityContainerBinding.class;
    }

    @Override
    public void setupView(@NonNull DialogActivityContainerBinding viewBinding) {
        setStatusBarTranslucent(false);
    }

    @Override
    protected boolean swipeBackEnable() {
        return false;
    }

    @Override
    protected void onNewIntent(@NonNull Intent intent) {
        super.onNewIntent(intent);
        loggerService.log();
        // Posting defers building the dialog until this lifecycle callback has returned, as in
        // onCreate.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                showDialogFragment(intent);
            }
        });
    }

    @SuppressWarnings("unchecked")
    private void showDialogFragment(Intent intent) {
        if (intent == null) {
            return;
        }
        BaseDialog<?> dialog = null;
        String dialogClassPath = intent.getStringExtra(BaseDialog.DIALOG_FRAGMENT_PATH);
        if (!TextUtils.isEmpty(dialogClassPath)) {
            // A path resolves through Spa, and the cast assumes the registered service is a
            // BaseDialog.
            dialog = (BaseDialog<?>) Spa.getService(dialogClassPath);
        }
        if (dialog == null) {
            Class<? extends BaseDialog<?>> dialogClass = (Class<? extends BaseDialog<?>>) intent.getSerializableExtra(BaseDialog.DIALOG_FRAGMENT);
            if (dialogClass == null) {
                finish();
                return;
            }
            try {
                // The class fallback needs an accessible no-argument constructor. On failure the
                // stack trace is printed and the activity finishes below.
                dialog = dialogClass.newInstance();
            } catch (IllegalAccessException | InstantiationException e) {
                e.printStackTrace();
            }
        }
        if (dialog == null) {
            finish();
            return;
        }
        Bundle bundle = intent.getExtras();
        if (bundle == null) {
            bundle = new Bundle();
        }
        // Arguments already on the dialog are kept, such as a priority set through
        // setShowPriority. Intent extras with the same key replace them.
        Bundle arguments = dialog.getArguments();
        if (arguments != null) {
            arguments.putAll(bundle);
            bundle = arguments;
        }
        dialog.setArguments(bundle);
        DialogInfo dialogInfo = new DialogInfo();
        dialogInfo.dialog = dialog;
        // Without matching extras this gives priority 10, no forced replace and STRATEGY_NORMAL.
        dialogInfo.priority = bundle.getInt(BaseDialog.KEY_DIALOG_PRIORITY, 10);
        dialogInfo.forceReplace = bundle.getBoolean(BaseDialog.KEY_FORCE_HIGH_PRIORITY, false);
        dialogInfo.activity = this;
        dialogInfo.strategy = bundle.getInt(BaseDialog.KEY_PENDING_STRATEGY, BaseDialog.STRATEGY_NORMAL);
        // The class name serves as the tag, so two dialogs of the same class share a tag.
        dialogInfo.tag = dialog.getClass().getName();
        if (dialogManager == null) {
            dialogManager = new DialogManager();
        }
        dialogManager.showPending(dialogInfo);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loggerService.log(toString());
        // Posted so the dialog is built only after onCreate has finished.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                showDialogFragment(getIntent());
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        loggerService.log();
        if (dialogManager != null) {
            dialogManager.onActivityDestroy();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        loggerService.log();
    }

    @Override
    protected void onPause() {
        super.onPause();
        loggerService.log();
    }

    @Override
    protected void onStop() {
        super.onStop();
        loggerService.log();
    }

    @Override
    protected void onStart() {
        super.onStart();
        loggerService.log();
    }

    @Override
    protected int defaultStatusBarColor() {
        return Color.WHITE;
    }
}
