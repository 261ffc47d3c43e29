/*
 * Screen that takes pasted text, sends it to the marketing link-convert request and shows the
 * converted text together with the first returned commodity. setupView wires the buttons, the
 * input hint, the TextWatcher and a LiveBus subscription whose clip text lands in the input
 * through clip. Commit calls requestLinkConvert, and its success callback swaps the before panel
 * for the after panel; Retry swaps them back. In clip, the fallback reads a key from stable
 * storage and removes it after use, so that stored text fills the input only once.
 */
package com.tordenix.ppyl.marketing.linkconvert

import android.graphics.Color
import android.graphics.Typeface
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.view.View

import androidx.lifecycle.Observer

import chao.android.tools.servicepool.Spa
import chao.java.tools.servicepool.IService
import chao.java.tools.servicepool.annotation.Service

import com.bumptech.glide.Glide
import com.tordenix.ppyl.marketing.databinding.ActivityLinkConvertPageBinding
import com.tordenix.ppyl.marketing.request.LinkConvert
import com.tordenix.ppyl.marketing.request.LinkConvertRequest
import com.tordenix.ppyl.marketing.request.MarketingRequestApi
import com.tordenix.ppym.base.PpymActivity
import com.tordenix.ppym.base.StorageHelper
import com.tordenix.ppym.base.commodity.entry.BaseCommodityItemEntry
import com.tordenix.ppym.base.constant.ImageResources
import com.tordenix.ppym.btl.base.BtlBusConstant
import com.tordenix.ppym.btl.base.DefaultRequestCallback
import com.tordenix.ppym.btl.base.network.RequestHelper
import com.tordenix.ppym.btl.base.network.entry.Response
import com.tordenix.ppym.services.serviceapi.ShareService
import com.tordenix.ppym.services.serviceapi.storage.StorageService
import com.tordenix.ppym.utils.ClipUtil
import com.tordenix.ppym.utils.LiveBus
import com.tordenix.ppym.utils.SoftKeyboardUtil
import com.tordenix.ppym.utils.ViewUtil
import com.tordenix.ppym.widgets.toast.ToastUtil

/**
 * Registered through the Service annotation at the path below, and implements TextWatcher so that
 * edits to the input control the commit button.
 */
@Service(path = "/marketing/linkConvert")
class LinkConvertActivity : PpymActivity<ActivityLinkConvertPageBinding>(), TextWatcher, IService {

    /**
     * Used only by clip, to read and then delete the stored pasteboard text.
     */
    private val storageService: StorageService = StorageHelper.getStableStorage()

    override fun viewBindingClass(): Class<ActivityLinkConvertPageBinding> {
        return ActivityLinkConvertPageBinding::class.java
    }

    override fun setupView(viewBinding: ActivityLinkConvertPageBinding) {
        setStatusBarColor(Color.WHITE)
        viewBinding.simpleTitleBar.setLeftClickListener(View.OnClickListener {
            onBackPressed()
        })

        Glide.with(this@LinkConvertActivity).load(ImageResources.IMG_LINK_CONVERT_TUTORIAL).into(viewBinding.ivTutorial)

        // Clears both fields and hides the goods card, but leaves the before and after panels as
        // they are.
        viewBinding.linkConvertClear.setOnClickListener(View.OnClickListener {
            viewBinding.linkConvertContent.text = null
            viewBinding.linkConvertAfterContent.text = null

            viewBinding.linkConvertGoods.visibility = View.GONE
        })

        // Keeps the input text so it can be edited and resubmitted; only the result and the goods
        // card are reset before returning to the before panel.
        viewBinding.linkConvertRetry.setOnClickListener(View.OnClickListener {
            viewBinding.linkConvertAfterContent.text = null

            viewBinding.linkConvertGoods.visibility = View.GONE

            viewBinding.rlConvertBefore.visibility = View.VISIBLE
            viewBinding.rlConvertAfter.visibility = View.GONE
        })

        // The request reads the input text at the moment of the click; the keyboard is hidden
        // after the request is sent.
        viewBinding.linkConvertCommit.setOnClickListener(View.OnClickListener {
            requestLinkConvert()
            SoftKeyboardUtil.hideSoftInput(this, viewBinding.linkConvertCommit)
        })

        viewBinding.linkConvertCopy.setOnClickListener(View.OnClickListener {
            copy2Clipboard()
        })

        viewBinding.linkConvertShare.setOnClickListener(View.OnClickListener {
            // Shares whatever the result field holds at click time, even if it is empty.
            Spa.getService(ShareService::class.java).shareText(this, viewBinding.linkConvertAfterContent.text.toString())
        })
        viewBinding.linkConvertContent.addTextChangedListener(this)

        setDesc()
        ViewUtil.editTextSlide(viewBinding.linkConvertContent)
        ViewUtil.editTextSlide(viewBinding.linkConvertAfterContent)

        // Each NEW_CLIP_TEXT value, observed with this activity as the lifecycle owner, is passed
        // to clip.
        LiveBus.subscribeSticky(BtlBusConstant.NEW_CLIP_TEXT, this, String::class.java, object : Observer<String> {
            override fun onChanged(text: String) {
                clip(text)
            }
        })

    }

