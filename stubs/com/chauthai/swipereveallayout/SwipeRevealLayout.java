// Stand-in for SwipeRevealLayout of the swipe-reveal-layout library (package com.chauthai.swipereveallayout), which no
// registry serves: a working replacement written from the app's layouts and callers. The first
// child is the secondary view (a row's delete button), the last child the main view, which a horizontal drag slides
// aside to reveal the secondary one. Its attributes are the app's R.styleable.SwipeRevealLayout (res/values/attrs.xml).
package com.chauthai.swipereveallayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

import com.first.goalday.R;

/**
 * The library's layout also offers locking the drag and a swipe listener, and this stub has
 * neither.
 */
public class SwipeRevealLayout extends ViewGroup {
    public static final int DRAG_EDGE_LEFT = 1;
    public static final int DRAG_EDGE_RIGHT = 2;
    public static final int MODE_NORMAL = 0;
    public static final int MODE_SAME_LEVEL = 1;

    /** Told when the layout opens or closes; ViewBinderHelper keeps the row's state by it. */
    interface StateListener {
        void onStateChanged(boolean opened);
    }

    private final int dragEdge;
    private final int mode;
    private final float flingVelocity;
    private final int minDistRequestDisallowParent;
    private final ViewDragHelper dragHelper;
    private View mainView;
    private View secondaryView;
    private boolean opened;
    private float downX;
    private StateListener stateListener;

    public SwipeRevealLayout(Context context) {
        this(context, null);
    }

    public SwipeRevealLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SwipeRevealLayout);
        // Only a left edge is handled as such. Any other value, including the library's top and
        // bottom edges for vertical swipes, slides the main view left as the right edge does.
        dragEdge = a.getInt(R.styleable.SwipeRevealLayout_dragEdge, DRAG_EDGE_RIGHT);
        // dp per second
        flingVelocity = a.getInt(R.styleable.SwipeRevealLayout_flingVelocity, 300) * density;
        minDistRequestDisallowParent = a.getDimensionPixelSize(R.styleable.SwipeRevealLayout_minDistRequestDisallowParent, Math.round(density));
        mode = a.getInt(R.styleable.SwipeRevealLayout_mode, MODE_NORMAL);
        a.recycle();
        dragHelper = ViewDragHelper.create(this, 1f, new DragCallback());
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        secondaryView = getChildAt(0);
        mainView = getChildAt(getChildCount() - 1);
    }

    public void open(boolean animate) {
        moveTo(true, animate);
    }

    public void close(boolean animate) {
        moveTo(false, animate);
    }

    public boolean isOpened() {
        return opened;
    }

    void setStateListener(StateListener stateListener) {
        this.stateListener = stateListener;
    }

    private void moveTo(boolean open, boolean animate) {
        setOpened(open);
        if (animate && isLaidOut()) {
            dragHelper.smoothSlideViewTo(mainView, open ? openLeft() : closedLeft(), mainView.getTop());
            ViewCompat.postInvalidateOnAnimation(this);
        } else {
            dragHelper.abort();
            requestLayout();
        }
    }

    private void setOpened(boolean open) {
        if (opened == open) return;
        opened = open;
        if (stateListener != null) stateListener.onStateChanged(open);
    }

    private int closedLeft() {
        return getPaddingLeft();
    }

    private int openLeft() {
        int width = secondaryView.getMeasuredWidth();
        return dragEdge == DRAG_EDGE_LEFT ? closedLeft() + width : closedLeft() - width;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0;
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            width = Math.max(width, child.getMeasuredWidth());
            height = Math.max(height, child.getMeasuredHeight());
        }
        width = resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        height = resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
        // Children that match the parent take the size settled on, e.g. the delete button the row's height.
        int innerWidth = width - getPaddingLeft() - getPaddingRight();
        int innerHeight = height - getPaddingTop() - getPaddingBottom();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            LayoutParams lp = child.getLayoutParams();
            if (lp.width == LayoutParams.MATCH_PARENT || lp.height == LayoutParams.MATCH_PARENT) {
                child.measure(
                        MeasureSpec.makeMeasureSpec(lp.width == LayoutParams.MATCH_PARENT ? innerWidth : child.getMeasuredWidth(), MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(lp.height == LayoutParams.MATCH_PARENT ? innerHeight : child.getMeasuredHeight(), MeasureSpec.EXACTLY));
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // While a drag or a slide runs, the main view stays where it is.
        int left = dragHelper.getViewDragState() == ViewDragHelper.STATE_IDLE ? (opened ? openLeft() : closedLeft()) : mainView.getLeft();
        int top = getPaddingTop();
        mainView.layout(left, top, left + mainView.getMeasuredWidth(), top + mainView.getMeasuredHeight());
        int width = secondaryView.getMeasuredWidth();
        int secondaryLeft;
        if (mode == MODE_SAME_LEVEL) {
            secondaryLeft = dragEdge == DRAG_EDGE_LEFT ? mainView.getLeft() - width : mainView.getRight();
        } else {
            secondaryLeft = dragEdge == DRAG_EDGE_LEFT ? getPaddingLeft() : r - l - getPaddingRight() - width;
        }
        secondaryView.layout(secondaryLeft, top, secondaryLeft + width, top + secondaryView.getMeasuredHeight());
    }

    @Override
    public void computeScroll() {
        if (dragHelper.continueSettling(true)) ViewCompat.postInvalidateOnAnimation(this);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        keepTouchFromParent(ev);
        return dragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        keepTouchFromParent(ev);
        dragHelper.processTouchEvent(ev);
        return true;
    }

    // A horizontal move past minDistRequestDisallowParent keeps the rest of the gesture from the parent (a list, a pager).
    private void keepTouchFromParent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && Math.abs(ev.getX() - downX) > minDistRequestDisallowParent) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
    }

    private class DragCallback extends ViewDragHelper.Callback {
        @Override
        public boolean tryCaptureView(View child, int pointerId) {
            return child == mainView;
        }

        @Override
        public int getViewHorizontalDragRange(View child) {
            return secondaryView.getWidth();
        }

        @Override
        public int clampViewPositionHorizontal(View child, int left, int dx) {
            return Math.max(Math.min(closedLeft(), openLeft()), Math.min(Math.max(closedLeft(), openLeft()), left));
        }

        @Override
        public int clampViewPositionVertical(View child, int top, int dy) {
            // Vertical movement is always pinned, so unlike in the library no vertical swipe is
            // possible.
            return child.getTop();
        }

        @Override
        public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
            if (mode == MODE_SAME_LEVEL) secondaryView.offsetLeftAndRight(dx);
            ViewCompat.postInvalidateOnAnimation(SwipeRevealLayout.this);
        }

        @Override
        public void onViewReleased(View releasedChild, float xvel, float yvel) {
            // A fling decides by its direction, a slow release by whether half of the secondary view shows.
            boolean open;
            if (Math.abs(xvel) > flingVelocity) {
                open = dragEdge == DRAG_EDGE_LEFT ? xvel > 0 : xvel < 0;
            } else {
                open = Math.abs(releasedChild.getLeft() - closedLeft()) > secondaryView.getWidth() / 2;
            }
            dragHelper.settleCapturedViewAt(open ? openLeft() : closedLeft(), releasedChild.getTop());
            ViewCompat.postInvalidateOnAnimation(SwipeRevealLayout.this);
            setOpened(open);
        }
    }
}
