/*
 * Shows a full-page privacy consent screen reached via "/main/privacy", which may carry a
 * "desRoutePath" to open after consent. setupView loads two images and builds two paragraphs, each
 * with one tappable title that opens a web page. Declining sends the user to the launcher and
 * records nothing. Agreeing runs sdkInit, then either navigates to desRoutePath or sets RESULT_OK,
 * stores "privacy_agreement" = true and finishes 300 ms later. Back presses are swallowed, so one
 * of the two buttons must be used.
 */
package com.tordenix.ppyl.main.home

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Handler
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View

import chao.android.tools.router.SpRouter
import chao.android.tools.servicepool.Spa
import chao.java.tools.servicepool.IService
import chao.java.tools.servicepool.annotation.Service

import com.bumptech.glide.Glide
import com.google.common.base.Stopwatch
import com.tordenix.ppyl.main.R
import com.tordenix.ppyl.main.databinding.PrivacyPageBinding
import com.tordenix.ppym.base.PpymActivity
import com.tordenix.ppym.base.StorageHelper
import com.tordenix.ppym.base.constant.H5PageRoutes
import com.tordenix.ppym.services.routeapi.h5.H5RouterApi
import com.tordenix.ppym.services.serviceapi.ContextService
import com.tordenix.ppym.services.serviceapi.ShanYanService
import com.tordenix.ppym.services.thirdpartyapi.AlibcService
import com.tordenix.ppym.services.thirdpartyapi.huawei.agc.RemoteConfigService
import com.tordenix.ppym.services.thirdpartyapi.im.TencentIMService
import com.tordenix.ppym.thirdparty.bugly.BuglyInit
import com.tordenix.ppym.thirdparty.kuaichuanad.AdManager
import com.tordenix.ppym.thirdparty.qiyu.QiyuManager
import com.tordenix.ppym.thirdparty.umeng.UMManager

import java.util.concurrent.TimeUnit
import java.util.regex.Pattern

@Service(path = "/main/privacy")
class PrivacyActivity : PpymActivity<PrivacyPageBinding>(), IService {

    /**
     * Empty means no onward route, and a missing router string also falls back to empty. In that
     * case agree reports RESULT_OK instead of navigating.
     */
    private var desRoutePath: String = ""

    override fun viewBindingClass(): Class<PrivacyPageBinding> {
        return PrivacyPageBinding::class.java
    }

    override fun setupView(viewBinding: PrivacyPageBinding) {
        desRoutePath = routerViewService.getRouterString("desRoutePath") ?: ""
        Glide.with(this).load(R.drawable.privacy_title).into(viewBinding.title)
        Glide.with(this).load(R.drawable.ppym_privacy_content).into(viewBinding.privacyContent)

        val userAgreementContent = "《拼拼有礼用户注册协议》"
        val userPrivacyContent = "《拼拼有礼隐私政策》"
        val agreementStrUser = "请您了解，您需要注册成为拼拼有礼用户后方可使用本软件的网上购物功能，在您注册前您仍可以浏览本软件中的商品和服务内容(关于注册，您可参考" +
                userAgreementContent +
                ")。请您充分了解在使用本软件过程中我们可能收集、使用或共享您个人信息的情形，希望您着重关注:"
        val spannableStringUser = SpannableString(agreementStrUser)
        // The title is compiled as a regex, but its bracket and Chinese characters have no special
        // regex meaning, so it matches literally. The loop spans every occurrence, which is one in
        // this text.
        val patterUserAgree = Pattern.compile(userAgreementContent)
        val patternUser = patterUserAgree.matcher(agreementStrUser)
        while (patternUser.find()) {
            spannableStringUser.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    SpRouter.getService(H5RouterApi::class.java).startWeb(H5PageRoutes.PPYL_USER_AGREEMENT)
                }

                override fun updateDrawState(ds: TextPaint) {
                    // Uses a fixed color rather than the link color and skips super, so the link
                    // is drawn without an underline; the color string is parsed on each draw.
                    ds.color = Color.parseColor("#FF6034")
                }
            }, patternUser.start(), patternUser.end(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        }
        viewBinding.userAgreement.text = spannableStringUser
        viewBinding.userAgreement.movementMethod = LinkMovementMethod.getInstance()

        val agreementStrPrivacy = "关于您个人信息的相关问题请详见" +
                userPrivacyContent +
                "全文，请您认真阅读并充分理解，如您同意我们的政策内容，请点击同意并继续使用本软件。我们会不断完善技术和安全管理，保护您的个人信息。"
        val spannableStringPrivacy = SpannableString(agreementStrPrivacy)
        val patterPrivacyAgree = Pattern.compile(userPrivacyContent)
        val patternPrivacy = patterPrivacyAgree.matcher(agreementStrPrivacy)
        while (patternPrivacy.find()) {
            spannableStringPrivacy.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    SpRouter.getService(H5RouterApi::class.java).startWeb(H5PageRoutes.PPYL_PRIVACY_AGREEMENT)
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.color = Color.parseColor("#FF6034")
                }
            }, patternPrivacy.start(), patternPrivacy.end(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        }
        viewBinding.userPrivacy.text = spannableStringPrivacy
        viewBinding.userPrivacy.movementMethod = LinkMovementMethod.getInstance()

        // Only starts the home-screen intent. The activity is not finished and no flag is written,
        // so the consent state stays unset.
        viewBinding.notAgree.setOnClickListener {
            val intent = Intent(Intent.ACTION_MAIN)
            intent.addCategory("android.intent.category.HOME")
            startActivity(intent)
        }

        viewBinding.agree.setOnClickListener {
            // SDKs are initialized synchronously within this click, before any navigation, so
            // their setup follows the user's agreement on this page.
            sdkInit()
            if (!TextUtils.isEmpty(desRoutePath)) {
                routeService.navigationByPath(this, desRoutePath)
            } else {
                // With no destination, a caller that started this page for a result receives
                // RESULT_OK.
                setResult(Activity.RESULT_OK)
            }
            // finish is delayed 300 ms through a Handler on the current thread's looper, while the
            // flag on the next line is written immediately within the same click.
            Handler().postDelayed({ finish() }, 300)
            StorageHelper.getStableStorage().putBoolean("privacy_agreement", true)
        }
    }

    /**
     * Empty and without super, so Back neither finishes nor leaves this page.
     */
    override fun onBackPressed() {
        // nothing to do
    }

    /**
     * Runs each SDK initialization one after another on the calling thread. It uses the
     * application and context from ContextService, and passes buildService to Bugly.
     */
    fun sdkInit() {
        val contextService = Spa.getService(ContextService::class.java)
        val applicationContext = contextService.getApplicationContext()
        val application = contextService.getApplication()
        AdManager.init(application)
        Spa.getService(UMManager::class.java).init(this)
        BuglyInit.init(applicationContext, buildService)
        Spa.getService(AlibcService::class.java).init(application)
        // The stopwatch brackets only QiyuManager.init, and its elapsed milliseconds go to
        // standard output through println.
        val stopwatch = Stopwatch.createStarted()
        QiyuManager.init(applicationContext)
        println("qiyu init spent: ${stopwatch.elapsed(TimeUnit.MILLISECONDS)}")
        // Passes this activity's applicationContext, unlike the surrounding calls, which use the
        // one from ContextService.
        Spa.getService(TencentIMService::class.java).init(this.applicationContext)
        Spa.getService(ShanYanService::class.java).let {
            it.init(applicationContext)
            it.preFetchPhoneNumber(applicationContext)
        }
        Spa.getService(RemoteConfigService::class.java).init(applicationContext)
    }

}
