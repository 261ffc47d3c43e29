/*
 * Shows a countdown after an account is logged off, then returns the user to the main screen. A
 * main-looper Handler reposts message 1 every second, lowering count and updating the submit
 * label, and closes the page when count reaches zero. finish is overridden, so every exit path
 * (timeout, back, title bar, button) opens the main page first.
 */
package com.tordenix.ppym.user

import android.os.Handler
import android.os.Looper

import chao.android.tools.router.SpRouter
import chao.java.tools.servicepool.IService
import chao.java.tools.servicepool.annotation.Service

import com.tordenix.ppym.base.PpymActivity
import com.tordenix.ppym.services.routeapi.main.MainRouteApi
import com.tordenix.ppym.user.databinding.LogoffSuccessPageBinding

@Service(path = "/user/logoffSuccess")
class LogoffSuccessActivity :
    PpymActivity<LogoffSuccessPageBinding>(), IService {

    override fun viewBindingClass(): Class<LogoffSuccessPageBinding> =
        LogoffSuccessPageBinding::class.java

    /**
     * Starting at 4, the first tick shows "3s" and the fourth tick reaches 0 and closes the page,
     * about four seconds in total.
     */
    private var count = 4
    private val handler =
        Handler(Looper.getMainLooper(), Handler.Callback { msg ->
            if (msg.what == 1) {
                count--
                if (count == 0) {
                    finish()
                    // Returning here skips both the label update and the repost, so the countdown
                    // ends.
                    return@Callback true
                }
                viewBinding.submit.text = "返回 ($count" + "s)"
                sendCountDownMessage()
            }
            return@Callback false
        })

    private fun sendCountDownMessage() {
        // Removing any pending message first keeps at most one tick queued, so repeated calls
        // cannot speed up the countdown.
        cancelCountDownMessage()
        handler.sendEmptyMessageDelayed(1, 1000L)
    }

    private fun cancelCountDownMessage() {
        handler.removeMessages(1)
    }

    override fun setupView(viewBinding: LogoffSuccessPageBinding) {
        viewBinding.titleBar.setLeftClickListener {
            onBackPressed()
        }
        ossService.bindOssViewImage(
            viewBinding.image,
            "ic_invite_code_pay_success.png"
        )
        viewBinding.submit.setOnClickListener {
            finish()
            // Pending ticks are cleared, so a queued message cannot call finish a second time.
            cancelCountDownMessage()
        }
        sendCountDownMessage()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops ticks after destruction so the callback no longer touches viewBinding.
        cancelCountDownMessage()
    }

    override fun finish() {
        // The main page is started before the activity closes, so closing this page never leaves
        // the user on an empty back stack.
        SpRouter.getService(MainRouteApi::class.java).startMain(true)
        super.finish()
    }

    override fun onBackPressed() {
        finish()
    }
}
