/*
 * A plain holder of mutable properties that start as null, so every reader has to handle null on
 * each of them.
 */
package com.tordenix.ppym.user.tutor

/**
 * The user's promotion tutor: avatar, nickname and WeChat id / QR code. Any field may be missing
 * from the reply, so all are nullable.
 */
class MyTutorBean {
    var headImg: String? = null
    var nickName: String? = null
    var wxNo: String? = null
    var wxQrUrl: String? = null
}
