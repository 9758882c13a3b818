/*
 * Supplies a service chosen by kind. A kind of 0 yields a ProductApi created through
 * AppDependencies.createMoshi(); any other value builds a LazyService over a new ServiceFactory
 * and initializes it before returning it.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * 懶加載服務提供器
 */
public final class LazyServiceProvider implements Function0 {

    /** 服務類型索引 */
    public final int kind;

    public LazyServiceProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (kind == 0) {
            return (ProductApi) AppDependencies.INSTANCE.createMoshi().create(ProductApi.class);
        }
        LazyService builder = new LazyService(new ServiceFactory());
        builder.initialize();
        return builder;
    }
}
