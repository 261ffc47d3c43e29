/*
 * Shows the user's assigned tutor: a header image loads and tutor data is requested, then the
 * reply fills the avatar, the name and a description whose WeChat-id segment is enlarged and
 * tappable. After the reply, whether a QR code URL is present decides between setupTutor and
 * setupUnSetTutor, which set visibility and the two button handlers. Each copy action, from a
 * button or the tappable text, goes through openWx.
 */
package com.tordenix.ppym.user.tutor

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.ClickableSpan
import android.text.style.RelativeSizeSpan
import android.view.View

import chao.android.tools.servicepool.Spa
import chao.java.tools.servicepool.IService
import chao.java.tools.servicepool.annotation.Service

import com.bumptech.glide.Glide
import com.tordenix.ppym.base.PpymActivity
import com.tordenix.ppym.base.constant.H5PageRoutes
import com.tordenix.ppym.base.constant.ImageResources
import com.tordenix.ppym.btl.base.DefaultRequestCallback
import com.tordenix.ppym.btl.base.network.RequestHelper
import com.tordenix.ppym.btl.base.network.entry.Response
import com.tordenix.ppym.services.serviceapi.OssService
import com.tordenix.ppym.services.serviceapi.RouteService
import com.tordenix.ppym.services.serviceapi.ShareService
import com.tordenix.ppym.services.thirdpartyapi.WXService
import com.tordenix.ppym.user.UserApi
import com.tordenix.ppym.user.databinding.ActivityMyTutorBinding
import com.tordenix.ppym.utils.ClipUtil
import com.tordenix.ppym.widgets.toast.ToastUtil

@Service(path = "/user/myTutor")
class MyTutorActivity : PpymActivity<ActivityMyTutorBinding>(),IService {
    companion object{
        /**
         * Computed once, when the companion object is first initialised, by looking up OssService
         * through Spa, so that service must be resolvable by then.
         */
        private val HEADER_URL = Spa.getService(OssService::class.java).getOssUrl("bg_my_tutor_header.png")
    }

    override fun viewBindingClass(): Class<ActivityMyTutorBinding> = ActivityMyTutorBinding::class.java

    override fun setupView(viewBinding: ActivityMyTutorBinding) {
            viewBinding.titleBar.setLeftClickListener { onBackPressed() }
            Glide.with(viewBinding.root).load(HEADER_URL).into(viewBinding.header)
            // This class sets the copy, save and question click handlers only inside a successful,
            // non-null reply, so until then those views get no listener from here.
            requestTutor()

    }

    private fun requestTutor(){
        RequestHelper.obtain(UserApi::class.java)
            .tutor
            .callback(this,object :DefaultRequestCallback<Response<MyTutorBean>>(){
                override fun onSuccess(response: Response<MyTutorBean>) {
                    val tutor = response.entry
                    // A missing entry only shows a toast, and the rest of the screen stays as the
                    // layout defines it.
                    if(tutor == null){
                        ToastUtil.show(this@MyTutorActivity,"导师数据为空")
                        return
                    }
                    Glide.with(this@MyTutorActivity).load(tutor.headImg).into(viewBinding.avatar)
                    viewBinding.userName.text = tutor.nickName
                    viewBinding.description.text = ""
                    val tips = "我是您的专属推广导师，销售、推广、操作学习等问题都可以联系我。➕微信${tutor.wxNo}"
                    // The closing phrase is added after tips, so the spans, which end at
                    // tips.length, never cover it.
                    val tips1 = "$tips,大家一起交流学习"
                    val string = SpannableString(tips1)
                    val clickSpan = object : ClickableSpan(){
                        override fun onClick(widget: View) {
                            openWx(tutor.wxNo)
                        }

                        // Drops the link underline and uses the body text colour, so the tappable
                        // part differs only by its larger size.
                        override fun updateDrawState(ds: TextPaint) {
                            super.updateDrawState(ds)
                            ds.isUnderlineText = false
                            ds.color = Color.parseColor("#333333")
                        }
                    }
                    // enlarge and make clickable the "➕微信" part followed by the WeChat id
                    string.setSpan(RelativeSizeSpan(1.1f),31,tips.length,Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                    // Offset 31 is the length of the fixed sentence before "➕微信". For wxNo "abc",
                    // tips has 37 characters and both spans cover 31 to 37. A null wxNo is
                    // rendered as the text "null" inside the span.
                    string.setSpan(clickSpan,31,tips.length,Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

                    viewBinding.description.text = string
                    // Both a null and an empty QR URL count as having no QR code.
                    if(TextUtils.isEmpty(tutor.wxQrUrl)){
                        setupUnSetTutor(tutor)
                    }else{
                        setupTutor(tutor)
                    }
                    // Set on both branches, so the help page link works whether or not a QR code
                    // exists.
                    viewBinding.question.setOnClickListener {
                        Spa.getService(RouteService::class.java).navigation(this@MyTutorActivity,H5PageRoutes.COMMON_PROBLEM)
                    }
                }


            })
    }

    fun setupTutor(myTutor: MyTutorBean){
        viewBinding.copyWx.setOnClickListener {
            openWx(myTutor.wxNo)
        }
        viewBinding.savePic.setOnClickListener {
            Spa.getService(ShareService::class.java).saveImage(this,listOf(myTutor.wxQrUrl))
            ToastUtil.show(this,"保存成功")
        }
        // noQrCode itself is not hidden here; hiding its layout is what removes it from view.
        viewBinding.qrCode.visibility = View.VISIBLE
        viewBinding.noQrCodeLayout.visibility = View.GONE
        Glide.with(viewBinding.root).load(myTutor.wxQrUrl).into(viewBinding.qrCode)
    }

    fun setupUnSetTutor(myTutor: MyTutorBean){
        viewBinding.qrCode.visibility = View.GONE
        viewBinding.noQrCode.visibility = View.VISIBLE
        viewBinding.noQrCodeLayout.visibility = View.VISIBLE
        viewBinding.copyWx.setOnClickListener {
            openWx(myTutor.wxNo)
        }
        viewBinding.savePic.setOnClickListener {
            // Without a QR image, saving only reports that the image is empty.
            tipsViewService.showToast("微信二维码图片为空")
        }
        // A fixed image resource fills the placeholder slot in place of the QR code.
        Glide.with(viewBinding.root).load(ImageResources.IMG_SUFFIX_FANS_LIST).into(viewBinding.noQrCode)
    }

    fun openWx(wxNo:String?){
        // A null or empty id stops here, so the `?: ""` fallback below never supplies the copied
        // text. Otherwise the id is copied, a toast confirms it, and a dialog's confirm button
        // opens WeChat and closes the dialog.
        if(TextUtils.isEmpty(wxNo)){
            tipsViewService.showToast("微信号为空。")
            return
        }
        ClipUtil.clip(this,wxNo?:"")
        tipsViewService.showToast("微信号已复制到粘贴板")
        tipsViewService.showConfirm("微信已经复制好啦！快去加我微信吧","去加微信吧"){
            dialog, _ -> Spa.getService(WXService::class.java).openWXApp()
            dialog.dismiss()
        }
    }
}
