/*
 * Custom RelativeLayout that inflates a morning check-in share card and renders it off-screen into
 * a Bitmap. Callers fill the card in one of two ways: setData, where Glide loads the avatar
 * (circle-cropped) and the QR code image and ViewUtil builds the text lines, or setQRCode with a
 * ready bitmap. They then call createImage to measure, lay out and draw the card. Both
 * constructors run init, which looks up the child views once; the setters depend on those lookups
 * through their non-null assertions.
 */
package com.tordenix.ppyl.marketing.widgets

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.tordenix.ppyl.marketing.R
import com.tordenix.ppym.base.utils.ViewUtil

class MorningShareImg : RelativeLayout {

    private var mContext: Context? = null

    private var ivAvatar: ImageView? = null
    private var tvUserName: TextView? = null
    private var ivQRCode: ImageView? = null
    private var tvBonus: TextView? = null
    private var tvPeriods: TextView? = null
    private var tvDesc: TextView? = null

    private var onClickListener: OnClickListener? = null

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context)
    }

    private fun init(context: Context) {
        mContext = context
        // With attachToRoot set to true, the layout is added as a child of this view and the
        // returned view is this layout itself, so the lookups below search its children.
        val inflate = LayoutInflater.from(context).inflate(R.layout.morning_share_img, this, true)
        ivAvatar = inflate.findViewById(R.id.iv_avatar)
        tvUserName = inflate.findViewById(R.id.tv_user_name)
        ivQRCode = inflate.findViewById(R.id.iv_qr_code)
        tvBonus = inflate.findViewById(R.id.tv_bonus)
        tvPeriods = inflate.findViewById(R.id.tv_periods)
        tvDesc = inflate.findViewById(R.id.tv_desc)
    }

    /**
     * Measures with UNSPECIFIED specs so the card takes its natural content size whatever its
     * parent. It then lays itself out at the origin and draws into an ARGB_8888 bitmap of exactly
     * that size. A measured width or height of zero makes Bitmap.createBitmap throw.
     */
    fun createImage(): Bitmap {
        measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
            MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
        val measuredWidth = measuredWidth
        val measuredHeight = measuredHeight
        layout(0, 0, measuredWidth, measuredHeight)

        val bitmap = Bitmap.createBitmap(measuredWidth, measuredHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)

        canvas.drawColor(Color.TRANSPARENT)
        draw(canvas)
        return bitmap
    }

    fun setQRCode(qrCode: Bitmap?) {
        ivQRCode!!.setImageBitmap(qrCode)
    }

    /**
     * Glide finishes both image loads asynchronously, so createImage shows the images only if it
     * runs after those loads complete.
     */
    fun setData(bonus: String?, periods: Int, avatarUrl: String?, userName: String?, qrCodeImgUrl: String?) {
        Glide.with(this)
            .load(avatarUrl)
            .apply(RequestOptions.bitmapTransform(CircleCrop()))
            .into(ivAvatar!!)

        Glide.with(this)
            .load(qrCodeImgUrl)
            .into(ivQRCode!!)

        tvUserName!!.text = userName
        ViewUtil.setText(tvBonus, "我已获得", bonus, "元奖金", "0")
        ViewUtil.setNumber(tvPeriods, "累计参与", periods, "期早起打卡")
        ViewUtil.setText(tvDesc, "和【", userName, "】一起早起打卡", "")
    }

    // Only stores the listener; it is not attached to the view.
    override fun setOnClickListener(l: OnClickListener?) {
        onClickListener = l
    }
}
