package unnamed;

import java.util.ListIterator;

/**
 * Read-only {@link ListIterator} that supports random access via {@link #get(int)}.
 */
public abstract class IndexedListIterator<E> extends ReadOnlyIteratorBase implements ListIterator<Object> {
  public final int size;
  /**
   * position is the index next() will read. previousIndex is always one less, so it is -1 at the
   * start.
   */
  public int position;

  /** Constructs an iterator with the given size and specified initial position. */
  public IndexedListIterator(int size, int position) {
    super(0);
    Checks.checkPositionIndex(position, size);
    this.size = size;
    this.position = position;
  }

  /**
   * Returns the element with the specified index. This method is called by {@link #next} and {@link
   * #previous()}.
   */
  public abstract E get(int index);

  @Override
  @Deprecated
  public final void add(Object o) {
    // The iterator is read-only, so add and set always throw.
    throw new UnsupportedOperationException();
  }

  @Override
  public final boolean hasNext() {
    return position < size;
  }

  @Override
  public final E next() {
    if (hasNext()) {
      // Reads at the current index, then advances. For example, with size 3 and position 2 this
      // returns get(2) and leaves position 3, so hasNext becomes false.
      return get(position++);
    } else {
      IterationErrors.noSuchElement();
      return null;
    }
  }

  @Override
  public final int nextIndex() {
    return position;
  }

  @Override
  public final boolean hasPrevious() {
    return position > 0;
  }

  @Override
  public final E previous() {
    if (hasPrevious()) {
      // Steps back first, then reads, so alternating next and previous return the same element.
      return get(--position);
    } else {
      IterationErrors.noSuchElement();
      return null;
    }
  }

  @Override
  public final int previousIndex() {
    return position - 1;
  }

  @Override
  @Deprecated
  public final void set(Object o) {
    throw new UnsupportedOperationException();
  }
}
