/*
 * Comparator that reverses another by calling it with the arguments swapped; equality, hashing and
 * the string form are all derived from the wrapped comparator.
 */
package unnamed;

import java.io.Serializable;

public final class ReverseComparator<T>
    extends SortableComparator<T> implements Serializable {
  private static final long serialVersionUID = 0L;

  public final SortableComparator<? super T> forward;

  public ReverseComparator(SortableComparator<? super T> forward) {
    this.forward = forward;
  }

  @SuppressWarnings("unchecked")
  @Override
  public <S extends T> SortableComparator<S> withSubtype() {
    // Returns the wrapped comparator, not this instance.
    return (SortableComparator<S>) forward;
  }

  @Override public int compare(T a, T b) {
    // With natural order, compare(1, 2) becomes forward.compare(2, 1), which is positive.
    return forward.compare(b, a);
  }

  @Override
  public boolean equals(Object object) {
    if (object == this) {
      return true;
    } else if (object instanceof ReverseComparator) {
      ReverseComparator<?> that = (ReverseComparator<?>) object;
      return this.forward.equals(that.forward);
    } else {
      return false;
    }
  }

  @Override
  public int hashCode() {
    // Negating keeps the hash tied to the wrapped comparator while differing from it, so 7 becomes
    // -7, though a hash of 0 stays 0.
    return -forward.hashCode();
  }

  @Override
  public String toString() {
    return forward + ".reverse()";
  }
}
