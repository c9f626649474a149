/*
 * Wraps a given view in a FrameLayout placed by its leftMargin and topMargin inside the activity's
 * content view, and moves it by rewriting those margins as the finger moves. The Builder collects
 * the settings, and build() both creates the holder and adds it to android.R.id.content. A gesture
 * begins in startDrag, which records the raw down point and the current margins. movedBeyondSlop
 * sets dragging once the finger passes the touch slop, which lets onInterceptTouchEvent take the
 * rest of the gesture from the child. onTouchEvent then applies the offset through moveTo and, on
 * release, may call nearEdge. The down fields and dragging are shared state, reset on every down.
 */
package com.ls.android.widget;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * A square floating holder laid over the activity's content. The finger drags it around the
 * screen; a tap still reaches the view inside. With needNearEdge it snaps to the nearer side edge
 * when released. While the view inside is not visible the holder lets touches through.
 */
public class DragView extends FrameLayout {
    /**
     * System touch slop in pixels; movement up to this distance still counts as a tap.
     */
    private final boolean needNearEdge;
    private final int touchSlop;
    /**
     * Raw screen point and margins taken at ACTION_DOWN; each move is measured from these rather
     * than from the previous move, so rounding does not build up.
     */
    private float downRawX;
    private float downRawY;
    private int downLeft;
    private int downTop;
    /**
     * Set once the slop is passed; it stays true until up, cancel or the next down.
     */
    private boolean dragging;

    private DragView(Context context, Builder builder) {
        super(context);
        needNearEdge = builder.needNearEdge;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // Width and height both take builder.size, so a pixel size gives a square holder; the
        // margins set its start position.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(builder.size, builder.size);
        params.leftMargin = builder.defaultLeft;
        params.topMargin = builder.defaultTop;
        setLayoutParams(params);
        // A view can have only one parent, and addView throws if the view is still attached
        // elsewhere, so it is detached first.
        if (builder.view.getParent() instanceof ViewGroup) {
            ((ViewGroup) builder.view.getParent()).removeView(builder.view);
        }
        addView(builder.view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    private boolean hasVisibleChild() {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i).getVisibility() == VISIBLE) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // With no visible child the holder returns false without dispatching, so the touch falls
        // through to the views beneath it.
        return hasVisibleChild() && super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            // The down is recorded but not intercepted, so the child still receives it and a plain
            // tap reaches the child.
            case MotionEvent.ACTION_DOWN:
                startDrag(ev);
                return false;
            case MotionEvent.ACTION_MOVE:
                // Returning true once the slop is passed takes over the gesture: the child gets a
                // cancel, and later events come to onTouchEvent.
                return movedBeyondSlop(ev);
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Reached when no child consumed the down; returning true keeps the rest of the
                // gesture coming here.
                startDrag(ev);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragging || movedBeyondSlop(ev)) {
                    // Example: a down at raw (100, 300) with margins (20, 40), then a move to raw
                    // (130, 290), gives moveTo(50, 30).
                    moveTo(downLeft + (int) (ev.getRawX() - downRawX), downTop + (int) (ev.getRawY() - downRawY));
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // A tap never sets dragging, so it never snaps.
                if (dragging && needNearEdge) {
                    nearEdge();
                }
                dragging = false;
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }

    private void startDrag(MotionEvent ev) {
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) getLayoutParams();
        downRawX = ev.getRawX();
        downRawY = ev.getRawY();
        downLeft = params.leftMargin;
        downTop = params.topMargin;
        dragging = false;
    }

    private boolean movedBeyondSlop(MotionEvent ev) {
        // Either axis alone is enough to pass the slop.
        if (Math.abs(ev.getRawX() - downRawX) > touchSlop || Math.abs(ev.getRawY() - downRawY) > touchSlop) {
            dragging = true;
        }
        return dragging;
    }

    /**
     * Keeps the holder inside its parent.
     */
    private void moveTo(int left, int top) {
        View parent = (View) getParent();
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) getLayoutParams();
        // Before the parent is laid out its width is 0, so clamping is skipped and the values are
        // used as given.
        if (parent != null && parent.getWidth() > 0) {
            // Example: with a parent 1080 wide and a holder 150 wide, left stays within 0..930, so
            // -20 becomes 0 and 1000 becomes 930.
            left = Math.max(0, Math.min(left, parent.getWidth() - getWidth()));
            top = Math.max(0, Math.min(top, parent.getHeight() - getHeight()));
        }
        params.leftMargin = left;
        params.topMargin = top;
        setLayoutParams(params);
    }

    private void nearEdge() {
        View parent = (View) getParent();
        if (parent == null) {
            return;
        }
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) getLayoutParams();
        // Compares the holder's centre with the parent's centre; with a parent of 1080 and a
        // holder of 150 at left 400, 475 < 540, so the holder goes to left 0.
        boolean left = params.leftMargin + getWidth() / 2 < parent.getWidth() / 2;
        moveTo(left ? 0 : parent.getWidth() - getWidth(), params.topMargin);
    }

    public static class Builder {
        private Activity activity;
        private int defaultLeft;
        private int defaultTop;
        private boolean needNearEdge;
        /**
         * Stays WRAP_CONTENT unless setSize is called.
         */
        private int size = ViewGroup.LayoutParams.WRAP_CONTENT;
        private View view;

        public Builder setActivity(Activity activity) {
            this.activity = activity;
            return this;
        }

        public Builder setDefaultLeft(int defaultLeft) {
            this.defaultLeft = defaultLeft;
            return this;
        }

        public Builder setDefaultTop(int defaultTop) {
            this.defaultTop = defaultTop;
            return this;
        }

        public Builder setNeedNearEdge(boolean needNearEdge) {
            this.needNearEdge = needNearEdge;
            return this;
        }

        /**
         * Width and height of the holder, in pixels.
         */
        public Builder setSize(int size) {
            this.size = size;
            return this;
        }

        public Builder setView(View view) {
            this.view = view;
            return this;
        }

        /**
         * Adds the holder on top of the activity's content view.
         */
        public DragView build() {
            // setActivity and setView must be called before build, because the activity is both
            // the context and the owner of the content view.
            DragView dragView = new DragView(activity, this);
            ViewGroup content = (ViewGroup) activity.findViewById(android.R.id.content);
            // addView keeps the layout params set in the constructor, so the margins become the
            // start position and startDrag's cast to FrameLayout.LayoutParams holds.
            content.addView(dragView);
            return dragView;
        }
    }
}
