/*
 * Horizontal countdown row of day, hour, minute and second boxes with labels between them, built
 * from XML attributes at construction. Callers set a remaining time in seconds with setTimeStamp,
 * then call startCountDown. A task on the executor decrements the shared timeStamp once per
 * second, splits it with secToTimes and posts the parts to a weakly referencing Handler. That
 * Handler writes the parts into the boxes and calls the listener once the loop flag is cleared.
 * pauseCountDown, stopCountDown and destroy act by changing the fields that loop reads.
 */
package com.tordenix.ppym.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.tordenix.ppym.utils.ParseUtil;
import com.tordenix.ppym.utils.UIUtil;

import java.lang.ref.WeakReference;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public class CountDownView extends LinearLayout {

    /**
     * Kept so createTimeTV and createLabel can build child views.
     */
    private Context context;
    //后台线程每隔一秒递减1，通过Handler刷新UI
    private long timeStamp;
    private ExecutorService mExecutorService;
    private Future<?> countDownTask;
    //Handler
    private static final int UPDATE_UI_CODE = 101;
    private Handler myHandler;
    /**
     * Shared by the UI thread and the counting task: start sets it, pause clears it, the last tick
     * clears it, and the task sets it back to true after leaving the loop.
     */
    private boolean isContinue = false;
    private OnCountDownListener onCountDownListener;

    /**
     * The day views stay null unless showDay is set; the Handler checks tvDay before touching
     * either day view.
     */
    private TextView tvDay;
    private TextView tvDayLabel;
    private TextView tvHour;
    private TextView tvMinute;
    private TextView tvSecond;

    public CountDownView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public CountDownView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void init(Context context, AttributeSet attrs) {
        this.context = context;
        // A single thread. A second startCountDown cancels the earlier loop before queuing its own.
        mExecutorService = Executors.newSingleThreadExecutor();//初始化一个单线程化的线程池
        // Created on the constructing thread, so its messages are handled on that thread's Looper.
        myHandler = new MyHandler(this);//初始化Handler

        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);

        // Every attribute must be read before ta.recycle at the end of init.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.CountDownView);

        int timeTextSize = ta.getDimensionPixelSize(R.styleable.CountDownView_timeTextSize, UIUtil.sp2px(11));
        int timeTextColor = ta.getColor(R.styleable.CountDownView_timeTextColor, 0xFF333333);
        // A value of -1 marks an unset size or padding; createTimeTV applies only values of zero
        // or more.
        int timePaddingHorizontal = ta.getDimensionPixelSize(R.styleable.CountDownView_timePaddingHorizontal, -1);
        int timeTextHeight = ta.getDimensionPixelSize(R.styleable.CountDownView_timeTextHeight, -1);
        int timeTextWidth = ta.getDimensionPixelSize(R.styleable.CountDownView_timeTextWidth, -1);
        Drawable timeBackground = ta.getDrawable(R.styleable.CountDownView_timeBackground);
        boolean timeBold = ta.getBoolean(R.styleable.CountDownView_timeBold, false);

        boolean showDay = ta.getBoolean(R.styleable.CountDownView_showDay, false);
        boolean showHour = ta.getBoolean(R.styleable.CountDownView_showHour, true);

        String dayLabel = ta.getString(R.styleable.CountDownView_dayLabel);
        String minuteLabel = ta.getString(R.styleable.CountDownView_minuteLabel);
        String secondLabel = ta.getString(R.styleable.CountDownView_secondLabel);

        int colonTextColor = ta.getColor(R.styleable.CountDownView_colonTextColor, 0xFF333333);
        int colonTextSize = ta.getDimensionPixelSize(R.styleable.CountDownView_colonTextSize, UIUtil.sp2px(11));
        int colonMarginHorizontal = ta.getDimensionPixelSize(R.styleable.CountDownView_colonMarginHorizontal, 0);

        //--天
        if (showDay) {
            Drawable dayBackground = ta.getDrawable(R.styleable.CountDownView_dayBackground);
            int dayTextSize = ta.getDimensionPixelSize(R.styleable.CountDownView_dayTextSize, UIUtil.sp2px(11));
            // The default is non-zero, so the fallback to timeTextSize happens only when the
            // attribute is explicitly 0.
            if (dayTextSize == 0) dayTextSize = timeTextSize;
            int dayTextColor = ta.getColor(R.styleable.CountDownView_dayTextColor, 0);
            // The default colour 0 means unset and falls back to the time colour, so a fully
            // transparent day colour cannot be chosen.
            if (dayTextColor == 0) dayTextColor = timeTextColor;
            int dayPaddingHorizontal = ta.getDimensionPixelSize(R.styleable.CountDownView_dayPaddingHorizontal, -1);

            // Width is passed as -1, so the day box wraps its content and can widen for large day
            // counts; the optional min width keeps it from shrinking below a set size.
            tvDay = createTimeTV(-1, timeTextHeight, dayBackground, dayTextSize, dayTextColor, dayPaddingHorizontal, timeBold);
            int dayTextMinWidth = ta.getDimensionPixelSize(R.styleable.CountDownView_dayTextMinWidth, -1);
            if (dayTextMinWidth != -1) {
                tvDay.setMinWidth(dayTextMinWidth);
            }
            tvDay.setText("0");
            addView(tvDay);

            // The day label reuses the colon size, colour and margin.
            tvDayLabel = createLabel(colonTextSize, colonTextColor, colonMarginHorizontal, dayLabel);
            addView(tvDayLabel);
        }

        //--时
        if (showHour) {
            tvHour = createTimeTV(timeTextWidth, timeTextHeight, timeBackground, timeTextSize, timeTextColor, timePaddingHorizontal, timeBold);
            addView(tvHour);
            // The hour separator is always ':'; without showHour the hour box and its colon are
            // left out, and minutes still wrap at 60.
            addView(createLabel(colonTextSize, colonTextColor, colonMarginHorizontal, ":"));
        }

        //--分
        tvMinute = createTimeTV(timeTextWidth, timeTextHeight, timeBackground, timeTextSize, timeTextColor, timePaddingHorizontal, timeBold);
        addView(tvMinute);
        // An empty or missing minuteLabel falls back to ':'.
        addView(createLabel(colonTextSize, colonTextColor, colonMarginHorizontal, TextUtils.isEmpty(minuteLabel) ? ":" : minuteLabel));

        //--秒
        tvSecond = createTimeTV(timeTextWidth, timeTextHeight, timeBackground, timeTextSize, timeTextColor, timePaddingHorizontal, timeBold);
        addView(tvSecond);
        // The seconds label is optional, so the row may end with the seconds box.
        if (!TextUtils.isEmpty(secondLabel)) {
            addView(createLabel(colonTextSize, colonTextColor, colonMarginHorizontal, secondLabel));
        }

        ta.recycle();
    }

    /**
     * Builds one digit box that starts at "00". A negative width or height leaves it wrap-content,
     * and a negative padding keeps the TextView's own padding. Sizes are in pixels, which is why
     * COMPLEX_UNIT_PX is used.
     */
    private TextView createTimeTV(int width, int height,
                                  Drawable background,
                                  int textSize, int textColor,
                                  int paddingHorizontal,
                                  boolean bold) {
        TextView textView = new TextView(context);
        ViewGroup.LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        if (width >= 0) {
            params.width = width;
        }
        if (height >= 0) {
            params.height = height;
        }
        textView.setLayoutParams(params);
        if (paddingHorizontal >= 0) {
            textView.setPadding(paddingHorizontal, 0, paddingHorizontal, 0);
        }
        if (background != null) {
            textView.setBackground(background);
        }
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        textView.setTextColor(textColor);
        textView.setGravity(Gravity.CENTER);
        textView.setText("00");
        TextPaint paint = textView.getPaint();
        paint.setFakeBoldText(bold);
        return textView;
    }

    /**
     * Margins are set only when positive; otherwise addView supplies the layout's default params.
     * Font padding is turned off so the label gets no extra space above and below.
     */
    private TextView createLabel(int labelSize, int labelColor, int labelMarginHorizontal, String label) {
        TextView tvColon = new TextView(context);
        tvColon.setTextSize(TypedValue.COMPLEX_UNIT_PX, labelSize);
        tvColon.setTextColor(labelColor);
        tvColon.setIncludeFontPadding(false);
        tvColon.setGravity(Gravity.CENTER);
        tvColon.setText(label);
        if (labelMarginHorizontal > 0) {
            LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            params.setMargins(labelMarginHorizontal, 0, labelMarginHorizontal, 0);
            tvColon.setLayoutParams(params);
        }
        return tvColon;
    }

    /**
     * Takes seconds, and the running loop reads this same field, so a new value also changes a
     * countdown in progress.
     */
    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    /**
     * A value of 1 or less starts nothing and leaves the display unchanged. Otherwise the first
     * tick shows timeStamp - 1, so 3 shows 2, 1 and 0 one second apart.
     */
    public void startCountDown() {
        if (timeStamp <= 1) {
            isContinue = false;
        } else {
            isContinue = true;
            countDown();
        }
    }

    /**
     * The loop ends after its current one-second sleep; timeStamp keeps its value, so
     * startCountDown resumes from it.
     */
    public void pauseCountDown() {
        isContinue = false;
    }

    /**
     * The running loop ends on its next tick: 0 > 1 is false, timeStamp becomes -1, and secToTimes
     * shows all zeros.
     */
    public void stopCountDown() {
        timeStamp = 0;
    }

    /**
     * shutdownNow interrupts the running loop, and clearing the Handler drops queued updates; a
     * later startCountDown replaces the shut-down executor.
     */
    public void destroy() {
        if (mExecutorService != null) {
            mExecutorService.shutdownNow();
        }
        if (myHandler != null) {
            myHandler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * 异步线程实现倒计时，每隔一秒减一，便于同步更新UI
     */
    private void countDown() {
        Runnable countNum = new Runnable() {
            @Override
            public void run() {
                try {
                    while (isContinue) {
                        // The post-decrement compares the old value: from 2 the loop shows 1 and
                        // continues, and from 1 it shows 0 and clears the flag.
                        isContinue = timeStamp-- > 1;
                        String[] tms = secToTimes(timeStamp);
                        // UI更新
                        Message msg = new Message();
                        msg.obj = tms;
                        msg.what = UPDATE_UI_CODE;
                        if (myHandler != null) {
                            myHandler.sendMessage(msg);
                        }
                        // The sleep follows the post, so each value stays on screen for about a
                        // second before the next tick.
                        Thread.sleep(1000);
                    }
                    isContinue = true; //可重新开始
                } catch (InterruptedException | IllegalArgumentException e) {
                    e.printStackTrace();
                }
            }
        };
        Thread countdown = new Thread(countNum);

        // After destroy the executor is shut down, so a cached pool takes its place.
        if (mExecutorService == null || mExecutorService.isShutdown()) {
            mExecutorService = Executors.newCachedThreadPool();
        }
        if (countDownTask != null) {
            // Passing true interrupts an earlier loop that is asleep, sending it out through its
            // catch block.
            countDownTask.cancel(true);
        }
        countDownTask = mExecutorService.submit(countdown);//线程池执行
    }

    /**
     * Holds the view weakly so queued messages do not keep it reachable after the view is gone.
     */
    static class MyHandler extends Handler {
        private final WeakReference<CountDownView> mCountDownView;

        MyHandler(CountDownView countDownView) {
            mCountDownView = new WeakReference<>(countDownView);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            CountDownView countDownView = mCountDownView.get();
            if (msg.what == UPDATE_UI_CODE) {
                if (msg.obj != null) {
                    String[] tms = (String[]) msg.obj;
                    // Indexes 0 to 3 map to day, hour, minute and second, in the order secToTimes
                    // builds them.
                    for (int i = 0; i < tms.length; i++) {
                        switch (i) {
                            case 0:
                                //天
                                if (countDownView.tvDay != null) {
                                    String day = tms[0];
                                    // The day box and its label are hidden while the day part
                                    // parses to zero or less, so under a day only hours, minutes
                                    // and seconds show.
                                    if (ParseUtil.IntValueOf(day) <= 0) {
                                        countDownView.tvDay.setVisibility(GONE);
                                        countDownView.tvDayLabel.setVisibility(GONE);
                                    } else {
                                        countDownView.tvDay.setVisibility(VISIBLE);
                                        countDownView.tvDayLabel.setVisibility(VISIBLE);
                                        countDownView.updateTvText(day, countDownView.tvDay);
                                    }
                                }
                                break;
                            case 1:
                                //时
                                String hour = tms[1];
                                countDownView.updateTvText(hour, countDownView.tvHour);
                                break;
                            case 2:
                                //分
                                String minute = tms[2];
                                countDownView.updateTvText(minute, countDownView.tvMinute);
                                break;
                            case 3:
                                //秒
                                String second = tms[3];
                                countDownView.updateTvText(second, countDownView.tvSecond);
                                break;
                        }
                    }
                }
                // Reads the shared flag when the message is handled. The final tick clears it
                // before posting, so its update triggers onFinished, and a pause can clear it too.
                if (!countDownView.isContinue) {
                    if (countDownView.onCountDownListener != null) {
                        countDownView.onCountDownListener.onFinished();
                    }
                }
            }
        }
    }

    /**
     * Skips boxes that were never created, such as tvHour when showHour is off.
     */
    private void updateTvText(String text, TextView tv) {
        if (tv != null) {
            tv.setText(text);
        }
    }

    /**
     * 时分秒格式化，根据传入的秒数，并切割成天时分秒
     *
     * @param second 秒钟数
     * @return 切割后 [天, 时, 分, 秒]
     */
    private String[] secToTimes(long second) {
        // Worked example: 90061 gives min 1501, hour 25, hourSeconds 90000, day 1, hour 1, min 1
        // and sec 90061 - 90000 - 60 = 1, so ["1","01","01","01"].
        String[] times = new String[4];
        //小于等于0时全部置零
        if (second <= 0) {
            times[0] = "0";
            times[1] = "00";
            times[2] = "00";
            times[3] = "00";
            return times;
        }

        int min = (int) (second / 60);
        int hour;
        int day;
        int sec;

        // With 125 seconds, min is 2 and sec is 5, giving ["0","00","02","05"].
        if (min < 60) {        //如果小于一小时
            sec = (int) (second % 60);
            hour = 0;
            day = 0;
        } else {
            hour = min / 60;
            //总小时数对应的秒数，需在按天取余之前计算
            long hourSeconds = hour * 3600;
            if (hour < 24) {   //如果小于一天
                day = 0;
            } else {
                day = hour / 24;
                hour %= 24;
            }
            min = min % 60;
            // Seconds are what remains after the full hours and the leftover minutes are taken
            // away.
            sec = (int) (second - hourSeconds - min * 60);
        }
        // Days are not padded, unlike the other three parts.
        times[0] = day + "";
        times[1] = unitFormat(hour);
        times[2] = unitFormat(min);
        times[3] = unitFormat(sec);
        return times;
    }

    /**
     * 时间单位个位数补零
     *
     * @param i 输入传过来的时/分/秒
     * @return 时/分/秒
     */
    private String unitFormat(int i) {
        String retStr;
        if (i >= 0 && i < 10) {
            retStr = "0" + i;
        } else {
            retStr = "" + i;
        }
        return retStr;
    }

    /**
     * The listener is called from the Handler, on the view's thread, when an update is handled
     * while the loop flag is cleared.
     */
    public void setOnCountDownListener(OnCountDownListener onCountDownListener) {
        this.onCountDownListener = onCountDownListener;
    }

    public interface OnCountDownListener {
        void onFinished();
    }
}
