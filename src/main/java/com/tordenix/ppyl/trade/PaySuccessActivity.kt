/*
 * Shows the payment-success page and closes it on its own after a three-second countdown. A
 * Handler delivers message 1 once a second, and each delivery lowers count and either updates the
 * submit label or finishes the page. The invitation-code link and the submit button both cancel
 * pending ticks when they leave the page, and onDestroy removes them too.
 */
package com.tordenix.ppyl.trade

import android.graphics.Color
import android.os.Handler
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import chao.android.tools.router.SpRouter
import chao.java.tools.servicepool.IService
import chao.java.tools.servicepool.annotation.Service
import com.tordenix.ppyl.trade.databinding.PaySuccessPageBinding
import com.tordenix.ppym.base.PpymActivity
import com.tordenix.ppym.services.routeapi.user.UserRouterApi

@Service(path = "/trade/paySuccess")
class PaySuccessActivity : PpymActivity<PaySuccessPageBinding>(), IService {
  /**
   * Seconds left before the page closes itself.
   */
  private var count = 3
  private val handler = Handler(Handler.Callback { msg ->
    if (msg.what == 1) {
      count--
      if (count == 0) {
        finish()
        return@Callback true
      } else {
        // Starting from 3, the ticks show "返回 (2s)", then "返回 (1s)", and the third tick finishes
        // the page.
        viewBinding.submit.text = "返回 ($count" + "s)"
        sendCountDownMessage()
      }
    }
    false
  })
  override fun viewBindingClass(): Class<PaySuccessPageBinding> {
    return PaySuccessPageBinding::class.java
  }

  private fun sendCountDownMessage() {
    // Removing queued ticks first keeps at most one message 1 pending at a time.
    cancelCountDownMessage()
    handler.sendEmptyMessageDelayed(1, 1000)
  }

  private fun cancelCountDownMessage() {
    handler.removeMessages(1)
  }

  override fun onDestroy() {
    super.onDestroy()
    cancelCountDownMessage()
  }

  override fun setupView(viewBinding: PaySuccessPageBinding) {
    // This is read once at setup for the title bar, while submit reads "routeUrl" again when
    // clicked.
    val routeUrl = routerViewService.getRouterString("routeUrl")
    viewBinding.titleBar.setLeftClickListener(object : View.OnClickListener {
      override fun onClick(v: View?) {
        // Unlike submit, this navigates without finishing the page or stopping the countdown.
        routeService.navigation(
          this@PaySuccessActivity,
          routeUrl
        )
      }
    })
    ossService.bindOssViewImage(viewBinding.image, "ic_invite_code_pay_success.png")
    // the countdown back starts with the page
    sendCountDownMessage()
    // the highlighted part ends before the trailing "吧"
    val highlight = "快去查看你的" + "专属邀请码"
    val str = highlight + "吧"
    val text = SpannableString(str)
    // "快去查看你的" is 6 characters, so the range from 6 to 11 colours "专属邀请码".
    text.setSpan(ForegroundColorSpan(Color.parseColor("#FF6116")), 6, highlight.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
    viewBinding.subtitle.text = text
    viewBinding.subtitle.setOnClickListener(object : View.OnClickListener {
      override fun onClick(v: View?) {
        finish()
        // finish does not stop ticks that are already queued, so they are removed here.
        cancelCountDownMessage()
        SpRouter.getService(UserRouterApi::class.java).startInvitationCode()
      }
    })
    viewBinding.submit.setOnClickListener(object : View.OnClickListener {
      override fun onClick(v: View?) {
        finish()
        cancelCountDownMessage()
        routeService.navigation(
          this@PaySuccessActivity,
          routerViewService.getRouterString("routeUrl")
        )
      }
    })
  }
}
