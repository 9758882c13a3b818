/*
 * Draws a progress indicator whose filled end, delegateState.endFraction in 0..1, tracks the
 * drawable level in 0..10000. onLevelChange either snaps endFraction to level/10000 or starts
 * springAnimation toward the level, depending on skipAnimation. changeVisible refreshes
 * skipAnimation and the spring stiffness from the global animator duration scale. draw reads
 * endFraction and the spec to paint the track wave, segment and track through the IndicatorDrawer
 * delegate, and the LEVEL property reads and writes endFraction in level units.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.provider.Settings;

/**
 * A progress drawable whose drawn fraction follows the drawable level, animated by a spring.
 */
public final class IndeterminateDrawable<S extends IndicatorSpec> extends AnimatedVisibilityDrawable  {
    public final IndicatorDrawer<S> delegate;
    /**
     * Segment state passed to the delegate when drawing; endFraction is the drawn fraction and
     * startColor is refreshed on every draw.
     */
    public final IndicatorDrawer.Segment delegateState;
    /**
     * Damping ratio 1 makes the spring critically damped, so it settles without overshoot; its
     * stiffness is rescaled in changeVisible.
     */
    public final SpringForce springForce;
    public final SpringAnimation springAnimation;
    /**
     * False until changeVisible finds the global animator scale is 0; while true, level changes
     * jump instead of animating.
     */
    public boolean skipAnimation = false;

    public IndeterminateDrawable(Context context, IndicatorSpec spec, IndicatorDrawer<S> delegate) {
        super(context, spec);
        this.delegate = delegate;

        delegateState = new IndicatorDrawer.Segment();
        springForce = new SpringForce();
        springForce.mDampingRatio = 1.0;
        springForce.mInitialized = false;
        springForce.setStiffness(50.0F);
        springAnimation = new SpringAnimation(this);
        springAnimation.mPendingPosition = Float.MAX_VALUE;
        springAnimation.mEndRequested = false;
        springAnimation.mSpring = springForce;

        // Forces the inherited growFraction to 1, invalidating only when it held another value.
        if (growFraction != 1.0F) {
            growFraction = 1.0F;
            invalidateSelf();
        }
    }

    @Override
    public boolean changeVisible(boolean visible, boolean restart, boolean animated) {
        // The global scale is re-read on every visibility change, so turning system animations off
        // takes effect at the next show or hide.
        boolean changed = super.changeVisible(visible, restart, animated);
        ContentResolver contentResolver = context.getContentResolver();
        float systemAnimatorScale =
                    Settings.Global.getFloat(contentResolver, "animator_duration_scale", 1.0F);
        // Stiffness is divided by the scale: scale 2 gives 25 for a slower spring, 0.5 gives 100,
        // and 1 keeps 50.
        if (systemAnimatorScale == 0.0f) {
            skipAnimation = true;
        } else {
            skipAnimation = false;
            springForce.setStiffness(50.0F / systemAnimatorScale);
        }
        return changed;
    }

    /**
     * Draws the track indicator to {@code canvas} and the customized inner indicator by the passed
     * config {@link IndicatorSpec}.
     */
    @Override
    public void draw(Canvas canvas) {
        Rect clipRect = new Rect();
        if (getBounds().isEmpty() || !isVisible() || !canvas.getClipBounds(clipRect)) {
            // Escape if the drawable doesn't have bounds, is not visible, or the canvas has empty
            // clip bounds.
            return;
        }
        // Paired with restore at the end so the delegate's canvas adjustments do not leak into
        // later drawing.
        canvas.save();

        Rect bounds = getBounds();
        float showFraction = getProgress();
        // These flags tell the delegate whether a show or hide animator is running while it
        // adjusts the canvas.
        boolean showing = showAnimator != null && showAnimator.isRunning();
        boolean hiding = hideAnimator != null && hideAnimator.isRunning();

        // Update the canvas and spec related states to prepare the draws.
        delegate.indicator.prepare();
        delegate.adjustCanvas(canvas, bounds, showFraction, showing, hiding);

        // Sets style and antiAlias before draw methods.
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);

        IndicatorSpec spec = this.spec;
        // Only the first indicator color is used, for both the segment start and drawTrack below.
        delegateState.startColor = spec.indicatorColors[0];

        int trackThickness = this.trackThickness;

        if (spec.wavelength > 0) {
            int waveWavelength;
            // Non-linear example: wavelength 40 with endFraction 0.005 gives 0.005 * 40 / 0.01 =
            // 20, and any endFraction of 0.01 or more gives the full 40.
            if (delegate instanceof LinearIndicatorDrawer) {
                waveWavelength = spec.wavelength;
            } else {
                // Scales the wavelength down while the drawn fraction is below 0.01.
                waveWavelength = (int)
                        (MathHelper.clamp(delegateState.endFraction, 0f, 0.01F)
                                * spec.wavelength
                                / 0.01F);
            }
            // The wave is drawn from the segment's end to 1, so it covers only the part beyond the
            // drawn fraction.
            delegate.drawWave(
                    canvas,
                    paint,
                    /* startFraction= */ delegateState.endFraction,
                    /* endFraction= */ 1f,
                    spec.trackColor,
                    trackThickness,
                    waveWavelength);
        } else {
            // Without a positive wavelength, the track spans the whole 0..1 range with wavelength
            // 0.
            delegate.drawWave(
                    canvas, paint, /* startFraction= */ 0f, /* endFraction= */ 1f, spec.trackColor, trackThickness, 0);
        }
        // Order matters: each later call paints over the earlier ones, with drawTrack drawn last.
        delegate.drawSegment(canvas, paint, delegateState, trackThickness);
        delegate.drawTrack(canvas, paint, spec.indicatorColors[0], trackThickness);

        canvas.restore();
    }

    @Override
    public int getIntrinsicHeight() {
        return delegate.getPreferredHeight();
    }

    @Override
    public int getIntrinsicWidth() {
        return delegate.getPreferredWidth();
    }

    @Override
    public void jumpToCurrentState() {
        // Stops the spring and sets endFraction straight from the current level, e.g. level 2500
        // gives 0.25.
        springAnimation.skipToEnd();
        delegateState.endFraction = getLevel() / 10000.0F;
        invalidateSelf();
    }

    @Override
    public boolean onLevelChange(int level) {
        // Animations are off, so the fraction is set at once rather than through the spring.
        if (skipAnimation) {
            springAnimation.skipToEnd();
            delegateState.endFraction = level / 10000.0F;
            invalidateSelf();
        } else {
            // Seeds the spring with the fraction currently drawn, in level units (0.25 becomes
            // 2500), so the motion starts from what is on screen.
            springAnimation.mValue = delegateState.endFraction * 10000.0F;
            springAnimation.mStartValueIsSet = true;
            // Sets the spring end value to the desired level.
            springAnimation.animateToFinalPosition(level);
        }

        // True tells Drawable that the level change altered the appearance.
        return true;
    }

    /**
     * A float property that reads and writes the drawn fraction of the segment in level units.
     */
    public static final BaseCodec<IndeterminateDrawable<?>> LEVEL =
        new BaseCodec<IndeterminateDrawable<?>>(11) {
            @Override
            public float measure(IndeterminateDrawable<?> object) {
                // Inverse of setScale: an endFraction of 0.5 reads as 5000.
                return object.delegateState.endFraction * 10000.0F;
            }

            @Override
            public void setScale(IndeterminateDrawable<?> object, float value) {
                // Invalidation makes the new fraction appear on the next draw.
                object.delegateState.endFraction = value / 10000.0F;
                object.invalidateSelf();
            }
        };

}
