package com.lannotor.xylophone.basemodule.ui.view.sliding;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.Scroller;

import java.lang.ref.WeakReference;

/**
 * A list row whose menu slides in from the right when the row is swiped left. The first child is
 * the row's content (full width); the second child is the menu (for example a delete button),
 * laid out just past the right edge. Swiping right, or tapping the content, closes it again; only
 * one row is open at a time.
 */
public class EasySwipeMenuLayout extends FrameLayout {

    private static final int SETTLE_DURATION = 250;

    /** The row left open, closed when another row is touched. */
    private static WeakReference<EasySwipeMenuLayout> sOpened;

    private final Scroller scroller;
    private final int touchSlop;
    private float downX;
    private float downY;
    private float lastX;
    private boolean isDragging;

    public EasySwipeMenuLayout(Context context) {
        this(context, null);
    }

    public EasySwipeMenuLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EasySwipeMenuLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        scroller = new Scroller(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /**
     * 复位: closes the menu at once (no animation), as before the row is removed or reused.
     */
    public void resetStatus() {
        if (!scroller.isFinished()) {
            scroller.abortAnimation();
        }
        scrollTo(0, 0);
        if (sOpened != null && sOpened.get() == this) {
            sOpened = null;
        }
    }

    private View getMenuView() {
        return getChildCount() > 1 ? getChildAt(1) : null;
    }

    private int getMenuWidth() {
        View menu = getMenuView();
        if (menu == null || menu.getVisibility() == GONE) {
            return 0;
        }
        LayoutParams lp = (LayoutParams) menu.getLayoutParams();
        return menu.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // The content fills the row as in a FrameLayout; the menu then goes past the right edge.
        super.onLayout(changed, left, top, right, bottom);
        View menu = getMenuView();
        if (menu != null && menu.getVisibility() != GONE) {
            LayoutParams lp = (LayoutParams) menu.getLayoutParams();
            int menuLeft = right - left - getPaddingRight() + lp.leftMargin;
            int menuTop = getPaddingTop() + lp.topMargin;
            menu.layout(menuLeft, menuTop, menuLeft + menu.getMeasuredWidth(), menuTop + menu.getMeasuredHeight());
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                lastX = downX;
                isDragging = false;
                closeOtherOpened();
                if (!scroller.isFinished()) {
                    scroller.abortAnimation();
                }
                // While open, a touch on the visible content is taken over: it closes the menu.
                return getScrollX() > 0 && ev.getX() < getWidth() - getScrollX();
            case MotionEvent.ACTION_MOVE:
                if (startDragIfSwiping(ev)) {
                    return true;
                }
                break;
            default:
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                lastX = downX;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!isDragging) {
                    startDragIfSwiping(ev);
                }
                if (isDragging) {
                    int target = (int) (getScrollX() + lastX - ev.getX());
                    scrollTo(Math.max(0, Math.min(getMenuWidth(), target)), 0);
                }
                lastX = ev.getX();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (isDragging) {
                    // 松手: settle to whichever state is nearer.
                    smoothTo(getScrollX() > getMenuWidth() / 2 ? getMenuWidth() : 0);
                } else if (getScrollX() > 0) {
                    smoothTo(0);
                }
                isDragging = false;
                return true;
            default:
                return true;
        }
    }

    /** Starts a drag once the finger moved mostly sideways by more than the touch slop. */
    private boolean startDragIfSwiping(MotionEvent ev) {
        float dx = ev.getX() - downX;
        float dy = ev.getY() - downY;
        if (getMenuWidth() > 0 && Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy)) {
            isDragging = true;
            lastX = ev.getX();
            ViewParent parent = getParent();
            if (parent != null) {
                parent.requestDisallowInterceptTouchEvent(true);
            }
        }
        return isDragging;
    }

    private void smoothTo(int scrollX) {
        scroller.startScroll(getScrollX(), 0, scrollX - getScrollX(), 0, SETTLE_DURATION);
        if (scrollX > 0) {
            sOpened = new WeakReference<>(this);
        } else if (sOpened != null && sOpened.get() == this) {
            sOpened = null;
        }
        postInvalidateOnAnimation();
    }

    private void closeOtherOpened() {
        EasySwipeMenuLayout opened = sOpened == null ? null : sOpened.get();
        if (opened != null && opened != this) {
            opened.smoothTo(0);
        }
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), scroller.getCurrY());
            postInvalidateOnAnimation();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        resetStatus();
        super.onDetachedFromWindow();
    }
}
