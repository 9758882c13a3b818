package unnamed;

import com.appsflyer.internal.AFd1ySDK;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One lambda class for three call sites chosen by kind: 0 registers definitions into the module, 1
 * does nothing, and any other value forwards to AFd1ySDK.k.
 */
public final class MultiActionFunction1 implements Function1 {
    public final int kind;

    public MultiActionFunction1(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object p1) {
        switch(this.kind) {
            case 0:
                // Registers the module's singleton and factory definitions
                UniqueSessionRegistry module = (UniqueSessionRegistry) p1;
                ProfileApiProvider profileApiProvider = new ProfileApiProvider(1);
                // ProfileApi is the only Singleton here, wrapped in DirtyFlagUpdater. Every later
                // definition uses the Factory kind and is wrapped in DelegatingAdapter.
                DefinitionKind singletonKind = DefinitionKind.Singleton;
                bb6 secondaryTypes = bb6.a;
                MetadataProvider provider = ClassDescriptors.provider;
                k5a type = provider.getType(ProfileApi.class);
                // All definitions share this root key and the same secondary-types value, so only
                // the target type and provider differ between them.
                RootMarker rootKey = ModuleRegistry3.rootKey;
                SingleInstanceDefinition definition = new SingleInstanceDefinition<>(rootKey, type, profileApiProvider, singletonKind, secondaryTypes);
                module.register(new DirtyFlagUpdater<>(definition));

                FeedApiProvider feedApiProvider = new FeedApiProvider(1);
                DefinitionKind factoryKind = DefinitionKind.Factory;
                type = provider.getType(FeedApi.class);
                definition = new SingleInstanceDefinition<>(rootKey, type, feedApiProvider, factoryKind, secondaryTypes);
                module.register(new DelegatingAdapter<>(definition));

                ReasonInputValidator reasonInputValidator = new ReasonInputValidator(0);
                type = provider.getType(BrandListViewModel.class);
                definition = new SingleInstanceDefinition<>(rootKey, type, reasonInputValidator, factoryKind, secondaryTypes);
                module.register(new DelegatingAdapter<>(definition));

                WalletApiProvider walletApiProvider = new WalletApiProvider(0);
                type = provider.getType(WalletApi.class);
                definition = new SingleInstanceDefinition<>(rootKey, type, walletApiProvider, factoryKind, secondaryTypes);
                module.register(new DelegatingAdapter<>(definition));

                EqViewModelFactory eqViewModelFactory = new EqViewModelFactory();
                type = provider.getType(InputStateViewModel.class);
                definition = new SingleInstanceDefinition<>(rootKey, type, eqViewModelFactory, factoryKind, secondaryTypes);
                module.register(new DelegatingAdapter<>(definition));

                ExploreViewModelProvider exploreViewModelProvider = new ExploreViewModelProvider();
                type = provider.getType(ExploreViewModel.class);
                definition = new SingleInstanceDefinition<>(rootKey, type, exploreViewModelProvider, factoryKind, secondaryTypes);
                module.register(new DelegatingAdapter<>(definition));
                return Unit.a;
            case 1:
                return Unit.a;
            default:
                return AFd1ySDK.k((AFd1ySDK) p1);
        }
    }
}
