/*
 * Animator listener that stores the animated "percentage" Integer in the view's field b, resizes
 * rect k to match, then calls postInvalidate. postInvalidate works from any thread, so the redraw
 * request does not depend on the animator's thread.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.sendbird.uikit.internal.ui.widgets.VoiceProgressView;

public final class VoiceProgressUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final VoiceProgressView view;

    public VoiceProgressUpdateListener(VoiceProgressView voiceProgressView) {
        this.view = voiceProgressView;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        int staticMarker = VoiceProgressView.m;
        Object animatedValue = valueAnimator.getAnimatedValue("percentage");
        // The animator must provide an Integer under "percentage". A missing value makes the
        // unboxing throw NullPointerException.
        int intValue = ((Integer) animatedValue).intValue();
        VoiceProgressView voiceProgressView = this.view;
        voiceProgressView.b = intValue;
        // The width is min(value, c) * getWidth() / c in float math, so values above c are
        // clamped. For example, with c of 100, a value of 40 and a width of 200, the result is 80.
        voiceProgressView.k.set(0.0f, 0.0f, (float) Math.min(intValue, voiceProgressView.c) * voiceProgressView.getWidth() / voiceProgressView.c, voiceProgressView.getHeight());
        voiceProgressView.postInvalidate();
    }
}
