// Stand-in for daimajia AndroidSwipeLayout's SwipeLayout: a FrameLayout whose last child is the
// surface and whose earlier children are bottom views. A horizontal drag from an enabled edge slides
// the surface aside to reveal the bottom view given to addDrag for that edge; on release it snaps
// open or shut. Clicks on the children are left to them.
package com.daimajia.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import java.util.EnumMap;
import java.util.Map;

public class SwipeLayout extends FrameLayout {

    public enum ShowMode {
        /** The bottom view stays in place under the surface. */
        LayDown,
        /** The bottom view comes in from the edge, next to the surface. */
        PullOut
    }

    public enum DragEdge {
        Left, Right
    }

    /** Told when the layout turns open or shut (used by the stand-in's item manager). */
    public interface OnOpenChangeListener {
        void onOpenChange(SwipeLayout layout, boolean open);
    }

    private final Map<DragEdge, View> dragViews = new EnumMap<>(DragEdge.class);
    private final int touchSlop;
    private ShowMode showMode = ShowMode.PullOut;
    private boolean leftSwipeEnabled = true;
    private boolean rightSwipeEnabled = true;
    private OnOpenChangeListener openChangeListener;
    /** Surface offset: negative shows the Right bottom view, positive the Left one. */
    private float offset;
    private boolean open;
    private boolean dragging;
    private float downX;
    private float downY;
    private float downOffset;

    public SwipeLayout(Context context) {
        this(context, null);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setShowMode(ShowMode mode) {
        showMode = mode;
        requestLayout();
    }

    public void setLeftSwipeEnabled(boolean enabled) {
        leftSwipeEnabled = enabled;
    }

    public void setRightSwipeEnabled(boolean enabled) {
        rightSwipeEnabled = enabled;
    }

    public void addDrag(DragEdge edge, View bottomView) {
        dragViews.put(edge, bottomView);
        requestLayout();
    }

    public void setOnOpenChangeListener(OnOpenChangeListener listener) {
        openChangeListener = listener;
    }

    public boolean isOpen() {
        return open;
    }

    /** Shows the bottom view of the enabled edge at once. */
    public void open() {
        setOpen(true);
    }

    /** Shuts the layout at once. */
    public void close() {
        setOpen(false);
    }

    private void setOpen(boolean value) {
        boolean changed = open != value;
        open = value;
        setOffset(value ? openOffset() : 0);
        if (changed && openChangeListener != null) {
            openChangeListener.onOpenChange(this, value);
        }
    }

    private View getSurfaceView() {
        return getChildCount() == 0 ? null : getChildAt(getChildCount() - 1);
    }

    private float minOffset() {
        View right = dragViews.get(DragEdge.Right);
        return rightSwipeEnabled && right != null ? -right.getWidth() : 0;
    }

    private float maxOffset() {
        View left = dragViews.get(DragEdge.Left);
        return leftSwipeEnabled && left != null ? left.getWidth() : 0;
    }

    private float openOffset() {
        return minOffset() != 0 ? minOffset() : maxOffset();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // bottom views sit at their edge whatever their gravity
        for (Map.Entry<DragEdge, View> entry : dragViews.entrySet()) {
            View view = entry.getValue();
            int width = view.getWidth();
            int left = entry.getKey() == DragEdge.Left ? getPaddingLeft() : getWidth() - getPaddingRight() - width;
            view.layout(left, view.getTop(), left + width, view.getBottom());
        }
        if (!dragging) {
            offset = open ? openOffset() : 0;
        }
        setOffset(offset);
    }

    private void setOffset(float value) {
        offset = value;
        View surface = getSurfaceView();
        if (surface != null) {
            surface.setTranslationX(value);
        }
        for (Map.Entry<DragEdge, View> entry : dragViews.entrySet()) {
            View view = entry.getValue();
            boolean shown = entry.getKey() == DragEdge.Left ? value > 0 : value < 0;
            view.setVisibility(shown ? VISIBLE : INVISIBLE);
            if (showMode == ShowMode.PullOut) {
                // starts just outside its edge and moves with the surface
                float outside = entry.getKey() == DragEdge.Left ? -view.getWidth() : view.getWidth();
                view.setTranslationX(outside + value);
            } else {
                view.setTranslationX(0);
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                downOffset = offset;
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                startDragIfHorizontal(event);
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                downOffset = offset;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragging || startDragIfHorizontal(event)) {
                    float value = downOffset + event.getX() - downX;
                    setOffset(Math.max(minOffset(), Math.min(maxOffset(), value)));
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    float target = openOffset();
                    setOpen(target != 0 && Math.abs(offset) > Math.abs(target) / 2);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private boolean startDragIfHorizontal(MotionEvent event) {
        float dx = event.getX() - downX;
        float dy = event.getY() - downY;
        if (!dragging && Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy)
                && (minOffset() != 0 || maxOffset() != 0)) {
            dragging = true;
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return dragging;
    }
}
