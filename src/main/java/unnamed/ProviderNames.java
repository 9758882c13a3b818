/*
 * Static helpers that map a provider code to its name and throw a GeneralSecurityException without
 * a throws clause.
 */
package unnamed;

import java.security.GeneralSecurityException;

public final class ProviderNames {

    public static String providerName(int i) {
        // Only codes 1 and 2 are mapped; any other code reaches throw null, which raises a
        // NullPointerException.
        if (i == 1) {
            return "facebook";
        }
        if (i == 2) {
            return "instagram";
        }
        throw null;
    }

    public static void throwSecurityException(String message) {
        throw ProviderNames.<RuntimeException>sneakyThrow(new GeneralSecurityException(message));
    }

    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
