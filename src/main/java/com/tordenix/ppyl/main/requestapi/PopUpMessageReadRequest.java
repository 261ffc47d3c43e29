/*
 * Request body for setPopUpMessageRead that names the notice the user has read; popUpMessageId is
 * 0 unless it is set.
 */
package com.tordenix.ppyl.main.requestapi;

public class PopUpMessageReadRequest {
    int popUpMessageId;
    public int getPopUpMessageId() {
        return popUpMessageId;
    }

    public void setPopUpMessageId(int popUpMessageId) {
        this.popUpMessageId = popUpMessageId;
    }

}
