/*
 * Supplies an AES key stored under the alias "recck" in the Android Keystore, reusing the stored
 * key if one exists and generating it otherwise. The keystore itself is loaded lazily on first use
 * through a shared lazy value.
 */
package unnamed;

import android.security.keystore.KeyGenParameterSpec;

import java.security.InvalidAlgorithmParameterException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableEntryException;

import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

public final class KeyStoreHelper {
    public final LazyValue keyStore = LazyFactory.createDefaultLazy(KeyStoreLoader.INSTANCE);

    public final SecretKey getOrCreateSecretKey() throws InvalidAlgorithmParameterException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableEntryException {
        KeyStore.Entry entry = ((KeyStore) this.keyStore.getValue()).getEntry("recck", null);
        // Any entry that is not a secret-key entry, or a missing entry, falls through to
        // generating a new key.
        if (entry instanceof KeyStore.SecretKeyEntry) {
            KeyStore.SecretKeyEntry secretKeyEntry = (KeyStore.SecretKeyEntry) entry;
            if (secretKeyEntry != null && secretKeyEntry.getSecretKey() != null) {
                return secretKeyEntry.getSecretKey();
            }
        }
        // Generating through the "AndroidKeyStore" provider stores the key under the alias, so
        // later calls find it by the lookup above.
        KeyGenerator keyGenerator = KeyGenerator.getInstance("AES", "AndroidKeyStore");
        // Purpose 3 combines the platform's encrypt (1) and decrypt (2) purposes; the key is
        // limited to GCM mode with no padding.
        keyGenerator.init(new KeyGenParameterSpec.Builder("recck", 3).setBlockModes(new String[]{"GCM"}).setEncryptionPaddings(new String[]{"NoPadding"}).build());
        return keyGenerator.generateKey();
    }
}
