/*
 * Registered at /misc/privacyPage, it shows the privacy agreement as nine images under a fixed
 * title, appended after any images passed by the router.
 */
package com.tordenix.ppym.misc.pages

import chao.java.tools.servicepool.IService
import chao.java.tools.servicepool.annotation.Service

/**
 * @Route /misc/privacyPage
 *
 * @let 隐私协议
 *
 */
@Service(path = "/misc/privacyPage")
class PrivacyActivity : ImagesActivity(), IService {

    private val imageSuffix = listOf("image_privacy_01.png",
                "image_privacy_02.png",
                "image_privacy_03.png",
                "image_privacy_04.png",
                "image_privacy_05.png",
                "image_privacy_06.png",
                "image_privacy_07.png",
                "image_privacy_08.png",
                "image_privacy_09.png", )

    /**
     * Each file name is resolved to a URL by ossService.getOssUrl, keeping list order.
     */
    override fun pageImages(): List<String> {
        return imageSuffix.map { ossService.getOssUrl(it) }
    }

    override fun pageTitle(): String {
        return "隐私协议"
    }
}
