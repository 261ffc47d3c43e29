/*
 * Base DialogFragment that places a subclass's view binding inside a shared frame with an optional
 * close button below it. Its display options (priority, force flag, cancelability, background
 * color) are stored in the fragment arguments. onCreateDialog builds the window, binds the tips
 * and router services to this dialog, applies the arguments, then hands off to setupDialogView.
 * Request calls are forwarded to RequestViewService. As a bridge Execution it turns a bridge
 * request into a DialogActivity launch through create, execute and destroy, called in that order.
 */
package com.tordenix.ppym.btl.base.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialog;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewbinding.ViewBinding;

import chao.android.tools.bybirdbridge.BridgeCallback;
import chao.android.tools.bybirdbridge.BridgeHelper;
import chao.android.tools.bybirdbridge.Execution;
import chao.android.tools.bybirdbridge.IBridgeRequest;
import chao.android.tools.servicepool.Spa;

import com.google.gson.Gson;
import com.tordenix.ppym.btl.base.R;
import com.tordenix.ppym.btl.base.databinding.BaseDialogBinding;
import com.tordenix.ppym.network.ObservableLiveData;
import com.tordenix.ppym.network.ObservableResult;
import com.tordenix.ppym.network.RequestOptions;
import com.tordenix.ppym.network.RequestView;
import com.tordenix.ppym.services.delegateapi.RequestViewService;
import com.tordenix.ppym.services.delegateapi.RouterViewService;
import com.tordenix.ppym.services.delegateapi.TipsViewService;
import com.tordenix.ppym.services.delegateapi.ViewBindingDelegateService;
import com.tordenix.ppym.services.serviceapi.LoggerService;
import com.tordenix.ppym.services.serviceapi.OssService;
import com.tordenix.ppym.services.serviceapi.RouteService;

import java.util.Map;
import java.util.Set;

/**
 * 所有基类 Dialog 可继承
 */
@SuppressWarnings("unchecked")
public abstract class BaseDialog<VB extends ViewBinding> extends DialogFragment implements RequestView, RequestViewService.RequestsListener, Execution {

    /**
     * DIALOG_FRAGMENT holds a dialog class and DIALOG_FRAGMENT_PATH a service path; DialogActivity
     * tries the path first.
     */
    public static final String DIALOG_FRAGMENT = "dialog.fragment.class";

    public static final String DIALOG_FRAGMENT_PATH = "dialog.fragment.path";

    /**
     * Read by DialogActivity as the dialog's priority, with 10 when the key is absent.
     */
    public static final String KEY_DIALOG_PRIORITY = "dialog.fragment.priority";

    public static final String KEY_PENDING_STRATEGY = "dialog.pending.strategy";

    /**
     * Values for KEY_PENDING_STRATEGY; DialogActivity uses STRATEGY_NORMAL when the key is absent.
     */
    public static final int STRATEGY_NORMAL = 0;

    public static final int STRATEGY_LATEST_FIRST = 1;

    public static final int STRATEGY_EARLIEST_FIRST = 2;

    public static final String KEY_FORCE_HIGH_PRIORITY = "dialog.fragment.force";

    public static final String KEY_DISABLE_CANCELABLE = "dialog.fragment.disable.cancelable";

    public static final String KEY_BACKGROUND_COLOR = "dialog.fragment.background.color";

    private final RequestViewService requestViewService = Spa.getService(RequestViewService.class);

    protected final TipsViewService tipsViewService = Spa.getService(TipsViewService.class);

    protected final RouterViewService routerViewService = Spa.getService(RouterViewService.class);

    private final ViewBindingDelegateService viewBindingDelegateService = Spa.getService(ViewBindingDelegateService.class);

    protected final RouteService routeService = Spa.getService(RouteService.class);

    protected final LoggerService loggerService = Spa.getService(LoggerService.class);

    protected final OssService ossService = Spa.getService(OssService.class);

    /**
     * Set only in onCreateDialog, so findView and onCreateView work only after the dialog has been
     * built.
     */
    private AppCompatDialog dialog;

