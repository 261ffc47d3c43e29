/*
 * Shows an order awaiting payment and lets the user pay by Alipay, WeChat Pay or account balance.
 * setupView reads the amount, deadline, order ids, balance and business type from the router
 * arguments. It greys out balance payment when the balance is below the amount. Clicks update
 * selected and payMode, and submit sends a pre-pay request; the mode the server returns decides
 * whether PayService launches a third-party payment or the page closes at once. PayService reports
 * back through the PayListener methods: success finishes the activity, while errors and
 * cancellation only show a toast.
 */
package com.tordenix.ppyl.trade

import android.graphics.Color
import android.os.Handler
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View

import chao.android.tools.servicepool.Spa
import chao.java.tools.servicepool.IService
import chao.java.tools.servicepool.annotation.Service

import com.tordenix.ppyl.trade.databinding.WaitingPayPageBinding
import com.tordenix.ppym.base.PpymActivity
import com.tordenix.ppym.btl.base.DefaultRequestCallback
import com.tordenix.ppym.btl.base.network.RequestHelper
import com.tordenix.ppym.btl.base.network.entry.Response
import com.tordenix.ppym.services.thirdpartyapi.PayService
import com.tordenix.ppym.utils.UIUtil
import com.tordenix.ppym.widgets.toast.ToastUtil

/**
 * 待付款页面，可选择支付宝、微信或账户余额支付。
 */
