/*
 * Runs one of three deferred tasks, chosen by kind. Kind 0 applies a PlayerLayoutState's
 * controls-visible flag and playback state to its buffering view, controls view and hidden views.
 * Kind 1 asks a ScoredProductsFragment to play its visible video. Any other kind passes the target
 * to a static helper.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import com.ralverex.popchillapp.ui.productlist.views.ScoredProductsFragment;

import java.util.ArrayList;

public final class DeferredUiTask implements Runnable {
    public final int kind;
    public final Object target;

    public DeferredUiTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                PlayerLayoutState playerLayoutState = (PlayerLayoutState) obj;
                View view = playerLayoutState.controlsView;
                View view2 = playerLayoutState.bufferingView;
                if (view2 != null) {
                    // Visibility 0 is VISIBLE and 4 is INVISIBLE, so the buffering view shows only
                    // while the controls are visible.
                    view2.setVisibility(playerLayoutState.controlsVisible ? 0 : 4);
                }
                // The index starts at 0 here and is used only by the hidden-view loop below.
                int i2 = 0;
                if (view != null) {
                    int dimensionPixelSize = playerLayoutState.context.getResources().getDimensionPixelSize(com.ralverex.popchillapp.R.dimen.feed_exo_controls_bottom_margin);
                    ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
                    if (marginLayoutParams != null) {
                        // The bottom margin is 0 while the controls are visible and the
                        // feed_exo_controls_bottom_margin dimension otherwise. It is set again
                        // through setLayoutParams so the new margin is applied.
                        marginLayoutParams.bottomMargin = playerLayoutState.controlsVisible ? 0 : dimensionPixelSize;
                        view.setLayoutParams(marginLayoutParams);
                    }
                    // The scrubber is updated only when the controls view is that widget. Each
                    // branch cancels a started animator, then sets G and F and invalidates the
                    // rect. The three branches are: controls visible gives G true and F 0; state 1
                    // gives G false and F 0; any state but 3 gives G false and F 1. State 3 with
                    // hidden controls leaves the scrubber unchanged.
                    if (view instanceof androidx.media3.ui.b) {
                        androidx.media3.ui.b scrubberView = (androidx.media3.ui.b) view;
                        Rect rect = scrubberView.a;
                        ValueAnimator valueAnimator = scrubberView.E;
                        if (playerLayoutState.controlsVisible) {
                            if (valueAnimator.isStarted()) {
                                valueAnimator.cancel();
                            }
                            scrubberView.G = true;
                            scrubberView.F = 0.0f;
                            scrubberView.invalidate(rect);
                        } else if (playerLayoutState.state == 1) {
                            if (valueAnimator.isStarted()) {
                                valueAnimator.cancel();
                            }
                            scrubberView.G = false;
                            scrubberView.F = 0.0f;
                            scrubberView.invalidate(rect);
                        } else if (playerLayoutState.state != 3) {
                            if (valueAnimator.isStarted()) {
                                valueAnimator.cancel();
                            }
                            scrubberView.G = false;
                            scrubberView.F = 1.0f;
                            scrubberView.invalidate(rect);
                        }
                    }
                }
                ArrayList arrayList = (ArrayList) playerLayoutState.hiddenViews;
                while (i2 < arrayList.size()) {
                    Object obj2 = arrayList.get(i2);
                    i2++;
                    View view3 = (View) obj2;
                    // When the controls are visible, control views become INVISIBLE (4) and all
                    // other views VISIBLE (0). When the controls are hidden, every view in the
                    // list becomes VISIBLE.
                    int i3 = (playerLayoutState.controlsVisible && PlayerLayoutState.isControlView(view3)) ? 4 : 0;
                    view3.setVisibility(i3);
                }
                return;
            case 1:
                ((ScoredProductsFragment) obj).playVisibleVideo();
                return;
            default:
                com.microsoft.clarity.i.q.b((com.microsoft.clarity.i.q) obj);
                return;
        }
    }
}
