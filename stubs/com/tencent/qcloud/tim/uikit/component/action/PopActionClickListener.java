// Stand-in for Tencent's TUIKit UI kit (not served by any registry here): the click listener of a pop menu action.
package com.tencent.qcloud.tim.uikit.component.action;

public interface PopActionClickListener {
    void onActionClick(int position, Object data);
}
