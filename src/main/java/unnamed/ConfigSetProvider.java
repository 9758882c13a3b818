package unnamed;

import java.util.Set;

import kotlin.jvm.functions.Function0;

/**
 * Builds the API client on the lazily created auth HttpClient with the default config.
 */
public final class ConfigSetProvider implements Function0 {
    @Override
    public final Object invoke() {
        // Reading the field initializes ApiClientFactory before the client is created
        Set<String> safeMethods = ApiClientFactory.SAFE_METHODS;
        return ApiClientFactory.createClient(((HttpClient)AppDependencies.authServiceLazy.getValue()), new DefaultConfigProvider());
    }
}
