/*
 * Calls PayService through Spa with a listener that turns each callback into a string in outcomes,
 * then blocks in waitFor until an answer arrives. The crash test calls uploadCrash directly and
 * reads BuglyInit's static flag afterwards.
 */
package com.tordenix.ppym.thirdparty;

import static com.tordenix.ppym.user.JobSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import chao.android.tools.TestApplication;
import chao.android.tools.servicepool.Spa;

import com.tordenix.ppym.services.thirdpartyapi.PayService;
import com.tordenix.ppym.thirdparty.bugly.BuglyInit;
import com.tordenix.ppym.thirdparty.bugly.CrashUploadServiceImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * Payments through the pay service (WeChat Pay without WeChat, Alipay answering unpaid here) and
 * the crash upload's lazy Bugly start.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class)
public class PayJobsTest {

    /**
     * JUnit builds a new instance for every test, so outcomes always starts empty.
     */
    private final List<String> outcomes = new ArrayList<>();

    /**
     * onPayError records errorCode and drops statusCode, so tests match on the error text alone.
     */
    private final PayService.PayListener listener = new PayService.PayListener() {
        @Override
        public void onPaySuccess() {
            outcomes.add("success");
        }

        @Override
        public void onPayError(int statusCode, String errorCode) {
            outcomes.add("error:" + errorCode);
        }

        @Override
        public void onPayCancel() {
            outcomes.add("cancel");
        }
    };

    @Test
    public void wechatPayWithoutWechatReportsIt() {
        Spa.getService(PayService.class).wxPay("{\"appid\":\"wx1\",\"partnerid\":\"p1\",\"prepayid\":\"pre1\","
                + "\"noncestr\":\"n1\",\"timestamp\":\"1700000000\",\"sign\":\"s1\",\"extend\":\"e1\"}", listener);
        // waitFor polls until the listener has written something and uses "pay answer" in its
        // failure message.
        waitFor("pay answer", () -> !outcomes.isEmpty());
        assertEquals("error:未安装微信或者微信版本过低", outcomes.get(0));
    }

    @Test
    public void alipayAnswersUnpaid() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        Spa.getService(PayService.class).aliPay(host, "app_id=1&biz_content=x", listener);
        waitFor("pay answer", () -> !outcomes.isEmpty());
        // Exactly one answer is required, and it must not be success; either an error or a cancel
        // passes.
        assertEquals(1, outcomes.size());
        assertFalse(outcomes.contains("success"));
    }

    @Test
    public void crashUploadStartsBuglyFirst() {
        new CrashUploadServiceImpl().uploadCrash(new IllegalStateException("test crash"));
        assertTrue(BuglyInit.sInit);
    }
}
