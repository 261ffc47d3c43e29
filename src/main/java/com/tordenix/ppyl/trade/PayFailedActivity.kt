/*
 * Shows the payment-failed page at "/trade/payFailed". The title-bar button only goes back. The
 * submit button opens the "routeUrl" router string when it is present and then closes the page.
 */
package com.tordenix.ppyl.trade

import android.text.TextUtils
import android.view.View
import chao.java.tools.servicepool.IService
import chao.java.tools.servicepool.annotation.Service
import com.tordenix.ppyl.trade.databinding.PayFailedPageBinding
import com.tordenix.ppym.base.PpymActivity

@Service(path = "/trade/payFailed")
class PayFailedActivity : PpymActivity<PayFailedPageBinding>(), IService {

  override fun viewBindingClass(): Class<PayFailedPageBinding> {
    return PayFailedPageBinding::class.java
  }

  override fun setupView(viewBinding: PayFailedPageBinding) {
    viewBinding.titleBar.setLeftClickListener(object : View.OnClickListener {
      override fun onClick(v: View?) {
        onBackPressed()
      }
    })
    viewBinding.submit.setOnClickListener(object : View.OnClickListener {
      override fun onClick(v: View?) {
        // This is read at click time, so a route that is missing or empty just skips navigation.
        val failedRoute = routerViewService.getRouterString("routeUrl")
        if (!TextUtils.isEmpty(failedRoute)) {
          routeService.navigation(
            this@PayFailedActivity,
            failedRoute
          )
        }
        // The page finishes whether or not navigation happened.
        finish()
      }
    })
    ossService.bindOssViewImage(viewBinding.image, "ic_pay_failed.png")
  }
}
