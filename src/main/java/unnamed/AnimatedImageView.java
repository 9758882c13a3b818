/*
 * Extends ImageView with a color setter that only acts on ShapeDrawable backgrounds, and relays
 * animation callbacks to an optional listener.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.ShapeDrawable;
import android.view.animation.Animation;
import android.widget.ImageView;

/**
 * An image view that forwards animation start and end to a listener.
 */
public final class AnimatedImageView extends ImageView {
  public int backgroundColor;
  public Animation.AnimationListener animationListener;

  public AnimatedImageView(Context context) {
    super(context);
  }

  @Override
  public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
  }

  @Override
  public final void setBackgroundColor(int backgroundColor) {
    // Other background kinds are left unchanged, backgroundColor keeps its old value, and
    // ImageView's own setBackgroundColor is never called.
    if (getBackground() instanceof ShapeDrawable) {
      ((ShapeDrawable) getBackground()).getPaint().setColor(backgroundColor);
      this.backgroundColor = backgroundColor;
    }
  }

  @Override public final void onAnimationStart() {
    // The superclass runs first, and then the listener receives the view's current animation. A
    // null listener means nothing is relayed.
    super.onAnimationStart();
    if (animationListener != null) {
      animationListener.onAnimationStart(getAnimation());
    }
  }

  @Override public final void onAnimationEnd() {
    // Same order as for start: superclass first, then the listener if one is set.
    super.onAnimationEnd();
    if (animationListener != null) {
      animationListener.onAnimationEnd(getAnimation());
    }
  }

}