@Service(path = "/trade/waitingPay")
class WaitingPayActivity : PpymActivity<WaitingPayPageBinding>(), View.OnClickListener,
    PayService.PayListener, IService {

    /**
     * Payment bridge taken from the service pool; aliPay and wxPay report their outcome back to
     * this activity as the listener.
     */
    private val payService = Spa.getService(PayService::class.java)
    private var amount: Float = 0f;
    private lateinit var orderIds: List<String>;
    /**
     * The option view that is currently checked; setupView assigns it before any click can read
     * it.
     */
    private lateinit var selected: View;
    private var endTime: Long = 0
    private var balance: Float = 0f;
    /**
     * Mode sent in the pre-pay request. It starts as ALI_PAY to match the aliPay view that
     * setupView selects first.
     */
    private var payMode: String = "ALI_PAY";
    private var businessType:String = "";

    override fun viewBindingClass() = WaitingPayPageBinding::class.java

    private val countDownHandler = Handler(Handler.Callback {

        false
    })

    private fun cancelCountDown() {

    }

    private fun countDown() {
        countDownHandler.obtainMessage(1).sendToTarget()
    }

    override fun setupView(viewBinding: WaitingPayPageBinding) {
        // The back arrow asks for confirmation instead of leaving at once; only the leave choice
        // dismisses the dialog and runs the normal back navigation.
        viewBinding.titleBar.setLeftClickListener({
            tipsViewService.showConfirm(
                "确认要放弃付款?\n" +
                        "订单会保留一段时间，请尽快支付",
                "残忍离开", "继续支付", { dialog, i ->
                    dialog.dismiss()
                    onBackPressed()
                }, { dialog, i ->
                    dialog?.dismiss()
                }
            )
        })
        // These router arguments must be present before the views are filled. orderIds needs at
        // least one entry, because orderIds[0] is shown below.
        amount= routerViewService.getRouterFloat("amount");
        endTime = routerViewService.getRouterLong("endTime");
        orderIds = routerViewService.getSerializable("orderIds") as List<String>;
        balance = routerViewService.getRouterFloat("balance");
        businessType=routerViewService.getRouterString("businessType");

        viewBinding.surplus.text = "剩余支付时间: ${endTime}"
        viewBinding.amount.text = amount.toString();
        viewBinding.orderNo.text = "订单编号: ${orderIds[0]}"
        viewBinding.aliPay.setOnClickListener(this)
        viewBinding.changePay.setOnClickListener(this)
        viewBinding.wxPay.setOnClickListener(this)
        viewBinding.submit.setOnClickListener(this)
        selected = viewBinding.aliPay;
        // Balance payment is enabled only when the balance covers the amount. onClick repeats the
        // same check, since the changePay row itself stays clickable.
        if(balance>=amount){
            val amountStr = "当前账号余额¥$balance";
            val foregroundColorSpan = ForegroundColorSpan(Color.parseColor("#FF3841"))
            val spannableString = SpannableString(amountStr)
            // Colours only the number after the prefix. For a balance of 12.5 the text is
            // 当前账号余额¥12.5, and the span runs from index 7 (the prefix length) to 11, covering
            // 12.5.
            spannableString.setSpan(
                foregroundColorSpan,
                "当前账号余额¥".length, amountStr.length,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )

            viewBinding.changeCheck.isEnabled=true;
            viewBinding.changeTitle.setTextColor(UIUtil.getColor(R.color.title));
            viewBinding.changeSubtitle.setTextColor(UIUtil.getColor(R.color.title));
            viewBinding.changeSubtitle.text = spannableString;
        }else{
            val amountStr = "当前账户余额不足¥$balance";
            viewBinding.changeCheck.isEnabled=false;
            viewBinding.changeTitle.setTextColor(UIUtil.getColor(R.color.weak_text_ababab));
            viewBinding.changeSubtitle.setTextColor(UIUtil.getColor(R.color.weak_text_ababab));
            viewBinding.changeSubtitle.text = amountStr;
        }
    }

    /**
     * Clicking the option that is already selected does nothing. A submit click leaves the
     * selection unchanged, and a changePay click with too little balance matches no branch, so the
     * check states below only repaint the existing choice.
     */
    override fun onClick(v: View) {
        if(selected==v){
            return;
        }
        if (v == viewBinding.aliPay) {
            selected = viewBinding.aliPay
            payMode="ALI_PAY";
        } else if (v == viewBinding.wxPay) {
            selected = viewBinding.wxPay
            payMode="WEI_XIN_PAY";
        } else if (v == viewBinding.changePay && balance >= amount) {
            selected = viewBinding.changePay
            payMode="ACCOUNT_PAY";
        } else if (v == viewBinding.submit) {
            requestPrePay()
        }
        // Exactly one of the three checks ends up on, because selected is always one of these
        // three views.
        viewBinding.aliPay.isChecked = selected == viewBinding.aliPay;
        viewBinding.wxPay.isChecked = selected == viewBinding.wxPay;
        viewBinding.changeCheck.isChecked = selected == viewBinding.changePay;
    }

    private fun requestPrePay(){
        // amount is sent as its Float text; for example, 12.5f becomes "12.5".
        val body = PrePayBody(orderIds,payMode,amount.toString(),businessType)
        RequestHelper.obtain(TradeApi::class.java)
            .prePay(body)
            .callback(this,object : DefaultRequestCallback<Response<PrePayResult>>(){
            override fun onSuccess(t: Response<PrePayResult>?) {
                // A null response ends the callback without starting any payment.
                if(t==null){
                    return;
                }
                // Dispatches on the mode the server returned, not the local payMode; an
                // unrecognised mode does nothing.
                val paymentMode = t.entry.paymentMode;
                when (paymentMode) {
                    "ALI_PAY" -> {
                        payService.aliPay(this@WaitingPayActivity,t.entry.payData,this@WaitingPayActivity);
                    }
                    "WEI_XIN_PAY" -> {
                        payService.wxPay(t.entry.payData,this@WaitingPayActivity);
                    }
                    "ACCOUNT_PAY" -> {//账户余额支付
                        // Balance payment needs no SDK step, so a successful pre-pay counts as
                        // paid and the page closes.
                        onPaySuccess();
                    }
                }
            }
        })
    }

    override fun onPaySuccess() {
        // Closing the page is the only action taken on success.
        finish();
    }

    override fun onPayError(errorCode: Int, message: String) {
        // Shows the payment SDK's message and keeps the page open, so the user can submit again.
        ToastUtil.show(this,message);
    }

    override fun onPayCancel() {
        // Cancellation only shows a toast; the selection and the page stay as they were.
        ToastUtil.show(this,"支付已取消");
    }
}
