/*
 * Serves two roles chosen by variant. Variant 0 instances are named constants, and toString
 * returns their stored name. Variant 1 instances come from the no-argument constructor, must be
 * given a Context in value, and use buildComponent to wire providers around that context. toString
 * on variant 1 falls back to Object's version.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

public final class KeyPrefixType {
    public static final KeyPrefixType CRUNCHY;
    public static final KeyPrefixType LEGACY;
    public static final KeyPrefixType RAW;
    public static final KeyPrefixType TINK;
    public static final KeyPrefixType UNKNOWN_PREFIX;
    public static final KeyPrefixType WITH_ID_REQUIREMENT;
    public final int variant;
    public Object value;

    /**
     * value must hold a Context before this call. If it is null this throws IllegalStateException,
     * and a String name from the other constructor fails the cast with ClassCastException.
     */
    public ComponentBuilder buildComponent() {
        Context context = (Context) this.value;
        if (context != null) {
            ComponentBuilder builder = new ComponentBuilder();
            builder.executor = ScopedProvider2.of(AppModule.InstanceHolder.INSTANCE);
            ContextHolder3 contextHolder = new ContextHolder3<>(context);
            builder.context = contextHolder;
            ValueProvider2 clientOptionsFactory = ScopedProvider2.of(new DefaultClientOptionsFactory(contextHolder, new ServiceProvider2(contextHolder)));
            builder.clientOptions = clientOptionsFactory;
            RepositoryFactory repositoryFactory = new RepositoryFactory(builder.context);
            builder.repository = repositoryFactory;
            ValueProvider2 packageManagerAdapterFactory = ScopedProvider2.of(new PackageNameProvider(builder.context));
            // This one store provider is passed several times to the services, API, client and SOM
            // factories below, so all of them draw from the same instance.
            ValueProvider2 of = ScopedProvider2.of(new FactoryProvider(builder.repository, packageManagerAdapterFactory));
            builder.store = of;
            Services2 services2 = new Services2(builder.context, of, new PriorityConfigProvider());
            ValueProvider2<Executor> valueProvider2 = builder.executor;
            builder.registry = ScopedProvider2.of(new ComponentRegistry2(new ApiServiceFactory(valueProvider2, clientOptionsFactory, services2, of, of), new ClientFactory(builder.context, clientOptionsFactory, of, services2, valueProvider2, of, of), new SomProvider(valueProvider2, of, services2, of)));
            return builder;
        }
        // The message is the Context class's canonical name followed by " must be set".
        throw new IllegalStateException(Context.class.getCanonicalName() + " must be set");
    }

    public KeyPrefixType(String value) {
        this.variant = 0;
        this.value = value;
    }

    static {
        // Six constants are created at class load, each with variant 0 and its own name as value.
        UNKNOWN_PREFIX = new KeyPrefixType("UNKNOWN_PREFIX");
        TINK = new KeyPrefixType("TINK");
        LEGACY = new KeyPrefixType("LEGACY");
        RAW = new KeyPrefixType("RAW");
        CRUNCHY = new KeyPrefixType("CRUNCHY");
        WITH_ID_REQUIREMENT = new KeyPrefixType("WITH_ID_REQUIREMENT");
    }

    @Override
    public String toString() {
        switch (this.variant) {
            case 0:
                return (String) this.value;
            default:
                return super.toString();
        }
    }

    /**
     * value stays null here and must be set to a Context before buildComponent is called.
     */
    public KeyPrefixType() {
        this.variant = 1;
    }
}
