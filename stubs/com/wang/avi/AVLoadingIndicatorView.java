// Stand-in for AVLoadingIndicatorView (com.wang.avi:library), which no registry serves. app_bar_main's
// img_live_blink shows it while the celebrity is live: a red dot that pulses while the view is shown.
// It has no custom XML attributes; give it a size in the layout (24dp when wrap_content).
package com.wang.avi;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

public class AVLoadingIndicatorView extends View {

    private static final long PERIOD_MS = 1000;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public AVLoadingIndicatorView(Context context) {
        this(context, null);
    }

    public AVLoadingIndicatorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AVLoadingIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setColor(Color.rgb(0xD3, 0x2F, 0x2F));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) (24 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // alpha goes 255 -> 55 -> 255 once per period
        long t = SystemClock.uptimeMillis() % PERIOD_MS;
        float phase = Math.abs(2f * t / PERIOD_MS - 1f);
        paint.setAlpha((int) (55 + 200 * phase));
        float radius = Math.min(getWidth(), getHeight()) / 2f;
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius, paint);
        if (isShown()) {
            postInvalidateDelayed(50);
        }
    }
}
