/*
 * Supplies the integer codes for each share target: saving, WeChat, its circle, QQ and PINPIN.
 */
package com.tordenix.ppym.services.thirdpartyapi.share;

import chao.java.tools.servicepool.IService;

public interface MUMConstantService extends IService {

    int platformSave();

    int platformWx();

    int platformCircle();

    int platformQQ();

    int platformPINPIN();
}
