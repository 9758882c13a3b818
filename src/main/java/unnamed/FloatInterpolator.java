/*
 * Interpolator whose subclasses must also report a current float progress.
 */
package unnamed;

import android.view.animation.Interpolator;

public abstract class FloatInterpolator implements Interpolator {

    public abstract float getProgress();
}
