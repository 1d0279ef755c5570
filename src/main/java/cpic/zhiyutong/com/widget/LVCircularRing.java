/*
 * Draws a spinner: a translucent white full ring with a 100-degree blue arc over it, whose start
 * angle a ValueAnimator drives. startAnim replaces any running animator. Each animation frame
 * stores the angle and invalidates, and onDraw reads it. stopAnim, or detaching from the window,
 * cancels the animator and resets the angle to 0.
 */
package cpic.zhiyutong.com.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * 加载圈：浅色圆环上一段深色圆弧，startAnim后匀速转动，stopAnim停止
 */
public class LVCircularRing extends View {

    private Paint ringPaint;
    private Paint arcPaint;
    private final RectF rectF = new RectF();
    private float startAngle = 0f;
    private ValueAnimator valueAnimator;

    public LVCircularRing(Context context) {
        this(context, null);
    }

    public LVCircularRing(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LVCircularRing(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    private void initPaint() {
        ringPaint = new Paint();
        ringPaint.setAntiAlias(true);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setColor(Color.argb(100, 255, 255, 255));

        arcPaint = new Paint();
        arcPaint.setAntiAlias(true);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setColor(Color.rgb(58, 111, 216));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 未指定大小时默认40dp
        int defaultSize = (int) (40 * getResources().getDisplayMetrics().density);
        // resolveSize uses the exact size when one is given, caps the default at an at-most limit,
        // and uses the default when the size is unspecified. At density 2 the default is 80px.
        setMeasuredDimension(resolveSize(defaultSize, widthMeasureSpec), resolveSize(defaultSize, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The ring fits the smaller side and is centred along the larger one; a view of zero size
        // draws nothing.
        float size = Math.min(getWidth(), getHeight());
        if (size <= 0) {
            return;
        }
        // The stroke is a tenth of that side, and the oval is inset by one stroke width on every
        // side. For an 80px square the stroke is 8px and the oval spans 8 to 72, so the stroke,
        // centred on the path, covers 4 to 76 and stays inside the view.
        float strokeWidth = size / 10;
        ringPaint.setStrokeWidth(strokeWidth);
        arcPaint.setStrokeWidth(strokeWidth);
        float left = (getWidth() - size) / 2 + strokeWidth;
        float top = (getHeight() - size) / 2 + strokeWidth;
        rectF.set(left, top, left + size - strokeWidth * 2, top + size - strokeWidth * 2);
        canvas.drawArc(rectF, 0, 360, false, ringPaint);
        canvas.drawArc(rectF, startAngle, 100, false, arcPaint);
    }

    public void startAnim() {
        stopAnim();
        // Runs from 0 to 360 linearly over 1000 ms and repeats without end, which is one turn per
        // second.
        valueAnimator = ValueAnimator.ofFloat(0f, 360f);
        valueAnimator.setDuration(1000);
        valueAnimator.setInterpolator(new LinearInterpolator());
        valueAnimator.setRepeatCount(ValueAnimator.INFINITE);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                startAngle = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        valueAnimator.start();
    }

    public void stopAnim() {
        if (valueAnimator != null) {
            valueAnimator.cancel();
            valueAnimator = null;
            startAngle = 0f;
            invalidate();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopAnim();
    }
}
