/*
 * Animator listener that sets the behavior's currentAnimation to null when the animation ends, so
 * the behavior stops holding the finished animator.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.transformation.ExpandableTransformationBehavior;

public final class ExpandableTransformationListener extends AnimatorListenerAdapter {
  public final ExpandableTransformationBehavior behavior;

  public ExpandableTransformationListener(ExpandableTransformationBehavior context) {
    this.behavior = context;
  }

  @Override
  public void onAnimationEnd(Animator animation) {
    behavior.currentAnimation = null;
  }
}
