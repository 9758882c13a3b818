/*
 * Returns a new ConfiguredClient on each call, built from a Config that holds ClientOption(0).
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * 供應商Lambda
 */
public final class ProviderLambda implements Function0 {

    @Override
    public final Object invoke() {
        Object client = new ConfiguredClient(new ConfiguredClient.Config(new ClientOption(0)));
        return client;
    }
}
