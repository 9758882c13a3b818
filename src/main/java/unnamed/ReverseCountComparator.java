package unnamed;

import java.util.Comparator;

/** Compare by the count in reverse order */
public final class ReverseCountComparator implements Comparator {
  @Override
  public final int compare(Object first, Object second) {
    CountedItems.Entry left = (CountedItems.Entry) first;
    // Arguments are swapped so higher counts sort first, e.g. 5 before 2.
    return Integer.compare(((CountedItems.Entry) second).count, left.count);
  }
}
