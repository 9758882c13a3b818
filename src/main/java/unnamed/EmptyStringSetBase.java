/*
 * Contributor base whose addStrings adds nothing and leaves the given set unchanged.
 */
package unnamed;

import java.util.HashSet;

public abstract class EmptyStringSetBase extends StringSetContributor {
  public int itemCount;

  @Override
  public final void addStrings(HashSet<String> itemMetadata) {
  }
}
