/*
 * Pairs an object with an index as a key that matches by reference identity rather than equals,
 * and hashCode uses the identity hash so it agrees with equals.
 */
package unnamed;

public final class IdentityKey {
  
  public final Object key;
  public final int index;
  
  public IdentityKey(KeyedMessage key, int index) {
    this.key = key;
    this.index = index;
  }
  
  @Override
  public final boolean equals(Object obj) {
    if (!(obj instanceof IdentityKey)) {
      return false;
    }
    IdentityKey other = (IdentityKey) obj;
    return key == other.key && index == other.index;
  }
  
  @Override
  public final int hashCode() {
    return System.identityHashCode(key) * 65535 + index;
  }
}
