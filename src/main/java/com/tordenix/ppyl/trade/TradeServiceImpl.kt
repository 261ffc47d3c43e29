/*
 * Runs a payment flow. It fetches the payment methods offered for a business type and shows a
 * bottom-sheet picker, or skips the picker when the caller supplies a mode. It then requests
 * prepay data from the server, hands that data to the Alipay or WeChat SDK through PayService, and
 * polls the server for the final status. Every per-payment value lives in fields set by a pay
 * overload, so pay must run first, and a new pay call overwrites the state of the previous one.
 * The class is its own click listener and PayService.PayListener, so dialog clicks and SDK results
 * both come back into this instance.
 */
package com.tordenix.ppyl.trade

import android.app.Activity
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.FrameLayout

import chao.android.tools.servicepool.Spa
import chao.java.tools.servicepool.IService
import chao.java.tools.servicepool.annotation.Service

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.tordenix.ppyl.trade.databinding.PaySelectDialogBinding
import com.tordenix.ppym.btl.base.DefaultRequestCallback
import com.tordenix.ppym.btl.base.dialog.ActivityDialogHelper
import com.tordenix.ppym.btl.base.network.RequestHelper
import com.tordenix.ppym.btl.base.network.entry.ListResponse
import com.tordenix.ppym.btl.base.network.entry.Response
import com.tordenix.ppym.network.RequestObservableCall
import com.tordenix.ppym.network.RequestView
import com.tordenix.ppym.services.delegateapi.TipsViewService
import com.tordenix.ppym.services.serviceapi.RouteService
import com.tordenix.ppym.services.serviceapi.TradeService
import com.tordenix.ppym.services.thirdpartyapi.PayService
import com.tordenix.ppym.utils.BundleBuilder
import com.tordenix.ppym.utils.UIUtil
import com.tordenix.ppym.widgets.toast.ToastUtil

@Service(disableIntercept = true)
class TradeServiceImpl : TradeService, View.OnClickListener, PayService.PayListener, IService {

    /**
     * Payment-mode codes as they appear in the server's payment list and prepay response, and as
     * sent back in PrePayBody; the picker matches them with String.contains against all listed
     * codes joined together.
     */
    companion object {
        const val ALI_PAY = "ALI_PAY"
        const val WX_PAY = "WEI_XIN_PAY"
        const val CHANGE_PAY = "ACCOUNT_PAY"
    }

    /**
     * The no-argument Handler binds to the looper of the thread that creates this service; polling
     * and the delayed activity finish are both posted here.
     */
    private val handler = Handler()
    private val finishActivityRunnable = Runnable { finish() }
    private lateinit var viewBinding: PaySelectDialogBinding

    /**
     * Parsed with toFloat in showPayDialog, so it must be a numeric string such as "30.00".
     */
    private var payAmount = "0"
    /**
     * Sent in PrePayBody; changed by checkPayMode or by a "paymentMode" map entry, and otherwise
     * kept from the previous payment.
     */
    private var payMode = ALI_PAY
    private lateinit var activity: Activity
    /**
     * All ids go to prePay, but queryPayResult asks only about the first one.
     */
    private lateinit var orderIds: List<String>
    private var businessType = ""
    private var payFailedRoute: String? = ""
    private var paySuccessRoute: String? = ""
    private var payListener: PayService.PayListener? = null

    /**
     * The row last chosen; checkPayMode derives every row's checked state from it, so it must be
     * assigned before that call.
     */
    private lateinit var selected: View
    private var bottomDialog: BottomSheetDialog? = null
    /**
     * Assigned only when the payment list contains an ACCOUNT_PAY entry and never cleared, so a
     * later list without that entry reuses the earlier balance.
     */
    private var accountBalance: String? = null
    /**
     * Counts result queries for the current payment; payCallback resets it to 0, the first query
     * runs at once, and at 8 polling stops.
     */
    private var pollingCount: Int = 0
    private var onDismissListener: DialogInterface.OnDismissListener? = null
    /**
     * Set only by the map overload and not reset by the other overloads, so its value carries over
     * between payments.
     */
    private var closeAfterPayFinish = false

