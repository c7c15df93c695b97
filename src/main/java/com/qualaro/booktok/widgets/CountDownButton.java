/*
 * A button that counts down. The constructor reads the duration, tick interval and colours from
 * XML attributes, then builds a single CountDownTimer. start() runs the timer. Each tick shows the
 * seconds left on a countDownColor background. Finishing restores the normal text and a
 * transparent background, then notifies the listener. The isFinish flag is shared by the timer
 * callbacks and callers.
 */
package com.qualaro.booktok.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.CompoundButton;

import androidx.core.content.ContextCompat;

import com.qualaro.booktok.R;

/**
 * 带有倒计时功能的Button
 */

public class CountDownButton extends CompoundButton {

    private Context mContext;//上下文

    private long millisInFuture;//倒计时总时间

    private long countDownInterval;//倒计时间隔时间

    private int normalColor;//普通未点击背景颜色

    private int countDownColor;//倒计时背景颜色

    private CountDownTimer countDownTimer;

    private boolean isFinish;//计时状态

    private OnFinishListener listener;

    public CountDownButton(Context context) {
        this(context, null);
    }

    public CountDownButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CountDownButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;

        //获取自定义属性并设置
        TypedArray mTypedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.CountDownButton, defStyleAttr, 0);
        // The XML attribute values are in milliseconds. Without them the default is a 60-second
        // countdown that ticks once per second.
        millisInFuture = mTypedArray.getInt(R.styleable.CountDownButton_millisInFuture, 60000);
        countDownInterval = mTypedArray.getInt(R.styleable.CountDownButton_countDownInterval, 1000);
        normalColor = mTypedArray.getColor(R.styleable.CountDownButton_normalColor, ContextCompat.getColor(mContext, R.color.transparent));
        countDownColor = mTypedArray.getColor(R.styleable.CountDownButton_countDownColor, ContextCompat.getColor(mContext, R.color.transparent));
        mTypedArray.recycle();

        // Starts as finished, so isFinish() returns true before start() is ever called.
        isFinish = true;
        setGravity(Gravity.LEFT);

        normalBackground();

        // The timer is built once from the values read above, so every start() uses the same
        // duration and interval.
        countDownTimer = new CountDownTimer(millisInFuture, countDownInterval) {
            @Override
            public void onTick(long millisUntilFinished) {
                // A tick with under half a second left ends the countdown at once instead of
                // showing a 0-second label.
                if (millisUntilFinished < 500L) {
                    countDownTimer.cancel();
                    countDownTimer.onFinish();
                } else {
                    isFinish = false;
                    // Example: 59950 ms left rounds to 60, minus 1 shows 59; 1200 ms left shows 0.
                    setText(String.format(mContext.getString(R.string.countTimer_pressed_text), Math.round(millisUntilFinished / 1000.0) - 1));
                    setTextColor(ContextCompat.getColor(mContext, R.color.common_text_hint_color));
                    setBackgroundColor(countDownColor);
                }
            }

            @Override
            public void onFinish() {
                // The flag is set before the listener runs, so the listener already sees
                // isFinish() as true.
                isFinish = true;
                if (listener != null) {
                    listener.onFinish();
                }
                normalBackground();
            }
        };
    }

    /**
     * 背景颜色还原
     */
    private void normalBackground() {
        setText(R.string.countTimer_normal_text);
        setTextColor(ContextCompat.getColor(mContext, R.color.common_text_content_color));
        setBackgroundColor(ContextCompat.getColor(mContext, R.color.transparent));
    }

    /**
     * 设置计时结束监听
     *
     * @param listener OnFinishListener
     */
    public void setOnFinishListener(OnFinishListener listener) {
        this.listener = listener;
    }

    /**
     * 计时是否结束
     *
     * @return true(结束) false(未结束)
     */
    public boolean isFinish() {
        return isFinish;
    }

    /**
     * Cancelling does not call onFinish, so the last tick text stays and isFinish stays false.
     */
    public void cancel() {
        countDownTimer.cancel();
    }

    public void start() {
        countDownTimer.start();
    }

    public interface OnFinishListener {
        /**
         * 倒计时结束回调
         */
        void onFinish();
    }
}
