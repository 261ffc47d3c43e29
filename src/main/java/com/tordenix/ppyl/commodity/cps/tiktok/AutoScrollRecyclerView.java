/*
 * Scrolls the list by itself: start() posts a task that moves it 2 px right and 2 px down every 16
 * ms and reposts itself while both flags hold. A press pauses scrolling, and lifting or cancelling
 * the touch resumes it once start() has been called.
 */
package com.tordenix.ppyl.commodity.cps.tiktok;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;

/**
 * 自动滚动的 recycleView
 */
public class AutoScrollRecyclerView extends RecyclerView {

    /**
     * 时间间隔，每隔 16ms 滚动一次
     */
    private static final long TIME_AUTO_POLL = 16;

    private boolean running; // 正在运行
    /**
     * Set by start() and never cleared here, so once auto scrolling has been started, every touch
     * release restarts it.
     */
    private boolean canRun;  // 允许自动滚动


    public AutoScrollRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 启动自动滚动
     */
    public void start() {
        // Stopping first removes any pending post, so repeated start() calls keep only one task in
        // the queue.
        if (running)
            stop();
        canRun = true;
        running = true;
        postDelayed(autoPollTask, TIME_AUTO_POLL);
    }

    /**
     * 暂停自动滚动
     */
    public void stop() {
        running = false;
        removeCallbacks(autoPollTask);
    }

    AutoPollTask autoPollTask = new AutoPollTask(this);

    static class AutoPollTask implements Runnable {

        /**
         * Held weakly so a queued post does not by itself keep the view reachable.
         */
        private final WeakReference<AutoScrollRecyclerView> mReference;

        public AutoPollTask(AutoScrollRecyclerView reference) {
            this.mReference = new WeakReference<AutoScrollRecyclerView>(reference);
        }

        @Override
        public void run() {
            AutoScrollRecyclerView recyclerView = mReference.get();
            if (recyclerView != null && recyclerView.running && recyclerView.canRun) {
                recyclerView.scrollBy(2, 2);
                // Reposting forms the 16 ms loop; it ends as soon as running is cleared or the
                // view has been collected.
                recyclerView.postDelayed(recyclerView.autoPollTask, TIME_AUTO_POLL);
            }

        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (running) {
                    stop();
                }
                break;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_OUTSIDE:
                if (canRun) {
                    start();
                }
                break;
        }
        return super.onTouchEvent(event);
    }
}
