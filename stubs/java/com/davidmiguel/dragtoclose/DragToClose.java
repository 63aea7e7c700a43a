// Stand-in for the drag-to-close library (not served by any registry here): a FrameLayout whose
// content follows a vertical drag and closes its Activity when let go past a third of its height;
// a shorter drag springs back.
package com.davidmiguel.dragtoclose;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

public class DragToClose extends FrameLayout {

    private final int touchSlop;
    private float downY;
    private boolean dragging;

    public DragToClose(Context context) {
        this(context, null);
    }

    /**
     * The attributes only reach FrameLayout here; the library reads its own layout attributes to
     * pick the dragged container and the view that starts a drag, while this stub moves every
     * child and starts a drag from a touch anywhere.
     */
    public DragToClose(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = event.getRawY();
            dragging = false;
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            dragging = Math.abs(event.getRawY() - downY) > touchSlop;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float dy = event.getRawY() - downY;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getRawY();
                return true;
            case MotionEvent.ACTION_MOVE:
                setContentOffset(dy);
                return true;
            case MotionEvent.ACTION_UP:
                if (Math.abs(dy) > getHeight() / 3f) {
                    close();
                } else {
                    setContentOffset(0);
                }
                dragging = false;
                return true;
            case MotionEvent.ACTION_CANCEL:
                setContentOffset(0);
                dragging = false;
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void setContentOffset(float dy) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setTranslationY(dy);
        }
    }

    private void close() {
        Context context = getContext();
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (context instanceof Activity) {
            ((Activity) context).finish();
        }
    }
}