    private val payService = Spa.getService(PayService::class.java)

    private val tipsViewService = Spa.getService(TipsViewService::class.java)

    override fun pay(
        activity: Activity, orderIds: List<String>, payAmount: String, businessType: String,
        paySuccessRoute: String?, payFailedRoute: String?, payListener: PayService.PayListener?
    ) {
        // Same as the full overload with no dismiss listener.
        pay(
            activity,
            orderIds,
            payAmount,
            businessType,
            paySuccessRoute,
            payFailedRoute,
            null,
            payListener
        )
    }

    override fun pay(
        activity: Activity,
        orderIds: List<String>,
        payAmount: String,
        businessType: String,
        paySuccessRoute: String?,
        payFailedRoute: String?,
        onDismissListener: DialogInterface.OnDismissListener?,
        listener: PayService.PayListener?
    ) {
        // Replaces every field the previous call left, then fetches the payment methods, which
        // leads to the picker.
        this.orderIds = orderIds
        this.payAmount = payAmount
        this.businessType = businessType
        this.activity = activity
        this.onDismissListener = onDismissListener
        this.payListener = listener
        this.payFailedRoute = payFailedRoute
        this.paySuccessRoute = paySuccessRoute

        requestPaymentMode(activity)
    }

    /**
     * Only keys whose values are non-null override fields; absent keys keep the values from the
     * last payment or the defaults.
     */
    override fun pay(
        activity: Activity,
        orderIds: List<String>,
        map: Map<String, Any?>,
        onDismissListener: DialogInterface.OnDismissListener?,
        payListener: PayService.PayListener?
    ) {
        this.orderIds = orderIds
        this.activity = activity
        this.onDismissListener = onDismissListener
        this.payListener = payListener
        if (map["payAmount"] != null) {
            payAmount = map["payAmount"].toString()
        }
        if (map["businessType"] != null) {
            businessType = map["businessType"].toString()
        }
        if (map["payFailedRoute"] != null) {
            payFailedRoute = map["payFailedRoute"].toString()
        }
        if (map["paySuccessRoute"] != null) {
            paySuccessRoute = map["paySuccessRoute"].toString()
        }
        if (map.containsKey("closeAfterPayFinish")) {
            // A present "closeAfterPayFinish" key must map to a Boolean, since the unchecked cast
            // fails on null or any other type.
            closeAfterPayFinish = map["closeAfterPayFinish"] as Boolean
        }
        // A non-empty mode skips the picker and goes straight to prepay, e.g. {"paymentMode":
        // "WEI_XIN_PAY"} prepays with WeChat without showing a dialog; an empty string falls
        // through to the picker.
        if (map["paymentMode"] != null) {
            val paymentMode = map["paymentMode"].toString()
            if (!TextUtils.isEmpty(paymentMode)) {
                payMode = paymentMode
                requestPrePay()
                return
            }
        }
        requestPaymentMode(activity)
    }

