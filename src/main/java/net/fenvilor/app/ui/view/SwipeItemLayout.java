package net.fenvilor.app.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * List row whose first child is the content and whose second child, the delete view, sits to the
 * right of it. Scrolling the row left by the delete view's width shows it.
 */
public class SwipeItemLayout extends ViewGroup {

    public SwipeItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View main = getChildAt(0);
        View delete = getChildAt(1);
        measureChild(main, widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(resolveSize(main.getMeasuredWidth(), widthMeasureSpec),
                resolveSize(main.getMeasuredHeight(), heightMeasureSpec));
        // The delete view keeps its own width and takes the row's height.
        delete.measure(getChildMeasureSpec(MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.AT_MOST), 0, delete.getLayoutParams().width),
                MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.EXACTLY));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        View delete = getChildAt(1);
        getChildAt(0).layout(0, 0, r - l, getChildAt(0).getMeasuredHeight());
        delete.layout(r - l, 0, r - l + delete.getMeasuredWidth(), b - t);
    }

    public void open() {
        scrollTo(getChildAt(1).getWidth(), 0);
    }

    public void close() {
        scrollTo(0, 0);
    }

    /**
     * A row removed from the list comes back closed when it is reused.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        close();
    }

    /**
     * A horizontal swipe on a row drags it; on release it opens when more than half of the delete
     * view shows. While a row is open, a touch anywhere but on its delete view closes it and goes
     * no further; a touch on the delete view reaches that view.
     */
    public static class OnSwipeItemTouchListener implements RecyclerView.OnItemTouchListener {
        private final int touchSlop;
        private SwipeItemLayout opened;
        private SwipeItemLayout touched;
        private float downX;
        private float downY;
        private int startScroll;
        private boolean dragging;

        public OnSwipeItemTouchListener(Context context) {
            touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        }

        @Override
        public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
            switch (e.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    downX = e.getX();
                    downY = e.getY();
                    dragging = false;
                    View child = rv.findChildViewUnder(downX, downY);
                    touched = child instanceof SwipeItemLayout ? (SwipeItemLayout) child : null;
                    if (opened != null && opened.getScrollX() == 0) {
                        // Closed since, e.g. removed from the list.
                        opened = null;
                    }
                    boolean closed = opened != null
                            && !(opened == touched && downX - opened.getLeft() >= opened.getWidth() - opened.getScrollX());
                    if (closed) {
                        opened.close();
                        opened = null;
                    }
                    startScroll = touched == null ? 0 : touched.getScrollX();
                    return closed;
                case MotionEvent.ACTION_MOVE:
                    return startDrag(rv, e);
                default:
                    return false;
            }
        }

        @Override
        public void onTouchEvent(RecyclerView rv, MotionEvent e) {
            switch (e.getActionMasked()) {
                case MotionEvent.ACTION_MOVE:
                    if (dragging) {
                        drag(e);
                    } else {
                        startDrag(rv, e);
                    }
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    if (dragging) {
                        drag(e);
                        if (touched.getScrollX() * 2 > touched.getChildAt(1).getWidth()) {
                            touched.open();
                            opened = touched;
                        } else {
                            touched.close();
                        }
                    }
                    dragging = false;
                    break;
            }
        }

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        }

        private boolean startDrag(RecyclerView rv, MotionEvent e) {
            float dx = e.getX() - downX;
            if (touched != null && Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(e.getY() - downY)) {
                dragging = true;
                // Keeps a pull-to-refresh parent from taking the gesture.
                rv.getParent().requestDisallowInterceptTouchEvent(true);
                drag(e);
            }
            return dragging;
        }

        private void drag(MotionEvent e) {
            int max = touched.getChildAt(1).getWidth();
            touched.scrollTo(Math.max(0, Math.min(max, startScroll - (int) (e.getX() - downX))), 0);
        }
    }
}
