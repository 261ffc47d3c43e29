/*
 * Contract for starting a login named by a type string, with two type constants declared here, and
 * for showing either of two authorisation dialogs.
 */
package com.tordenix.ppym.services.thirdpartyapi;

import android.content.Context;

import chao.java.tools.servicepool.IService;

public interface ThirdPartyAuthHelperService extends IService {

    String TYPE_TAO_BAO = "淘宝";
    String TYPE_PDD = "拼多多";

    void startLogin(String type);

    void showTbAuthDialog(Context context);

    void showPddAuthDialog(Context context);

}
