/*
 * Holds the state shared by every IToast, filled in by setters that return this so calls can be
 * chained before show. When they show, subclasses read the protected fields: gravity and offsets,
 * duration, window animation style, priority and the view. Each instance starts with a freshly
 * built default view.
 */
package com.tordenix.ppym.widgets.toast.inner;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.tordenix.ppym.widgets.toast.DToast;

/**
 * What DovaToast and SystemToast hold alike: the context, the view (the default one until another
 * is set) and what the setters set.
 */
abstract class BaseToast implements IToast {

    protected final Context mContext;
    protected View view;
    protected int gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
    protected int xOffset;
    protected int yOffset;
    /**
     * DovaToast waits this many milliseconds before hiding; SystemToast maps the value to the
     * system's short or long length.
     */
    protected int duration = DToast.DURATION_SHORT;
    /**
     * A window animation style resource, applied through DovaToast's window params.
     */
    protected int animation = android.R.style.Animation_Toast;
    /**
     * DovaToast's queue shows higher values first; the default is 0.
     */
    protected int priority;

    BaseToast(Context context) {
        this.mContext = context;
        // Each toast builds its own default view until setView replaces it.
        this.view = ToastViews.defaultView(context);
    }

    @Override
    public void showLong() {
        // Sets the duration to long before showing, and the toast keeps that duration for any
        // later show.
        setDuration(DToast.DURATION_LONG).show();
    }

    @Override
    public View getView() {
        return view;
    }

    @Override
    public IToast setGravity(int gravity) {
        // Resets both offsets to 0.
        return setGravity(gravity, 0, 0);
    }

    @Override
    public IToast setGravity(int gravity, int xOffset, int yOffset) {
        this.gravity = gravity;
        this.xOffset = xOffset;
        this.yOffset = yOffset;
        return this;
    }

    @Override
    public IToast setDuration(int duration) {
        this.duration = duration;
        return this;
    }

    @Override
    public IToast setAnimation(int animation) {
        this.animation = animation;
        return this;
    }

    @Override
    public IToast setView(View view) {
        this.view = view;
        return this;
    }

    @Override
    public IToast setPriority(int priority) {
        this.priority = priority;
        return this;
    }
}
