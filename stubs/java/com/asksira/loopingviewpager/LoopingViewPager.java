// Stand-in for the looping view pager library (not served by any registry here): a ViewPager that
// starts on the first real page of a LoopingPagerAdapter, jumps from the added end pages back to
// the real ones, and pages on by itself every few seconds while auto scroll is resumed.
package com.asksira.loopingviewpager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public class LoopingViewPager extends ViewPager {

    /**
     * The interval is fixed here, and no XML attribute such as scrollInterval, autoScroll or
     * isInfinite is read, unlike the library, which takes them from XML. Paging starts only on
     * resumeAutoScroll.
     */
    private static final long INTERVAL_MS = 5000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean autoScrolling;

    private final Runnable pageOn = new Runnable() {
        @Override
        public void run() {
            PagerAdapter adapter = getAdapter();
            if (adapter != null && adapter.getCount() > 1) {
                setCurrentItem((getCurrentItem() + 1) % adapter.getCount(), true);
            }
            if (autoScrolling) {
                handler.postDelayed(this, INTERVAL_MS);
            }
        }
    };

    public LoopingViewPager(Context context) {
        this(context, null);
    }

    public LoopingViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
                if (state == SCROLL_STATE_IDLE) {
                    jumpFromEndPage();
                }
            }
        });
    }

    /** With a wrap_content height the pager is as tall as its tallest page. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The first pass creates the pages (ViewPager populates while measuring) and measures them.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            int height = 0;
            for (int i = 0; i < getChildCount(); i++) {
                View page = getChildAt(i);
                page.measure(widthMeasureSpec, getChildMeasureSpec(
                        MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), 0, page.getLayoutParams().height));
                height = Math.max(height, page.getMeasuredHeight());
            }
            super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        }
    }

    @Override
    public void setAdapter(@Nullable PagerAdapter adapter) {
        super.setAdapter(adapter);
        if (adapter instanceof LoopingPagerAdapter && ((LoopingPagerAdapter<?>) adapter).isInfinite()) {
            setCurrentItem(1, false);
        }
    }

    private void jumpFromEndPage() {
        if (!(getAdapter() instanceof LoopingPagerAdapter)) {
            return;
        }
        LoopingPagerAdapter<?> adapter = (LoopingPagerAdapter<?>) getAdapter();
        if (!adapter.isInfinite()) {
            return;
        }
        int size = adapter.getListCount();
        if (getCurrentItem() == 0) {
            setCurrentItem(size, false);
        } else if (getCurrentItem() == size + 1) {
            setCurrentItem(1, false);
        }
    }

    public void resumeAutoScroll() {
        if (!autoScrolling) {
            autoScrolling = true;
            handler.postDelayed(pageOn, INTERVAL_MS);
        }
    }

    public void pauseAutoScroll() {
        autoScrolling = false;
        handler.removeCallbacks(pageOn);
    }

    @Override
    protected void onDetachedFromWindow() {
        pauseAutoScroll();
        super.onDetachedFromWindow();
    }
}
