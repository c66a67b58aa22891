package com.lannotor.xylophone.basemodule.ui.view;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/**
 * "Send code" button: start() disables it for 60 seconds while it shows the seconds left, then it
 * is enabled again with its original text.
 */
public class CountButton extends AppCompatButton {

    private static final long COUNT_MILLIS = 60 * 1000;
    private static final long INTERVAL_MILLIS = 1000;

    private CountDownTimer countDownTimer;
    /** The text shown before the countdown, put back when it ends. */
    private CharSequence originalText;

    public CountButton(Context context) {
        super(context);
        init();
    }

    public CountButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CountButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // The seconds show as typed ("59s"), not in the button style's capitals.
        setAllCaps(false);
    }

    /**
     * 开始倒计时. A call while a countdown runs starts it over from 60.
     */
    public void start() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        } else {
            originalText = getText();
        }
        setEnabled(false);
        setText(secondsText(COUNT_MILLIS));
        countDownTimer = new CountDownTimer(COUNT_MILLIS, INTERVAL_MILLIS) {
            @Override
            public void onTick(long millisUntilFinished) {
                setText(secondsText(millisUntilFinished));
            }

            @Override
            public void onFinish() {
                stop();
            }
        };
        countDownTimer.start();
    }

    /** Ends the countdown: original text back, button enabled. */
    private void stop() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
            setText(originalText);
            setEnabled(true);
        }
    }

    private static String secondsText(long millisLeft) {
        // Rounded up, so the first tick shows 60 and the last one 1.
        return (millisLeft + INTERVAL_MILLIS - 1) / INTERVAL_MILLIS + "s";
    }

    @Override
    protected void onDetachedFromWindow() {
        // The screen is gone: no more ticks on a dead view.
        stop();
        super.onDetachedFromWindow();
    }
}
