/*
 * Adds swipe-back-to-close to one activity through BGASwipeBackHelper. init must come first,
 * because it stores the activity, creates the delegate and builds the helper, and isSliding and
 * backward use that helper. Each init replaces the helper, so an instance controls only the
 * activity passed to it most recently. The delegate always permits swiping and passes a finished
 * swipe back to the helper.
 */
package com.tordenix.ppym.thirdparty.bga;

import android.app.Activity;

import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;

import cn.bingoogolapple.swipebacklayout.BGASwipeBackHelper;

import com.tordenix.ppym.services.thirdpartyapi.SwipeBackService;
import com.tordenix.ppym.thirdparty.R;

@Service
public class SwipeBackServiceImpl implements SwipeBackService, IService {

    /**
     * This stays null until init runs, so isSliding or backward called earlier throw
     * NullPointerException.
     */
    protected BGASwipeBackHelper mSwipeBackHelper;

    private Activity activity;

    private SwipeBackDelegate swipeBackDelegate;

    @Override
    public void init(Activity activity) {
        this.activity = activity;
        // The delegate has to exist before initSwipeBackFinish, because the helper's constructor
        // takes it.
        swipeBackDelegate = new SwipeBackDelegate();
        initSwipeBackFinish();
    }

    @Override
    public boolean isSliding() {
        return mSwipeBackHelper.isSliding();
    }

    @Override
    public void backward() {
        mSwipeBackHelper.backward();
    }

    private void initSwipeBackFinish() {
        // The settings below apply to the new helper only, so they are set again on every init.
        mSwipeBackHelper = new BGASwipeBackHelper(activity, swipeBackDelegate);
        // 设置滑动返回是否可用
        mSwipeBackHelper.setSwipeBackEnable(true);
        // 设置是否仅仅跟踪左侧边缘的滑动返回
        mSwipeBackHelper.setIsOnlyTrackingLeftEdge(true);
        // 设置是否是微信滑动返回样式
        mSwipeBackHelper.setIsWeChatStyle(true);
        // 设置阴影资源 id
        mSwipeBackHelper.setShadowResId(R.drawable.bga_sbl_shadow);
        // 是否显示滑动返回的阴影效果
        mSwipeBackHelper.setIsNeedShowShadow(true);
        // 设置阴影区域的透明度是否根据滑动的距离渐变
        mSwipeBackHelper.setIsShadowAlphaGradient(true);
        // 设置触发释放后自动滑动返回的阈值
        mSwipeBackHelper.setSwipeBackThreshold(0.3f);
        // 设置底部导航条是否悬浮在内容上
        mSwipeBackHelper.setIsNavigationBarOverlap(false);

    }

    private class SwipeBackDelegate implements BGASwipeBackHelper.Delegate {

        @Override
        public boolean isSupportSwipeBack() {
            // Always true, so swiping is allowed for every activity handed to init, with no
            // per-activity opt-out.
            return true;
        }

        /**
         * Slide progress is ignored.
         */
        @Override
        public void onSwipeBackLayoutSlide(float v) {

        }

        /**
         * A cancelled swipe needs no handling here.
         */
        @Override
        public void onSwipeBackLayoutCancel() {

        }

        @Override
        public void onSwipeBackLayoutExecuted() {
            // A completed swipe gesture is handed back to the helper's swipeBackward.
            mSwipeBackHelper.swipeBackward();
        }
    }

}
