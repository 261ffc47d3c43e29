/*
 * Registered at /misc/userAgreement, it shows the user agreement as six images under a fixed title
 * unless the router supplies one.
 */
package com.tordenix.ppym.misc.pages

import chao.java.tools.servicepool.IService
import chao.java.tools.servicepool.annotation.Service

/**
 * @Route /misc/userAgreement
 *
 * @let 用户协议
 */
@Service(path = "/misc/userAgreement")
class UserAgreementActivity : ImagesActivity(), IService {

    private val imageSuffix = listOf(
            "image_user_agreement_01.png",
            "image_user_agreement_02.png",
            "image_user_agreement_03.png",
            "image_user_agreement_04.png",
            "image_user_agreement_05.png",
            "image_user_agreement_06.png")

    /**
     * Maps the six file names to URLs through ossService, in display order.
     */
    override fun pageImages(): List<String> {
        return imageSuffix.map { ossService.getOssUrl(it) }
    }

    override fun pageTitle(): String {
        return "用户协议"
    }
}
