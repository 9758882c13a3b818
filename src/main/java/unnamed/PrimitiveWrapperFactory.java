/*
 * Creates a primitive for a key template. If the registry's current keysets have no entry for the
 * template's typeUrl, it returns a DefaultPrimitive wrapping the template. Otherwise
 * MutableRegistry builds the primitive with KeyAccessConfig.INSTANCE.
 */
package unnamed;

import java.security.GeneralSecurityException;

public final class PrimitiveWrapperFactory implements PrimitiveWrapper {
  public final BaseCodec newPrimitive(KeyTemplate keyTemplate, KeyAccessConfig access) throws GeneralSecurityException {
    KeyAccessConfig defaultAccess = KeyAccessConfig.INSTANCE;
    MutableRegistry instance = MutableRegistry.INSTANCE;
    KeysetInfo keysetInfo = (KeysetInfo) instance.keysets.get();
    if (!keysetInfo.keyInfos.containsKey(keyTemplate.typeUrl))
    {
      return new DefaultPrimitive(keyTemplate);
    }
    return instance.createPrimitive(keyTemplate, defaultAccess);
  }
}
