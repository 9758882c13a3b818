/*
 * Scans keyset entries in order for the first one that is solid and has PRIMARY status. For that
 * entry it resolves the primary key's primitive through resolver and returns a new NoOpSignal.
 */
package unnamed;

public final class PrimitiveSetFactory implements PrimitiveFactory {
  @Override public final Object getPrimitive(KeysetData keyset, PrimitiveResolver resolver) {
    int idx = 0;
    int version = KeysetConstants.VERSION;
    while (idx < keyset.entries.size())
    {
      ValueConfig keyInfo = keyset.getEntry(idx);
      if (keyInfo.solid && keyInfo.scaleType == KeyStatusType.PRIMARY)
      {
        // An UnsupportedValue mapping in typeMap ends the call with an exception before anything
        // is resolved.
        if (keyset.typeMap.get(UnsupportedValue.class) != null)
        {
          throw null;
        }
        KeyGenerator2 keyGenerator = (KeyGenerator2) resolver.getPrimitive(keyset.getPrimary());
        keyset.getPrimary();
        NoOpSignal signal = new NoOpSignal();
        return signal;
      }
      idx = idx + 1;
    }
    // Reached only when no entry qualifies, including when the keyset is empty; the call then
    // fails with the primary-key message.
    ProviderNames.throwUnchecked("keyset doesn't contain a valid primary key");
    return null;
  }
}
