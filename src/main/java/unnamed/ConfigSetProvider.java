package unnamed;

import java.util.Set;

import kotlin.jvm.functions.Function0;

/**
 * Builds the API client on the lazily created auth HttpClient with the default config.
 */
public final class ConfigSetProvider implements Function0<DeadlineInterceptor> {
    @Override
    public final DeadlineInterceptor invoke() {
        // Reading the field initializes ApiClientFactory before the client is created
        Set<String> safeMethods = ApiClientFactory.SAFE_METHODS;
        return ApiClientFactory.INSTANCE.createClient(AppDependencies.INSTANCE.getNetworkClient().getValue(), new DefaultConfigProvider());
    }
}
