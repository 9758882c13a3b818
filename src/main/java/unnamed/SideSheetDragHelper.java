/*
 * Supplies side-sheet geometry to the shared scrolling-behavior logic. Offsets are derived from
 * sheet.l, sheet.n and sheet.o, settle and fling choices come from velocities, and every margin
 * accessor works on leftMargin.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.sidesheet.SideSheetBehavior;

/**
 * Computes offsets and margins for a {@link SideSheetBehavior} sheet anchored to the left edge.
 */
public final class SideSheetDragHelper extends ScrollingBehaviorDelegate {
  public final SideSheetBehavior<? extends View> sheet;

  public SideSheetDragHelper(SideSheetBehavior<? extends View> sheet) {
    this.sheet = sheet;
  }

  /**
   * Settles only for a mainly horizontal gesture faster than 500: (600, 100) settles, while (400,
   * 0) and (600, 700) do not.
   */
  @Override
  public final boolean shouldSettle(float velocityX, float velocityY) {
    return Math.abs(velocityX) > Math.abs(velocityY) && Math.abs(velocityX) > 500.0F;
  }

  @Override
  public final <V extends View> int getViewHeight(V view) {
    return view.getRight() + sheet.o;
  }

  @Override
  public final int getParentHeight(CoordinatorLayout coordinatorLayout) {
    return coordinatorLayout.getLeft();
  }

  @Override
  public final boolean canDragBy(float delta) {
    return delta > 0;
  }

  @Override
  public final int getCollapsedOffset() {
    return 1;
  }

  /**
   * Gives the linear position between the two limits: an offset equal to getMaxOffset yields 0,
   * and one equal to getMinOffset yields 1.
   */
  @Override
  public final float getFraction(int offset) {
    float maxOffset = getMaxOffset();
    return (offset - maxOffset) / (getMinOffset() - maxOffset);
  }

  @Override
  public final int getMinOffset() {
    return Math.max(0, sheet.n + sheet.o);
  }

  @Override
  public final int getMaxOffset() {
    return -sheet.l - sheet.o;
  }

  @Override
  public final int getScrollRange() {
    return -sheet.l;
  }

  /**
   * Compares the view's right edge with half the distance between the two offsets.
   */
  @Override
  public final boolean canScrollView(View view) {
    int expectedIsOutRight = (getMinOffset() - getMaxOffset()) / 2;
    return view.getRight() < expectedIsOutRight;
  }

  @Override
  public final int getExpandedOffset() {
    return sheet.o;
  }

  /**
   * Projects the left edge by sheet.k times the velocity and accepts any result whose magnitude
   * exceeds 0.5.
   */
  @Override
  public final boolean canFlingView(View view, float xVelocity) {
    return Math.abs(view.getLeft() + sheet.k * xVelocity) > 0.5F;
  }

  /**
   * Writes only when edge is at most sheet.m; otherwise lp is left unchanged.
   */
  @Override
  public final void setMargins(ViewGroup.MarginLayoutParams lp, int edge, int margin) {
    if (edge <= sheet.m) {
      lp.leftMargin = margin;
    }

  }

  @Override
  public final int getRightMargin(ViewGroup.MarginLayoutParams lp) {
    return lp.leftMargin;
  }

  @Override
  public final void setTopMargin(ViewGroup.MarginLayoutParams lp, int margin) {
    lp.leftMargin = margin;
  }

  @Override
  public final int getLeftMargin(ViewGroup.MarginLayoutParams lp) {
    return lp.leftMargin;
  }
}
