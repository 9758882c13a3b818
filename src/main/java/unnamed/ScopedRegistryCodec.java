/*
 * Configures RegistryCodecBase for RegistryEntry messages with a fixed name and fixed numbers,
 * keeping its own reference to the store.
 */
package unnamed;

public final class ScopedRegistryCodec extends RegistryCodecBase {
    public final EncryptedCacheStore store;

    public ScopedRegistryCodec(EncryptedCacheStore encryptedCacheStore, KeyStoreHelper keyStoreHelper) {
        super(encryptedCacheStore, keyStoreHelper, "opeokic", 68, 69, 70, 73, MessageDefaults.forClass(RegistryEntry.class));
        this.store = encryptedCacheStore;
    }
}
