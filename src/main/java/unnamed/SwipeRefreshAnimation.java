/*
 * Animation that runs the refresh layout's progress backwards, from 1 to 0, over its duration.
 */
package unnamed;

import android.view.animation.Animation;
import android.view.animation.Transformation;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

// Custom animation class for swipe refresh
public final class SwipeRefreshAnimation extends Animation {
    public final SwipeRefreshLayout refreshLayout;

    public SwipeRefreshAnimation(SwipeRefreshLayout refreshLayout) {
        this.refreshLayout = refreshLayout;
    }

    @Override
    public final void applyTransformation(float interpolatedTime, Transformation transformation) {
        // Progress is the inverse of time, so an interpolated time of 0.25 sets progress 0.75.
        refreshLayout.setAnimationProgress(1 - interpolatedTime);
    }
}
