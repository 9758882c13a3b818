/*
 * Shows the controller's popup window at its anchor. It then either fades the anchor from
 * transparent to opaque, or makes the anchor opaque and visible at once. The animator is stored on
 * the controller so that a later run can cancel it.
 */
package unnamed;

import android.view.View;

// Shows the popup and fades its content in once the layout is ready.
public final class PopupShowRunnable implements Runnable {
    public final PopupController popup;

    public PopupShowRunnable(PopupController popup) {
        this.popup = popup;
    }

    @Override
    public final void run() {
        PopupController popup = this.popup;
        popup.popupWindow.showAtLocation(popup.anchor, 55, 0, 0);
        ViewPropertyInfo viewPropertyInfo = popup.animator;
        if (viewPropertyInfo != null) {
            // Cancelling any earlier fade stops two animations from driving the anchor's alpha at
            // the same time.
            viewPropertyInfo.cancel();
        }
        // A fade is used only when animation is enabled and the content view exists and has
        // already been laid out.
        if (popup.animate && popup.contentView != null && popup.contentView.isLaidOut()) {
            popup.anchor.setAlpha(0f);
            ViewPropertyInfo animate = ViewCompatUtil.animate(popup.anchor);
            animate.animateAlpha(1f);
            popup.animator = animate;
            animate.setListener(new ViewAnimationListener() {
                @Override
                public final void onAnimationEnd(View view) {
                    PopupController popup1 = PopupShowRunnable.this.popup;
                    popup1.anchor.setAlpha(1f);
                    // Clearing the listener and the stored animator leaves nothing for the next
                    // run to cancel.
                    popup1.animator.setListener(null);
                    popup1.animator = null;
                }

                @Override
                public final void onAnimationStart(View view) {
                    PopupShowRunnable.this.popup.anchor.setVisibility(View.VISIBLE);
                }
            });
        } else {
            popup.anchor.setAlpha(1f);
            popup.anchor.setVisibility(View.VISIBLE);
        }
    }
}
