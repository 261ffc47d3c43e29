/*
 * Account logoff screen. Submit acts only while the agreement box is checked. The flow is: a
 * server-side verifyLogOff check, then the phone verification page, which returns a sign through
 * onActivityResult, then a confirmation dialog, then the logoff request carrying that sign. On
 * success the user is logged out locally, the success page opens and this page closes. verifyOk
 * and verifySign persist between taps, so steps already completed are skipped on the next submit.
 */
package com.tordenix.ppym.user.login

import android.app.Activity
import android.content.Intent

import chao.android.tools.router.SpRouter
import chao.android.tools.servicepool.Spa
import chao.java.tools.servicepool.IService
import chao.java.tools.servicepool.annotation.Service

import com.bumptech.glide.Glide
import com.tordenix.ppym.base.PpymActivity
import com.tordenix.ppym.btl.base.DefaultRequestCallback
import com.tordenix.ppym.btl.base.network.RequestHelper
import com.tordenix.ppym.btl.base.network.entry.Response
import com.tordenix.ppym.services.routeapi.login.LoginRouterApi
import com.tordenix.ppym.services.routeapi.mine.MineRouterApi
import com.tordenix.ppym.services.serviceapi.UserService
import com.tordenix.ppym.user.databinding.ActivityLogOffBinding
import com.tordenix.ppym.user.login.model.request.Sign
import com.tordenix.ppym.user.login.requestapi.LoginRequestApi

@Service(path = "/user/logoff")
class LogOffActivity : PpymActivity<ActivityLogOffBinding>(), IService {

    override fun viewBindingClass(): Class<ActivityLogOffBinding> =
        ActivityLogOffBinding::class.java

    /**
     * Set once verifyLogOff succeeds, so later submits go straight to requestLogOff.
     */
    private var verifyOk = false
    /**
     * Null until a phone verification result arrives. While it is null, requestLogOff opens the
     * verification page instead of logging off.
     */
    private var verifySign: String? = null

    private val ossImage = "img_logoff_description.png"

    override fun setupView(viewBinding: ActivityLogOffBinding) {
        Glide.with(this).load(ossService.getYlOssUrl(ossImage)).into(viewBinding.image)

        viewBinding.titleBar.setLeftClickListener {
            onBackPressed()
        }

        // Copies the agreement state onto submit's checked state so the button reflects whether
        // logoff is allowed.
        viewBinding.agreement.setOnClickListener {
            val checked = viewBinding.agreement.isChecked
            viewBinding.agreement.isChecked = !checked
            viewBinding.submit.isChecked = !checked
        }

        viewBinding.submit.setOnClickListener {
            if (viewBinding.agreement.isChecked) {
                if (verifyOk) {
                    requestLogOff()
                } else {
                    requestVerify()
                }
            }
        }

    }

    private fun requestVerify() {
        RequestHelper.obtain(LoginRequestApi::class.java).verifyLogOff()
            .callback(this, object :
                DefaultRequestCallback<Response<Void>>() {
                override fun onSuccess(response: Response<Void>?) {
                    // Proceeds without another tap. With no sign yet, this opens phone
                    // verification.
                    verifyOk = true
                    requestLogOff()
                }

                override fun onFailed(response: Response<Void>?) {
                    // A null failure response shows no dialog, so the tap appears to do nothing.
                    response?.let {
                        tipsViewService.showConfirm(
                            response.errorInfo?.message,
                            "我知道了"
                        ) { di, _ ->
                            di.dismiss()
                        }
                    }
                }
            })
    }

    private fun requestLogOff() {
        // After verification returns, onActivityResult only stores the sign; the user must tap
        // submit again to reach the confirmation dialog.
        if (verifySign == null) {
            SpRouter.getService(MineRouterApi::class.java).startVerifyPhoneForResult(this)
            return
        }
        val userService = Spa.getService(UserService::class.java)
        val phone = userService.getPhone()
        tipsViewService.showConfirm(
            "确认注销", "再次与您确认，注销成功后手机号\"$phone\"将永久注销", phone,
            "#FF3841", false, "取消注销", "确认注销"
        ) { _, _ ->
            val requestBody = Sign()
            // The sign obtained from phone verification is the proof sent with the logoff request.
            requestBody.sign = verifySign
            RequestHelper.obtain(LoginRequestApi::class.java).logoff(requestBody)
                .callback(this, object :
                    DefaultRequestCallback<Response<Void>>() {
                    override fun onSuccess(response: Response<Void>?) {
                        // The local session is logged out before navigating, so the success page
                        // and the main page it opens run without the old user.
                        Spa.getService(UserService::class.java).logout(this@LogOffActivity)
                        val loginRouterApi = SpRouter.getService(LoginRouterApi::class.java)
                        loginRouterApi.startLogoffSuccess()
                        finish()
                    }
                })
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled verification leaves verifySign as it was. If it is still null, the next
        // submit reopens verification.
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        when (requestCode) {
            // 手机号验证页面返回的签名
            89 -> {
                // Null data leaves the sign unchanged. A missing "sign" extra sets it to null, so
                // the next submit asks for verification again.
                data?.let { verifySign = it.getStringExtra("sign") }
            }
        }
    }
}
