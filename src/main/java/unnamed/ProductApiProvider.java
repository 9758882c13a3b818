package unnamed;

import kotlin.jvm.functions.Function0;

public final class ProductApiProvider implements Function0 {

    @Override
    public final Object invoke() {
        // Asks the client's Retrofit for a ProductApi on every call. No instance is kept here.
        return (ProductApi) AppDependencies.INSTANCE.createMoshi().create(ProductApi.class);
    }
}
