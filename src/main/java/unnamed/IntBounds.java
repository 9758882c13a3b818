/*
 * Abstract integer min and max bounds; UNBOUNDED wraps Integer.MAX_VALUE.
 */
package unnamed;

public abstract class IntBounds {
  public static final IntBoundsValue UNBOUNDED = new IntBoundsValue(Integer.MAX_VALUE);

  public abstract int getMin();

  public abstract int getMax();
}