    /**
     * Builds a fresh dialog and binding on every call; all four rows report clicks to onClick.
     */
    private fun showPayDialog(accountBalance: String?, paymentModes: String) {

        bottomDialog = BottomSheetDialog(activity, R.style.BottomSheetDialog)
        bottomDialog?.setCanceledOnTouchOutside(false)
        val view = LayoutInflater.from(activity)
            .inflate(R.layout.pay_select_dialog, FrameLayout(activity), false)
        bottomDialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        viewBinding = PaySelectDialogBinding.bind(view)
        viewBinding.aliPay.setOnClickListener(this)
        viewBinding.changePay.setOnClickListener(this)
        viewBinding.wxPay.setOnClickListener(this)
        viewBinding.submit.setOnClickListener(this)

        // Alipay is the initial selection, in step with the ALI_PAY default of payMode, unless it is
        // not offered (see below).
        selected = viewBinding.aliPay

        // Dismisses the dialog and then hands it to the caller's dismiss listener as the
        // DialogInterface.
        viewBinding.close.setOnClickListener {
            bottomDialog?.dismiss()
            onDismissListener?.onDismiss(bottomDialog)
        }

        bottomDialog?.setContentView(view)

        // A null balance leaves the balance row with its layout defaults. Example: balance "50"
        // and amount "30" give 50.0 >= 30.0, so the row is enabled and the text reads "...¥50.0".
        val accountBalanceFloat = accountBalance?.toFloat()
        val payAmountFloat = payAmount.toFloat()
        if (accountBalanceFloat != null) {
            if (accountBalanceFloat >= payAmountFloat) {
                val balanceStri = "当前账号余额¥$accountBalanceFloat"
                val colorSpan = ForegroundColorSpan(Color.parseColor("#FF3841"))
                val span = SpannableString(balanceStri)
                // Index 7 is just past the six-character prefix and the ¥ sign, so the colour
                // covers only the number.
                span.setSpan(colorSpan, 7, balanceStri.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                viewBinding.changeCheck.isEnabled = true
                viewBinding.changeTitle.setTextColor(UIUtil.getColor(R.color.title))
                viewBinding.changeSubtitle.setTextColor(UIUtil.getColor(R.color.title))

                viewBinding.changeSubtitle.text = span
            } else {
                val balanceStr = "当前账户余额不足¥$accountBalanceFloat"
                // A disabled balance row takes no clicks, and the fallback selection below skips
                // it.
                viewBinding.changePay.isEnabled = false
                viewBinding.changeTitle.setTextColor(UIUtil.getColor(R.color.weak_text_ababab))
                viewBinding.changeSubtitle.setTextColor(UIUtil.getColor(R.color.weak_text_ababab))
                viewBinding.changeSubtitle.text = balanceStr
            }
        }

        // Hide every row first, then show only those whose code appears in the joined list; e.g.
        // "ALI_PAYACCOUNT_PAY" shows Alipay and balance.
        viewBinding.aliPay.visibility = GONE
        viewBinding.changePay.visibility = GONE
        viewBinding.wxPay.visibility = GONE

        if (paymentModes.contains(ALI_PAY)) {
            viewBinding.aliPay.visibility = VISIBLE
        }

        if (paymentModes.contains(WX_PAY)) {
            viewBinding.wxPay.visibility = VISIBLE
        }

        if (paymentModes.contains(CHANGE_PAY)) {
            viewBinding.changePay.visibility = VISIBLE
        }

        // When Alipay is not offered, the default selection moves to WeChat, else to an enabled
        // balance row. If neither applies, selected stays on the hidden Alipay row and payMode
        // keeps its current value.
        if (!paymentModes.contains(ALI_PAY)) {
            if (paymentModes.contains(WX_PAY)) {
                selected = viewBinding.wxPay
                checkPayMode(WX_PAY)
            } else if (paymentModes.contains(CHANGE_PAY) && viewBinding.changePay.isEnabled) {
                selected = viewBinding.changePay
                checkPayMode(CHANGE_PAY)
            }
        }

        // The binding root has a parent only after setContentView above, so this lookup must come
        // after it.
        val parent = viewBinding.root.parent as View
        BottomSheetBehavior.from(parent)
        bottomDialog?.show()
    }

    /**
     * Matches the clicked view against the bound rows; submit prepays with whatever payMode is
     * current.
     */
    override fun onClick(v: View) {
        when (v) {
            viewBinding.aliPay -> {
                selected = viewBinding.aliPay
                checkPayMode(ALI_PAY)
            }
            viewBinding.wxPay -> {
                selected = viewBinding.wxPay
                checkPayMode(WX_PAY)
            }
            viewBinding.changePay -> {
                selected = viewBinding.changePay
                checkPayMode(CHANGE_PAY)
            }
            viewBinding.submit -> {
                requestPrePay()
            }
        }
    }


    /**
     * The balance row shows its state through changeCheck rather than the row itself.
     */
    private fun checkPayMode(paymentMode: String) {
        payMode = paymentMode
        viewBinding.aliPay.isChecked = selected == viewBinding.aliPay
        viewBinding.wxPay.isChecked = selected == viewBinding.wxPay
        viewBinding.changeCheck.isChecked = selected == viewBinding.changePay
    }

    /**
     * 获取支付方式
     */
    private fun requestPaymentMode(activity: Activity) {
        // Only a successful response leads to the picker. Example: entries ALI_PAY and ACCOUNT_PAY
        // with balance "12.5" yield the string "ALI_PAYACCOUNT_PAY" and accountBalance "12.5".
        RequestHelper.obtain(TradeApi::class.java)
            .payment(businessType)
            .options()
            .withProgressUI()
            .callback(
                activity as RequestView,
                object :
                    DefaultRequestCallback<ListResponse<PaymentModel>>() {
                    override fun onSuccess(result: ListResponse<PaymentModel>) {
                        val builder = StringBuilder()
                        var i = 0
                        val size = result.entry.size
                        while (i < size) {
                            val paymentModel = result.entry[i]
                            builder.append(paymentModel.paymentMode)
                            if (paymentModel.paymentMode == CHANGE_PAY) {
                                this@TradeServiceImpl.accountBalance = paymentModel.accountBalance
                            }
                            ++i
                        }
                        // Passes the field, not a local, so the value may come from an earlier
                        // payment.
                        showPayDialog(accountBalance, builder.toString())
                    }
                })
    }

    /**
     * Sends the chosen mode and amount for all order ids; both failure paths report error code 6.
     */
    private fun requestPrePay() {
        val orderModel = PrePayBody(orderIds, payMode, payAmount, businessType)
        RequestHelper.obtain(TradeApi::class.java)
            .prePay(orderModel)
            .options()
            .withProgressUI()
            .callback(
                activity as RequestView,
                object : RequestObservableCall.Callback<Response<PrePayResult>> {
                    override fun onSuccess(result: Response<PrePayResult>?) {
                        if (result == null) {
                            ToastUtil.show(activity, "预支付异常")
                            return
                        }
                        // Branches on the mode the server returns, not on payMode. A balance
                        // payment needs no SDK, so it goes straight to result polling; any other
                        // code does nothing.
                        when (result.entry.paymentMode) {
                            CHANGE_PAY -> onPaySuccess()
                            ALI_PAY -> payService.aliPay(
                                activity,
                                result.entry.payData,
                                this@TradeServiceImpl
                            )
                            WX_PAY -> payService.wxPay(
                                result.entry.payData,
                                this@TradeServiceImpl
                            )
                        }
                    }

                    override fun onFailed(result: Response<PrePayResult>?) {
                        payError(6, "预支付失败")
                    }

                    override fun onError(throwable: Throwable?, message: String?) {
                        payError(6, "预支付失败")
                    }
                })
    }

    //获取支付结果轮询 一秒获取一次，如果获取满8次，就提示用户，支付高峰期延迟问题
    private fun pollingPayResult() {
        // Increment before scheduling: count 1 posts with 0 ms delay, and counts 2 to 8 wait 1000
        // ms each.
        pollingCount++
        handler.postDelayed(pollingPayResultRunnable, if (pollingCount == 1) 0L else 1000L)
    }

    /**
     * A single shared runnable, so removeCallbacks can cancel any pending query.
     */
    private val pollingPayResultRunnable = Runnable { queryPayResult() }

    private fun queryPayResult() {
        var orderId = ""
        // With no order ids the query is sent with an empty order id.
        if (!orderIds.isNullOrEmpty()) {
            orderId = orderIds[0]
        }

        RequestHelper.obtain(TradeApi::class.java)
            .queryPayResult(orderId, businessType)
            .options()
            .callback(
                activity as RequestView,
                object :
                    RequestObservableCall.Callback<Response<PayResult>> {
                    override fun onSuccess(result: Response<PayResult>?) {
                        val payResult = result!!.entry
                        // Drops any queued query before choosing the next step, so at most one
                        // poll stays pending.
                        handler.removeCallbacks(pollingPayResultRunnable)
                        when (payResult.payStatus) {
                            "PAY_SUCCESS" -> paySuccess()
                            "PAY_FAIL" -> payError(6, payResult.failMsg)
                            else -> {
                                // After the 8th pending answer polling stops and only the waiting
                                // dialog is shown; the listener gets no callback and no route is
                                // followed.
                                if (pollingCount == 8) {
                                    payWaiting()
                                } else {
                                    pollingPayResult()
                                }
                            }
                        }
                    }

                    override fun onFailed(result: Response<PayResult>?) {
                        val error = result!!.errorInfo
                        // A missing error info or response code is reported as code 0.
                        payError(error?.responseCode?.toInt() ?: 0, error?.message)
                    }

                    override fun onError(throwable: Throwable?, message: String?) {
                        // Transport errors are reported with code 2 and the framework's message.
                        payError(2, message)
                    }
                })
    }

    /**
     * Both SDK outcomes just start polling; the final status comes from the server, and the SDK's
     * error code and message are ignored.
     */
    override fun onPaySuccess() {
        payCallback()
    }

    override fun onPayError(errorCode: Int, msg: String?) {
        payCallback()
    }

    /**
     * Cancel does not poll; it notifies the listener and goes to the failure route at once.
     */
    override fun onPayCancel() {
        payListener?.onPayCancel()

        val routeService = Spa.getService(RouteService::class.java)
        routeService.navigation(activity, payFailedRoute)
        if (closeAfterPayFinish) {
            handler.postDelayed(finishActivityRunnable, 300)
        }
    }

    private fun payCallback() {
        // Dismisses the picker only while the activity is alive, then shows a non-cancelable
        // progress dialog for the polling period.
        if (!activity.isFinishing) {
            bottomDialog?.dismiss()
        }
        tipsViewService.bindActivity(activity)
        tipsViewService.showProgressDialog("正在查询支付结果\n请耐心等待", false)
        // Resetting here gives every payment its own 8 queries.
        pollingCount = 0
        pollingPayResult()
    }

    private fun paySuccess() {
        // The listener is called before navigation; the activity finish comes 300 ms later, if
        // requested.
        payListener?.onPaySuccess()
        val routeService = Spa.getService(RouteService::class.java)
        routeService.navigation(activity, paySuccessRoute)
        tipsViewService.hideProgressDialog()
        tipsViewService.unbindActivity()
        if (closeAfterPayFinish) {
            handler.postDelayed(finishActivityRunnable, 300)
        }
    }

    private fun payError(errorCode: Int, msg: String?) {
        // Shared by prepay failures, a "PAY_FAIL" status and query errors; same order as
        // paySuccess, but with the failure route.
        payListener?.onPayError(errorCode, msg)

        val routeService = Spa.getService(RouteService::class.java)
        routeService.navigation(activity, payFailedRoute)

        tipsViewService.hideProgressDialog()
        tipsViewService.unbindActivity()
        if (closeAfterPayFinish) {
            handler.postDelayed(finishActivityRunnable, 300)
        }
    }

    private fun payWaiting() {
        // Unbinds the progress dialog before showing the one-button confirm dialog, since no
        // further result callback follows.
        tipsViewService.hideProgressDialog()
        tipsViewService.unbindActivity()
        ActivityDialogHelper.show(
            activity, "/dialog/confirmDialog", BundleBuilder()
                .putString("title", "温馨提示")
                .putString(
                    "content",
                    "亲，系统正在处理中，如遇支付高峰期会有5分钟延迟，请耐心等待哦!"
                )
                .putInt("contentTextSize", 13)
                .putString("contentTextColor", "#999999")
                .putInt("contentGravity", Gravity.START)
                .putInt("leftVisibility", GONE)
                .putString("rightButtonText", "我知道了")
                .build()
        )
    }

    /**
     * Finishes the activity, then cancels the pending finish and poll so neither runs against the
     * finished activity.
     */
    private fun finish() {
        activity.finish()

        handler.removeCallbacks(finishActivityRunnable)
        handler.removeCallbacks(pollingPayResultRunnable)
    }


}
