/*
 * Gives callers share platform codes as SHARE_MEDIA ordinals, the same numbers that
 * UMShareAction's listener passes to MUMShareCallback.
 */
package com.tordenix.ppym.thirdparty.umeng;

import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.ServiceProxy;
import chao.java.tools.servicepool.annotation.Service;

import com.tordenix.ppym.services.thirdpartyapi.share.MUMConstantService;
import com.umeng.socialize.bean.SHARE_MEDIA;

@Service(scope = ServiceProxy.SCOPE_GLOBAL)
public class MUMConstantServiceImpl implements MUMConstantService, IService {

    @Override
    public int platformWx() {
        // ordinal() follows the enum's declaration order in the library, so these values track
        // that order.
        return SHARE_MEDIA.WEIXIN.ordinal();
    }

    @Override
    public int platformQQ() {
        return SHARE_MEDIA.QQ.ordinal();
    }

    @Override
    public int platformCircle() {
        return SHARE_MEDIA.WEIXIN_CIRCLE.ordinal();
    }

    /**
     * This method and platformSave return fixed literals rather than SHARE_MEDIA ordinals.
     */
    @Override
    public int platformPINPIN() {
        return -1;
    }

    @Override
    public int platformSave() {
        return 0;
    }
}
