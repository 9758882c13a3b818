/*
 * Immutable value holder for an optional origin product id, whose equality, hash and text form all
 * come from that single field.
 */
package unnamed;

public final class ExternalPRequestContextImpl extends ExternalPRequestContext {
  public final Integer originAssociatedProductId;

  public ExternalPRequestContextImpl(Integer originAssociatedProductId) {
    this.originAssociatedProductId = originAssociatedProductId;
  }

  @Override
  public Integer getOriginAssociatedProductId() {
    return originAssociatedProductId;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares with any ExternalPRequestContext through its getter, so another subclass carrying
    // the same id is equal; two null ids also count as equal.
    if (o instanceof ExternalPRequestContext) {
      ExternalPRequestContext that = (ExternalPRequestContext) o;
      return (this.originAssociatedProductId == null
          ? that.getOriginAssociatedProductId() == null
          : this.originAssociatedProductId.equals(that.getOriginAssociatedProductId()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    // Multiplies the seed 1 by 1000003 and then XORs the id's hash: a null id hashes to 1000003,
    // and id 5 gives 1000003 ^ 5 = 1000006.
    h$ *= 1000003;
    h$ ^= (originAssociatedProductId == null) ? 0 : originAssociatedProductId.hashCode();
    return h$;
  }

  @Override
  public String toString() {
    return "ExternalPRequestContext{"
        + "originAssociatedProductId=" + originAssociatedProductId
        + "}";
  }
}
