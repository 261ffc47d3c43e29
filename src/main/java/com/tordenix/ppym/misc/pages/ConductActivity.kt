/*
 * Registered at /misc/userConduct, it shows the user-conduct rules as four images. ossService
 * turns their file names into URLs, and they are appended after any router images under a fixed
 * title.
 */
package com.tordenix.ppym.misc.pages

import chao.java.tools.servicepool.IService
import chao.java.tools.servicepool.annotation.Service

/**
 * @Route /misc/userConduct
 *
 * @let 用户行为规范
 */
@Service(path = "/misc/userConduct")
class ConductActivity : ImagesActivity(), IService {

    private val imageSuffix = listOf(
            "image_user_conduct_01.png",
            "image_user_conduct_02.png",
            "image_user_conduct_03.png",
            "image_user_conduct_04.png")

    override fun pageImages(): List<String> {
        return imageSuffix.map { ossService.getOssUrl(it) }
    }

    override fun pageTitle(): String {
        return "行为规范"
    }
}
