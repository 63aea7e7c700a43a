// Stand-in for the rating star library (not served by any registry here): five stars drawn as
// filled (up to the rating) or empty circles; a tap or drag sets the rating in whole stars.
package com.idlestar.ratingstar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class RatingStarView extends View {

    private static final int STARS = 5;

    private final Paint filled = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint empty = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float rating;

    public RatingStarView(Context context) {
        this(context, null);
    }

    /**
     * The attributes only reach View; the library reads its own from layout XML, such as star
     * count, colours and rating, and none of them has any effect here.
     */
    public RatingStarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        filled.setColor(Color.rgb(0xF5, 0xA6, 0x23));
        empty.setColor(Color.rgb(0xDD, 0xDD, 0xDD));
    }

    public float getRating() {
        return rating;
    }

    public void setRating(float rating) {
        this.rating = Math.max(0, Math.min(STARS, rating));
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int star = (int) (24 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(star * STARS, widthMeasureSpec), resolveSize(star, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cell = (float) getWidth() / STARS;
        float radius = Math.min(cell, getHeight()) * 0.4f;
        for (int i = 0; i < STARS; i++) {
            canvas.drawCircle(cell * i + cell / 2, getHeight() / 2f, radius, i < Math.round(rating) ? filled : empty);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || getWidth() == 0) {
            return false;
        }
        setRating((float) Math.ceil(event.getX() / getWidth() * STARS));
        if (event.getAction() == MotionEvent.ACTION_UP) {
            performClick();
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
