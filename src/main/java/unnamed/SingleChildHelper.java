/*
 * Layout widget that sizes itself around its first child plus padding, respecting minimum sizes
 * and the parent's measure mode. In the solver it pins that child to all four of its own edges
 * with centered bias.
 */
package unnamed;

public final class SingleChildHelper extends LayoutHelperWidget {
  /**
   * The mode values follow Android MeasureSpec: 1073741824 is EXACTLY, Integer.MIN_VALUE is
   * AT_MOST and 0 is UNSPECIFIED; any other mode gives size 0.
   */
  @Override
  public final void measure(int i, int i2, int i3, int i4) {
    boolean z;
    int i5 = this.paddingLeft + this.paddingRight;
    int i6 = this.paddingTop + this.paddingBottom;
    // Only children[0] counts. With padding 4+4 and a child width of 50, the desired width is 58,
    // raised to minWidth if that is larger.
    if (this.childCount > 0) {
      i5 += this.children[0].getWidth();
      i6 += this.children[0].getHeight();
    }
    int max = Math.max(this.minWidth, i5);
    int max2 = Math.max(this.minHeight, i6);
    if (i == 1073741824) {
      i2 = i2;
    } else if (i == Integer.MIN_VALUE) {
      // Under AT_MOST 40 with a desired width of 58, the width becomes 40.
      i2 = Math.min(max, i2);
    } else if (i == 0) {
      i2 = max;
    } else {
      i2 = 0;
    }
    if (i3 == 1073741824) {
      i4 = i4;
    } else if (i3 == Integer.MIN_VALUE) {
      i4 = Math.min(max2, i4);
    } else if (i3 == 0) {
      i4 = max2;
    } else {
      i4 = 0;
    }
    this.measuredWidth = i2;
    this.measuredHeight = i4;
    setWidth(i2);
    setHeight(i4);
    if (this.childCount <= 0) {
      z = false;
    } else {
      z = true;
    }
    // True only when a child exists.
    this.needsSolverCallback = z;
  }

  @Override
  public final void addToSolver(ConstraintSystem system, boolean z) {
    WidgetAnchor.Side anchorType = WidgetAnchor.Side.LEFT;
    WidgetAnchor.Side anchorType2 = WidgetAnchor.Side.TOP;
    WidgetAnchor.Side anchorType3 = WidgetAnchor.Side.RIGHT;
    WidgetAnchor.Side anchorType4 = WidgetAnchor.Side.BOTTOM;
    super.addToSolver(system, z);
    // resetAnchors drops the child's earlier connections before each side is linked to this
    // widget's matching side with a margin of 0; a bias of 0.5 centers the child on both axes.
    if (this.childCount > 0) {
      WidgetBase widgetBase2 = this.children[0];
      widgetBase2.resetAnchors();
      float f = (float) 0.5;
      widgetBase2.verticalBias = f;
      widgetBase2.horizontalBias = f;
      widgetBase2.connect(anchorType, this, anchorType, 0);
      widgetBase2.connect(anchorType3, this, anchorType3, 0);
      widgetBase2.connect(anchorType2, this, anchorType2, 0);
      widgetBase2.connect(anchorType4, this, anchorType4, 0);
    }
  }
}
