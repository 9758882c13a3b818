/*
 * Picks its behaviour by kind. Kind 0 fills a Koin module with six definitions, kind 1 does
 * nothing, and any other kind passes the argument to AFd1ySDK.k and returns its result. For kind
 * 0, each definition is built the same way: a BeanDefinition in the root scope with a null
 * qualifier, no secondary types and its provider, then indexed by its primary type.
 */
package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.registry.ScopeRegistry;

import com.appsflyer.internal.AFd1ySDK;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MultiActionFunction1 implements Function1 {
    public final int kind;

    /**
     * kind is fixed at construction and selects the branch in invoke.
     */
    public MultiActionFunction1(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object p1) {
        switch(this.kind) {
            case 0:
                // Registers the module's singleton and factory definitions
                Module module = (Module) p1;
                ProfileApiProvider profileApiProvider = new ProfileApiProvider(1);
                // ProfileApi is the only Singleton here, wrapped in SingleInstanceFactory. Every later
                // definition uses the Factory kind and is wrapped in FactoryInstanceFactory.
                Kind singletonKind = Kind.Singleton;
                // One empty list is reused by every definition.
                List<KClass<?>> secondaryTypes = CollectionsKt.emptyList();
                KClass<?> type = JvmClassMappingKt.getKotlinClass(ProfileApi.class);
                // All definitions share the root scope qualifier.
                Qualifier rootKey = ScopeRegistry.Companion.getRootScopeQualifier();
                // With a null qualifier, each type is keyed by its class alone, so a second
                // definition for the same class would map to the same key.
                BeanDefinition definition = new BeanDefinition<>(rootKey, type, null, profileApiProvider, singletonKind, secondaryTypes);
                module.indexPrimaryType(new SingleInstanceFactory<>(definition));

                FeedApiProvider feedApiProvider = new FeedApiProvider(1);
                Kind factoryKind = Kind.Factory;
                type = JvmClassMappingKt.getKotlinClass(FeedApi.class);
                definition = new BeanDefinition<>(rootKey, type, null, feedApiProvider, factoryKind, secondaryTypes);
                module.indexPrimaryType(new FactoryInstanceFactory<>(definition));

                // Each provider is what Koin calls to build the instance: once for the Singleton,
                // and on every request for the Factory kind.
                ReasonInputValidator reasonInputValidator = new ReasonInputValidator(0);
                type = JvmClassMappingKt.getKotlinClass(BrandListViewModel.class);
                definition = new BeanDefinition<>(rootKey, type, null, reasonInputValidator, factoryKind, secondaryTypes);
                module.indexPrimaryType(new FactoryInstanceFactory<>(definition));

                WalletApiProvider walletApiProvider = new WalletApiProvider(0);
                type = JvmClassMappingKt.getKotlinClass(WalletApi.class);
                definition = new BeanDefinition<>(rootKey, type, null, walletApiProvider, factoryKind, secondaryTypes);
                module.indexPrimaryType(new FactoryInstanceFactory<>(definition));

                EqViewModelFactory eqViewModelFactory = new EqViewModelFactory();
                // The registered type comes from this KClass, separate from the provider that
                // builds the instance.
                type = JvmClassMappingKt.getKotlinClass(InputStateViewModel.class);
                definition = new BeanDefinition<>(rootKey, type, null, eqViewModelFactory, factoryKind, secondaryTypes);
                module.indexPrimaryType(new FactoryInstanceFactory<>(definition));

                ExploreViewModelProvider exploreViewModelProvider = new ExploreViewModelProvider();
                type = JvmClassMappingKt.getKotlinClass(ExploreViewModel.class);
                definition = new BeanDefinition<>(rootKey, type, null, exploreViewModelProvider, factoryKind, secondaryTypes);
                module.indexPrimaryType(new FactoryInstanceFactory<>(definition));
                return Unit.INSTANCE;
            case 1:
                // Kind 1 ignores its argument.
                return Unit.INSTANCE;
            default:
                // Any kind other than 0 or 1 expects an AFd1ySDK argument; any other type fails
                // the cast.
                return AFd1ySDK.k((AFd1ySDK) p1);
        }
    }
}
