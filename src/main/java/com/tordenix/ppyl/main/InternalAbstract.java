/*
 * Abstract base that extends SmartRefreshLayout's SimpleComponent and forwards its three
 * constructors unchanged. Subclasses can wrap an existing view, wrap another RefreshInternal, or
 * be built from XML attributes.
 */
package com.tordenix.ppyl.main;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.scwang.smart.refresh.layout.simple.SimpleComponent;

public abstract class InternalAbstract extends SimpleComponent {

    protected InternalAbstract(@NonNull View wrapperView) {
        super(wrapperView);
    }

    protected InternalAbstract(@NonNull View wrapperView, RefreshInternal wrappedView) {
        super(wrapperView, wrappedView);
    }

    protected InternalAbstract(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