    private Activity activity;

    /**
     * Bridge state kept between create and execute, and cleared by destroy.
     */
    private IBridgeRequest request;

    private BridgeCallback callback;

    protected VB viewBinding;

    protected <V extends View> V findView(int id) {
        return dialog.findViewById(id);
    }

    @CallSuper
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initFragment();
    }

    protected void initFragment() {

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // DialogFragment builds the dialog when it creates the layout inflater, before
        // onCreateView, so dialog is already set here. The animation style is written straight
        // into the window attributes.
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.windowAnimations = R.style.BaseDialogAnim;
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // The base frame gets a throwaway FrameLayout as parent only to obtain layout params; it
        // is not attached to it.
        BaseDialogBinding vb = inflate(BaseDialogBinding.class, new FrameLayout(getContext()));
        // Inflating with the frame root as parent, without attaching, keeps the width, height and
        // margins from the subclass layout. The MarginLayoutParams cast below depends on this.
        viewBinding = inflate(viewBindingClass(), vb.getRoot());
        View contentView = viewBinding.getRoot();
        int id = contentView.getId();
        // RelativeLayout.BELOW needs a real id, so a content root without one gets dialog_root to
        // anchor the close button.
        if (id == View.NO_ID) {
            id = R.id.dialog_root;
            contentView.setId(id);
        }
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams((ViewGroup.MarginLayoutParams) contentView.getLayoutParams());
        // Subclasses choose the placement through relativeLayoutRule; by default the content is
        // centered.
        layoutParams.addRule(relativeLayoutRule());
        vb.getRoot().addView(contentView, layoutParams);
        RelativeLayout.LayoutParams closeLayoutParams = (RelativeLayout.LayoutParams) vb.close.getLayoutParams();
        closeLayoutParams.addRule(RelativeLayout.BELOW, id);
        vb.close.setLayoutParams(closeLayoutParams);
        // Hidden unless a subclass returns true from closeVisible; a click goes through the
        // overridden dismiss.
        vb.close.setVisibility(closeVisible() ? View.VISIBLE : View.GONE);
        vb.close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        dialog = new AppCompatDialog(getContext(), getTheme());
        dialog.setContentView(vb.getRoot());
        // Binding happens before setupDialogView so subclasses can read router values through
        // routerViewService; onDestroyView undoes both bindings.
        tipsViewService.bindActivity(getActivity());
        Bundle args = getArguments();
        if (args == null) {
            args = new Bundle();
        }
        routerViewService.onCreateRouter(args);
        requestViewService.setRequestsListener(this);
        // Cancelability is only ever switched off here; without the flag the DialogFragment
        // default stays.
        if (isCancelableDisabled()) {
            setCancelable(false);
        }
        if (getActivity() != null) {
            DisplayMetrics dm = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
            // The window is full width and as tall as its content. The background is fully
            // transparent unless KEY_BACKGROUND_COLOR is set.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            int transparent = args.getInt(KEY_BACKGROUND_COLOR, Color.TRANSPARENT);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(transparent));
            dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, -2);
        }
        // Runs last, after the window is configured, with the inflated subclass binding.
        setupDialogView(dialog, viewBinding);
        return dialog;
    }

    protected boolean closeVisible() {
        return false;
    }

    public int relativeLayoutRule() {
        return RelativeLayout.CENTER_IN_PARENT;
    }

    protected abstract Class<VB> viewBindingClass();

    public abstract void setupDialogView(AppCompatDialog dialog, @NonNull VB vb);

    /**
     * Like the setters below, this writes into the arguments Bundle, so it must run before state
     * is saved and before DialogActivity reads the arguments.
     */
    public void forceShowHighPriority() {
        Bundle args = getArguments();
        if (args == null) {
            args = new Bundle();
        }
        args.putBoolean(KEY_FORCE_HIGH_PRIORITY, true);
        setArguments(args);
    }

    public void setShowPriority(int priority) {
        Bundle args = getArguments();
        if (args == null) {
            args = new Bundle();
        }
        args.putInt(KEY_DIALOG_PRIORITY, priority);
        setArguments(args);
    }

    /**
     * Once state has been saved, new arguments are dropped without notice, so setShowPriority,
     * disableCancelable and setBackgroundColor have no effect from then on.
     */
    @Override
    public void setArguments(Bundle args) {
        if (!isStateSaved()) {
            super.setArguments(args);
        }
    }

    public void disableCancelable() {
        Bundle args = getArguments();
        if (args == null) {
            args = new Bundle();
        }
        args.putBoolean(KEY_DISABLE_CANCELABLE, true);
        setArguments(args);
    }

    public boolean isCancelableDisabled() {
        Bundle args = getArguments();
        if (args != null) {
            return args.getBoolean(KEY_DISABLE_CANCELABLE, false);
        }
        return false;
    }

    public void setBackgroundColor(int color) {
        Bundle args = getArguments();
        if (args == null) {
            args = new Bundle();
        }
        args.putInt(KEY_BACKGROUND_COLOR, color);
        setArguments(args);
    }

    /**
     * Does nothing when the fragment has no manager. Otherwise it dismisses without throwing even
     * if state was already saved.
     */
    @Override
    public void dismiss() {
        if (getFragmentManager() == null) {
            return;
        }
        dismissAllowingStateLoss();
    }

    @CallSuper
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        routerViewService.onDestroyRouter();
        tipsViewService.unbindActivity();
    }

    @Override
    public LifecycleOwner getLifecycleOwner() {
        return this;
    }

    /**
     * Both inflate variants go through ViewBindingDelegateService; the parent variant never
     * attaches to the parent.
     */
    protected <T extends ViewBinding> T inflate(Class<T> clazz) {
        return viewBindingDelegateService.inflate(LayoutInflater.from(getContext()), clazz);
    }

    protected <T extends ViewBinding> T inflate(Class<T> clazz, ViewGroup parent) {
        return viewBindingDelegateService.inflate(LayoutInflater.from(getContext()), parent, false, clazz);
    }

    protected <T extends ViewBinding> T bind(Class<T> clazz, View rootView) {
        return viewBindingDelegateService.bind(rootView, clazz);
    }

    @Override
    public ObservableLiveData<ObservableResult<?>> getOrCreateLiveData(String api) {
        return requestViewService.getOrCreateLiveData(api);
    }

    @Override
    public void addRequest(String api, RequestOptions options) {
        requestViewService.addRequest(api, options);
    }

    @Override
    public void removeRequest(String api) {
        requestViewService.removeRequest(api);
    }

    @CallSuper
    @Override
    public void onRequestsStarted() {

    }

    @CallSuper
    @Override
    public void onRequestsFinished() {

    }

    /**
     * The runnable is skipped without notice when the fragment has no activity.
     */
    public void runOnUiThread(Runnable runnable) {
        if (getActivity() != null) {
            getActivity().runOnUiThread(runnable);
        }
    }

    /**
     * Only stores the bridge objects; nothing runs until execute.
     */
    @Override
    public void create(Activity activity, IBridgeRequest request, BridgeCallback callback) {
        this.activity = activity;
        this.request = request;
        this.callback = callback;
    }

    @Override
    public void execute(Gson gson) {
        Bundle bundle = new Bundle();
        // The request's JSON args are read as a flat map, and each value is cast to String, so a
        // non-string value fails the cast. For example, {"title":"Hi"} becomes a Bundle with title
        // = "Hi". The request path is used as the dialog service path, and the bridge state is
        // cleared afterward.
        Map map = BridgeHelper.gson.fromJson(request.getJsonElementArgs(), Map.class);
        for (String key : (Set<String>) map.keySet()) {
            bundle.putString(key, (String) map.get(key));
        }
        ActivityDialogHelper.show(activity, request.getPath(), bundle);
        destroy();
    }

    @Override
    public void destroy() {
        activity = null;
        request = null;
        callback = null;
    }
}
