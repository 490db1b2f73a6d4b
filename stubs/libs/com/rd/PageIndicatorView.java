// Stand-in for PageIndicatorView (not served): a row of dots, one per page, the selected one filled; while a
// pager scrolls (setProgress) the fill moves between the two dots involved.
package com.rd;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class PageIndicatorView extends View {

    private static final float RADIUS_DP = 3f;
    private static final float GAP_DP = 8f;

    private final Paint selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint unselectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private final float radius;
    private final float gap;

    private int count;
    private int selection;

    /** Page being scrolled towards and how far (0..1); -1 when no scroll is going on. */
    private int progressPosition = -1;
    private float progress;

    public PageIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        radius = RADIUS_DP * density;
        gap = GAP_DP * density;
        selectedPaint.setColor(Color.WHITE);
        unselectedPaint.setColor(Color.argb(0x66, 0xFF, 0xFF, 0xFF));
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = Math.max(0, count);
        if (selection >= this.count) selection = Math.max(0, this.count - 1);
        progressPosition = -1;
        requestLayout();
        invalidate();
    }

    public int getSelection() {
        return selection;
    }

    public void setSelection(int position) {
        if (count == 0) return;
        selection = Math.max(0, Math.min(position, count - 1));
        progressPosition = -1;
        invalidate();
    }

    /** A scroll from the selected page towards selectingPosition, progress 0 (not moved) to 1 (arrived). */
    public void setProgress(int selectingPosition, float progress) {
        if (count == 0) return;
        progressPosition = Math.max(0, Math.min(selectingPosition, count - 1));
        this.progress = Math.max(0f, Math.min(progress, 1f));
        if (this.progress >= 1f) {
            selection = progressPosition;
            progressPosition = -1;
        }
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int contentWidth = (int) Math.ceil(count == 0 ? 0 : count * 2 * radius + (count - 1) * gap);
        int contentHeight = (int) Math.ceil(2 * radius);
        setMeasuredDimension(
                resolveSize(contentWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(contentHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (count == 0) return;
        float rowWidth = count * 2 * radius + (count - 1) * gap;
        float left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - rowWidth) / 2f;
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        for (int i = 0; i < count; i++) {
            float cx = left + radius + i * (2 * radius + gap);
            canvas.drawCircle(cx, cy, radius, unselectedPaint);
            int alpha = 0;
            if (progressPosition < 0 || progressPosition == selection) {
                alpha = i == selection ? 255 : 0;
            } else if (i == selection) {
                alpha = Math.round(255 * (1 - progress));
            } else if (i == progressPosition) {
                alpha = Math.round(255 * progress);
            }
            if (alpha > 0) {
                selectedPaint.setAlpha(alpha);
                canvas.drawCircle(cx, cy, radius, selectedPaint);
            }
        }
    }
}
