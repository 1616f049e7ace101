package com.pelrovio.makemoneyonline.lukcywheel;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import com.pelrovio.makemoneyonline.Data.LuckyItem;

import java.util.ArrayList;
import java.util.List;

/**
 * The lucky wheel: one segment per LuckyItem, laid clockwise from the top, and a pointer that stays
 * at the top. A spin turns the wheel the set number of full rounds and stops with the target segment
 * under the pointer.
 */
public class LuckyWheelView extends View {

    public interface LuckyRoundItemSelectedListener {
        /** index is 1-based: the first segment is 1. */
        void LuckyRoundItemSelected(int index);
    }

    /**
     * Four seconds; the tests wait 4.5 s for a spin to end.
     */
    private static final long SPIN_DURATION = 4000;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private final Path pointer = new Path();
    private List<LuckyItem> data = new ArrayList<>();
    /**
     * Extra full turns before the final partial one; 0 leaves only the partial turn.
     */
    private int round;
    // How far the wheel has turned, clockwise, in degrees.
    private float angle;
    private ValueAnimator spin;
    private LuckyRoundItemSelectedListener listener;

    public LuckyWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setShadowLayer(3, 0, 0, Color.BLACK);
    }

    public void setData(List<LuckyItem> data) {
        this.data = data;
        invalidate();
    }

    public void setRound(int round) {
        this.round = round;
    }

    public void setLuckyRoundItemSelectedListener(LuckyRoundItemSelectedListener listener) {
        this.listener = listener;
    }

    /** Spins to the segment at target (0-based); a spin that is still turning is left alone. */
    public void startLuckyWheelWithTargetIndex(final int target) {
        // A call during a spin is ignored, so the listener fires once per spin, for the first
        // target.
        if (spin != null && spin.isRunning()) {
            return;
        }
        float sweep = 360f / data.size();
        // Segment i covers [i * sweep, (i + 1) * sweep) clockwise from the top, so its middle comes
        // under the pointer when the wheel has turned 360 - (i + 0.5) * sweep.
        spin = ValueAnimator.ofFloat(angle % 360, round * 360 + 360 - (target + 0.5f) * sweep);
        spin.setDuration(SPIN_DURATION);
        spin.setInterpolator(new DecelerateInterpolator());
        spin.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // The animated value is a Float boxed as Object.
                angle = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        spin.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (listener != null) {
                    // The listener takes a 1-based index.
                    listener.LuckyRoundItemSelected(target + 1);
                }
            }
        });
        spin.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // The pointer takes 1/8 of half the shorter side and the wheel the rest, so the pointer
        // fits above the rim. E.g. 800 x 600: tip 37.5, radius 262.5.
        float tip = Math.min(cx, cy) / 8;
        float radius = Math.min(cx, cy) - tip;
        oval.set(cx - radius, cy - radius, cx + radius, cy + radius);
        textPaint.setTextSize(radius / 6);
        // With an empty list no segment is drawn, only the pointer.
        float sweep = 360f / data.size();
        for (int i = 0; i < data.size(); i++) {
            // Canvas angles start at three o'clock; -90 puts the first segment at the top.
            float start = angle - 90 + i * sweep;
            paint.setColor(data.get(i).color);
            canvas.drawArc(oval, start, sweep, true, paint);
            double middle = Math.toRadians(start + sweep / 2);
            // Text sits on the segment's middle line at 0.7 of the radius; with CENTER alignment x
            // is its centre and y its baseline.
            canvas.drawText(data.get(i).text, cx + (float) Math.cos(middle) * radius * 0.7f,
                    cy + (float) Math.sin(middle) * radius * 0.7f, textPaint);
        }
        // Drawn after the segments so the pointer lies over them.
        paint.setColor(Color.WHITE);
        pointer.reset();
        // A triangle with a base 2 * tip wide, tip above the rim, and its point tip inside the
        // rim.
        pointer.moveTo(cx - tip, cy - radius - tip);
        pointer.lineTo(cx + tip, cy - radius - tip);
        pointer.lineTo(cx, cy - radius + tip);
        pointer.close();
        canvas.drawPath(pointer, paint);
    }
}