    private fun requestLinkConvert() {
        val linkCovertUrl: String = viewBinding.linkConvertContent.text.toString()
        val request = LinkConvertRequest(linkCovertUrl)

        // The callback is bound to this activity; on success the reply decides which panel and
        // goods card are shown.
        RequestHelper.obtain(MarketingRequestApi::class.java).linkConvert(request).callback(this, object : DefaultRequestCallback<Response<LinkConvert>?>() {

            override fun onSuccess(t: Response<LinkConvert>?) {
                // A null reply or entry leaves every view unchanged, so the before panel stays up.
                if (t == null || t.entry == null) {
                    return
                }

                viewBinding.rlConvertBefore.visibility = View.GONE
                viewBinding.rlConvertAfter.visibility = View.VISIBLE
                viewBinding.linkConvertAfterContent.setText(t.entry!!.text)

                val itemList: List<BaseCommodityItemEntry>? = t.entry!!.itemList
                if (itemList == null || itemList.isEmpty()) {
                    viewBinding.linkConvertGoods.visibility = View.GONE
                } else {
                    // Only the first commodity is displayed; any further items in the list are
                    // ignored.
                    val commodityItemEntry: BaseCommodityItemEntry = itemList[0]

                    Glide.with(this@LinkConvertActivity)
                        .load(commodityItemEntry.getMainPicUrl())
                        .into(viewBinding.linkConvertGoodsImage)
                    viewBinding.linkConvertGoodsTitle.text = commodityItemEntry.getItemTitle()
                    viewBinding.linkConvertGoodsPrice.setSecondText(commodityItemEntry.getItemEndPrice())
                    viewBinding.linkConvertGoodsCommission.text = commodityItemEntry.getCommission()
                    viewBinding.linkConvertGoods.visibility = View.VISIBLE
                }
            }
        })
    }

    private fun setDesc() {
        // Indices 9 to 31 (end exclusive) cover the 22 characters from the first opening
        // parenthesis through "URL", so that segment of the hint is drawn dark, 1.1 times larger
        // and bold.
        val string = SpannableString("请粘贴您需要转换的(文案+淘口令)/(文案+链接)/商品URL到这里，支持淘宝/京东/苏宁/唯品会的平台链接转换。")
        string.setSpan(ForegroundColorSpan(Color.parseColor("#1B1B1F")), 9, 31, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        string.setSpan(RelativeSizeSpan(1.1f), 9, 31, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        string.setSpan(StyleSpan(Typeface.BOLD), 9, 31, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        viewBinding.linkConvertContent.hint = string
    }

    private fun copy2Clipboard() {
        // An empty result shows a different toast and copies nothing.
        val linkCovertContent: String = viewBinding?.linkConvertAfterContent?.text.toString()
        if (!TextUtils.isEmpty(linkCovertContent)) {
            ClipUtil.clip(this, linkCovertContent)
            ToastUtil.show(this, "新链接已复制到粘贴板")
        } else {
            ToastUtil.show(this, "粘贴板内容为空")
        }
    }

    /**
     * Non-empty text that differs from the current input first clears the stale result and goods
     * card, because they would describe an earlier link. Text equal to the input is simply written
     * again. Empty text, or a missing input view, falls back to the stored pasteboard text.
     */
    private fun clip(text: String) {
        if (!TextUtils.isEmpty(text) && viewBinding?.linkConvertContent != null) {
            if (text != viewBinding?.linkConvertContent!!.text.toString()) {
                viewBinding?.linkConvertAfterContent?.setText("")
                viewBinding?.linkConvertGoods?.visibility = View.GONE
            }

            viewBinding?.linkConvertContent!!.setText(text)
        } else {
            // Fall back to the text stored under the pasteboard key, consumed once used
            val pasteboardKey: String = packageName + ".pasteboard.text"
            val pasteboardText = storageService.getString(pasteboardKey, "")
            if (!TextUtils.isEmpty(pasteboardText) && viewBinding?.linkConvertContent != null) {
                // In this branch only the result text is cleared; the goods card keeps its current
                // visibility.
                if (pasteboardText != viewBinding?.linkConvertContent!!.text.toString()) {
                    viewBinding?.linkConvertAfterContent?.setText("")
                }

                viewBinding?.linkConvertContent!!.setText(pasteboardText)
                // Deleted after use, so a later empty event cannot fill the same stored text in
                // again.
                storageService.removeValueForKey(pasteboardKey)
            }
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Commit is enabled unless the text is empty. Deleting the last character gives a length
        // of 0 and disables it. The setText calls in clip pass through here as well.
        viewBinding.linkConvertCommit.isEnabled = (s == null || s.length != 0)
    }

    override fun afterTextChanged(s: Editable?) {
    }

}
