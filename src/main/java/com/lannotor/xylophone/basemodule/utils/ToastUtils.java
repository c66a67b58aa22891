package com.lannotor.xylophone.basemodule.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Toasts whose text is drawn in a given colour on a rounded white card, and a plain hint toast
 * (white text on a dark card). The card is a TextView built in code. Calls from a background
 * thread are handed to the main thread.
 */
public class ToastUtils {

    private static final int CARD_COLOR = Color.WHITE;
    private static final int HINT_CARD_COLOR = 0xCC000000;

    /*
     * 长时间提示，colorRes为文字颜色（颜色资源id，也可直接传颜色值）
     * */
    public static void showToast(Context context, String msg, int colorRes) {
        show(context, msg, colorRes, true, CARD_COLOR, Toast.LENGTH_LONG);
    }

    /*
     * 短时间提示，colorRes为文字颜色（颜色资源id，也可直接传颜色值）
     * */
    public static void showShortToast(Context context, String msg, int colorRes) {
        show(context, msg, colorRes, true, CARD_COLOR, Toast.LENGTH_SHORT);
    }

    /*
     * 普通提示：深色底白字
     * */
    public static void showHintToast(Context context, String msg) {
        show(context, msg, Color.WHITE, false, HINT_CARD_COLOR, Toast.LENGTH_SHORT);
    }

    private static void show(final Context context, final String msg, final int color, final boolean isRes,
                             final int cardColor, final int duration) {
        if (context == null) return;
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    show(context, msg, color, isRes, cardColor, duration);
                }
            });
            return;
        }
        String text = msg == null ? "" : msg;
        TextView tvToast = new TextView(context);
        tvToast.setText(text);
        tvToast.setTextColor(isRes ? getColor(context, color) : color);
        tvToast.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tvToast.setGravity(Gravity.CENTER);
        int padH = dp(context, 16);
        int padV = dp(context, 10);
        tvToast.setPadding(padH, padV, padH, padV);
        GradientDrawable card = new GradientDrawable();
        card.setColor(cardColor);
        card.setCornerRadius(dp(context, 8));
        tvToast.setBackground(card);

        Toast toast = Toast.makeText(context, text, duration);
        toast.setView(tvToast);
        toast.show();
    }

    /**
     * A colour resource id is looked up; a value that is no resource (some callers pass a colour
     * already read with getColor) is used as the colour itself.
     */
    private static int getColor(Context context, int color) {
        try {
            return context.getResources().getColor(color);
        } catch (Resources.NotFoundException e) {
            return color;
        }
    }

    private static int dp(Context context, float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                context.getResources().getDisplayMetrics());
    }
}
