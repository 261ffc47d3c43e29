/*
 * Displays the privacy-consent dialog, registered as a service under "/dialog/privacyDialog".
 * initFragment applies the show settings, and setupDialogView wires the two buttons and builds the
 * consent text. Declining calls MainRouteApi.finishApp(). Agreeing writes "privacy_agreement" =
 * true to stable storage and dismisses the dialog. The two bracketed titles in the text are bold
 * links that open web pages through H5RouterApi.
 */
package com.tordenix.ppyl.main.dialogs

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import android.view.View

import androidx.appcompat.app.AppCompatDialog

import chao.android.tools.router.SpRouter
import chao.android.tools.servicepool.Spa
import chao.java.tools.servicepool.IService
import chao.java.tools.servicepool.annotation.Service

import com.bumptech.glide.Glide
import com.tordenix.ppyl.main.databinding.PrivacyDialogBinding
import com.tordenix.ppym.base.StorageHelper
import com.tordenix.ppym.base.constant.H5PageRoutes
import com.tordenix.ppym.btl.base.dialog.BaseDialog
import com.tordenix.ppym.services.routeapi.h5.H5RouterApi
import com.tordenix.ppym.services.routeapi.main.MainRouteApi
import com.tordenix.ppym.services.serviceapi.OssService

@Service(path = "/dialog/privacyDialog")
class PrivacyDialog : BaseDialog<PrivacyDialogBinding>(), IService {

    override fun viewBindingClass(): Class<PrivacyDialogBinding> {
        return PrivacyDialogBinding::class.java
    }

    override fun initFragment() {
        super.initFragment()
        setShowPriority(1000)
        forceShowHighPriority()
        disableCancelable()
    }

    override fun setupDialogView(dialog: AppCompatDialog, viewBinding: PrivacyDialogBinding) {
        viewBinding.notAgree.setOnClickListener {
            SpRouter.getService(MainRouteApi::class.java).finishApp()
        }
        viewBinding.agree.setOnClickListener {
            StorageHelper.getStableStorage().putBoolean("privacy_agreement", true)
            dismiss()
        }
        val whole = "点击同意即表示已阅读《拼拼有礼用户注册服务协议》和《拼拼有礼隐私政策》"
        val userAgreement = "《拼拼有礼用户注册服务协议》"
        val privacyAgreement = "《拼拼有礼隐私政策》"
        // Offsets come from indexOf, so both titles must appear verbatim in whole; a missing one
        // yields -1 and setSpan would throw. Example: the prefix before the first title is 10
        // chars and that title is 14, so start = 10 and middle = 24. After the one-char joiner,
        // privacyStart = 25 and end = 35, which is the full string length.
        val start = whole.indexOf(userAgreement)
        val middle = start + userAgreement.length
        val privacyStart = whole.indexOf(privacyAgreement)
        val end = privacyStart + privacyAgreement.length
        val builder = SpannableString(whole)
        val userAgreementBold = StyleSpan(Typeface.BOLD)
        val privacyBold = StyleSpan(Typeface.BOLD)
        builder.setSpan(object : ClickableSpan() {
            override fun onClick(v: View) {
                SpRouter.getService(H5RouterApi::class.java).startWeb(H5PageRoutes.PPYL_USER_AGREEMENT)
            }

            // Sets only the color and skips super, so the title takes the link color but not the
            // underline that ClickableSpan draws by default.
            override fun updateDrawState(ds: TextPaint) {
                ds.color = ds.linkColor
            }
        }, start, middle, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        builder.setSpan(object : ClickableSpan() {
            override fun onClick(v: View) {
                SpRouter.getService(H5RouterApi::class.java).startWeb(H5PageRoutes.PPYL_PRIVACY_AGREEMENT)
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = ds.linkColor
            }
        }, privacyStart, end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        // Two separate StyleSpan objects are needed because setting one span object again moves it
        // rather than attaching it to a second range.
        builder.setSpan(userAgreementBold, start, middle, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        builder.setSpan(privacyBold, privacyStart, end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        viewBinding.text.text = builder
        // Without LinkMovementMethod the TextView does not route taps to ClickableSpan.onClick, so
        // the titles would not respond.
        viewBinding.text.movementMethod = LinkMovementMethod.getInstance()
        // 加载背景图片
        Glide.with(viewBinding.image).load(Spa.getService(OssService::class.java).getYlOssUrl("bg_privacy_dialog.webp")).into(viewBinding.image)
    }

}
