package com.lannotor.xylophone.basemodule.ui.view.lettersort;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

/**
 * Vertical letter index (A–Z, then #) beside a sorted list: touching or sliding over it reports
 * the letter under the finger; the letters near it grow while the finger is down.
 */
public class SideBar extends View {

    private static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K",
            "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    private static final int TEXT_COLOR = Color.parseColor("#888888");
    private static final int SELECT_COLOR = Color.parseColor("#3484FD");
    /** Size factor of the touched letter; its neighbours get less, down to 1. */
    private static final float MAX_SCALE = 1.6f;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float textSize;
    private final float maxItemHeight;

    /** How many letters on each side of the touched one are enlarged. */
    private int scaleItemCount = 1;
    private int choose = -1;
    private ISideBarSelectCallBack callBack;

    public SideBar(Context context) {
        this(context, null);
    }

    public SideBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SideBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics());
        maxItemHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, getResources().getDisplayMetrics());
        paint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * 设置放大的字母数: the number of letters above and below the touched one that are enlarged.
     */
    public void setScaleItemCount(int scaleItemCount) {
        this.scaleItemCount = Math.max(0, scaleItemCount);
        invalidate();
    }

    /**
     * 设置字母选中回调
     */
    public void setOnStrSelectCallBack(ISideBarSelectCallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        paint.setTextSize(textSize * MAX_SCALE);
        int wanted = (int) (paint.measureText("W") + textSize) + getPaddingLeft() + getPaddingRight();
        int wantedHeight = (int) (maxItemHeight * LETTERS.length) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(wanted, widthMeasureSpec), resolveSize(wantedHeight, heightMeasureSpec));
    }

    /** Height of one letter: the space shared out, but no more than 20dp, the column centred. */
    private float itemHeight() {
        float available = getHeight() - getPaddingTop() - getPaddingBottom();
        return Math.min(available / LETTERS.length, maxItemHeight);
    }

    private float columnTop() {
        float available = getHeight() - getPaddingTop() - getPaddingBottom();
        return getPaddingTop() + (available - itemHeight() * LETTERS.length) / 2;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float itemHeight = itemHeight();
        float top = columnTop();
        float centerX = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        for (int i = 0; i < LETTERS.length; i++) {
            float scale = 1f;
            if (choose >= 0) {
                int distance = Math.abs(i - choose);
                if (distance <= scaleItemCount) {
                    scale = 1f + (MAX_SCALE - 1f) * (scaleItemCount + 1 - distance) / (scaleItemCount + 1);
                }
            }
            paint.setTextSize(textSize * scale);
            paint.setColor(i == choose ? SELECT_COLOR : TEXT_COLOR);
            paint.setFakeBoldText(i == choose);
            Paint.FontMetrics fm = paint.getFontMetrics();
            float baseline = top + itemHeight * i + itemHeight / 2 - (fm.ascent + fm.descent) / 2;
            canvas.drawText(LETTERS[i], centerX, baseline, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int index = (int) ((event.getY() - columnTop()) / itemHeight());
        index = Math.max(0, Math.min(LETTERS.length - 1, index));
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (index != choose) {
                    choose = index;
                    invalidate();
                    if (callBack != null) {
                        callBack.onSelectStr(index, LETTERS[index]);
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
                performClick();
                // fall through
            case MotionEvent.ACTION_CANCEL:
                choose = -1;
                invalidate();
                return true;
            default:
                return true;
        }
    }

    /**
     * 字母选中回调
     */
    public interface ISideBarSelectCallBack {
        /**
         * @param index     position of the letter in the index (A is 0, # is 26)
         * @param selectStr the letter, upper case, or "#"
         */
        void onSelectStr(int index, String selectStr);
    }
}
