/*
 * Shows a dialog with a morning share poster. On setup it fetches the poster data from the network
 * and fills the poster view, and its two buttons either share or save a bitmap drawn from that
 * view. Both actions go through createPoster, which clears the external temp directory and then
 * writes the drawn bitmap under the fixed name in_0, so each action replaces the file left by the
 * one before. Each action shows the tipsViewService progress dialog at its start and hides it when
 * it ends.
 */
package com.tordenix.ppyl.marketing.dialogs

import androidx.appcompat.app.AppCompatDialog
import chao.android.tools.servicepool.Spa
import com.tordenix.ppyl.marketing.databinding.DialogMorningShareBinding
import com.tordenix.ppyl.marketing.request.MarketingRequestApi
import com.tordenix.ppyl.marketing.request.MorningShareInfo
import com.tordenix.ppym.btl.base.DefaultRequestCallback
import com.tordenix.ppym.btl.base.dialog.BaseDialog
import com.tordenix.ppym.btl.base.network.RequestHelper
import com.tordenix.ppym.btl.base.network.entry.Response
import com.tordenix.ppym.btl.utils.FileUtils
import com.tordenix.ppym.services.serviceapi.ShareService
import com.tordenix.ppym.services.thirdpartyapi.share.MUMShareCallback
import com.tordenix.ppym.services.thirdpartyapi.share.UMService

class MorningShareDialog : BaseDialog<DialogMorningShareBinding>() {

    override fun viewBindingClass(): Class<DialogMorningShareBinding> =
        DialogMorningShareBinding::class.java

    override fun setupDialogView(dialog: AppCompatDialog, vb: DialogMorningShareBinding) {
        request()
        vb.ivWx.setOnClickListener {
            share(UMService.PLATFORM_WX)
        }
        vb.ivSave.setOnClickListener {
            saveImg()
        }
    }

    private fun request() {
        RequestHelper.obtain(MarketingRequestApi::class.java)
            .getMorningShareInfo()
            .options()
            .withProgressUI()
            .callback(object : DefaultRequestCallback<Response<MorningShareInfo>>() {
                override fun onSuccess(t: Response<MorningShareInfo>) {
                    viewBinding.morningShareImg.setData(
                        t.entry.totalRewards,
                        t.entry.attendCount,
                        t.entry.headImg,
                        t.entry.nickName,
                        t.entry.qrCode
                    )
                }
            })
    }

    /**
     * Every share callback hides the progress dialog, onStart included, so it covers only drawing
     * and saving the poster and starting the share.
     */
    private fun share(platform: Int) {
        tipsViewService.showProgressDialog()
        val posterPath = createPoster("in_0")
        Spa.getService(UMService::class.java).share(
            activity, platform, "", posterPath,
            object : MUMShareCallback {
                override fun onResult(platform: Int) {
                    tipsViewService.hideProgressDialog()
                }

                override fun onCancel(platform: Int) {
                    tipsViewService.hideProgressDialog()
                }

                override fun onError(platform: Int, throwable: Throwable) {
                    tipsViewService.hideProgressDialog()
                }

                override fun onStart(platform: Int) {
                    tipsViewService.hideProgressDialog()
                }
            }
        )
    }

    /**
     * The single poster path goes into a list because saveImage takes a list of paths, and the
     * toast appears as soon as saveImage returns.
     */
    private fun saveImg() {
        tipsViewService.showProgressDialog()
        val filePaths = ArrayList<String>()
        filePaths.add(createPoster("in_0"))
        val shareService = Spa.getService(ShareService::class.java)
        shareService.saveImage(activity,filePaths)
        tipsViewService.hideProgressDialog()
        tipsViewService.showToast("保存成功")
    }

    /**
     * Clearing the temp directory first removes earlier temporary files, including any poster
     * saved before under the same name.
     */
    private fun createPoster(name: String): String {
        FileUtils.clearExternalTmpFileDir(activity)
        val bitmap = viewBinding.morningShareImg.createImage()
        return FileUtils.saveShareBitmap(activity, bitmap, name)
    }
}
