/*
 * Extends the refresh library's RefreshComponent and redeclares only getSpinnerStyle, which
 * returns a SpinnerStyle.
 */
package com.tordenix.ppyl.main;

import com.scwang.smart.refresh.layout.api.RefreshComponent;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;

public interface RefreshInternal extends RefreshComponent {

    @Override
    SpinnerStyle getSpinnerStyle();
}
