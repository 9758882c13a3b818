package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Module body that fills the given registry. Every definition uses rootKey and the empty argument
 * list.
 */
public final class DependencyModule implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        UniqueSessionRegistry uniqueSessionRegistry = (UniqueSessionRegistry) obj;
        // ServiceBinding2 is the only Singleton-kind entry, and the only one wrapped in
        // FactoryWrapper rather than DelegatingAdapter.
        ServiceBindingFactory serviceBindingFactory = new ServiceBindingFactory(1, (byte) 0);
        DefinitionKind definitionKind = DefinitionKind.Singleton;
        EmptyArgs emptyList = EmptyArgs.INSTANCE;
        MetadataProvider metadataProvider = ClassDescriptors.provider;
        TypeDescriptor serviceType = metadataProvider.typeOf(ServiceBinding2.class);
        RootMarker rootMarker = ModuleRegistry3.rootKey;
        uniqueSessionRegistry.register(new FactoryWrapper(new SingleInstanceDefinition(rootMarker, serviceType, serviceBindingFactory, definitionKind, emptyList)));
        ToolbarItemStateFactory toolbarItemStateFactory = new ToolbarItemStateFactory(1);
        // This Factory kind is reused by every following registration, so changing it changes all
        // eight.
        DefinitionKind definitionKind2 = DefinitionKind.Factory;
        // One registration per type. Each pairs a typeOf descriptor with its factory; a mismatched
        // pair registers the factory under the wrong type.
        uniqueSessionRegistry.register(new DelegatingAdapter(new SingleInstanceDefinition(rootMarker, metadataProvider.typeOf(ToolbarItemState.class), toolbarItemStateFactory, definitionKind2, emptyList)));
        PlaceholderNodeFactory placeholderNodeFactory = new PlaceholderNodeFactory(1, (byte) 0);
        uniqueSessionRegistry.register(new DelegatingAdapter(new SingleInstanceDefinition(rootMarker, metadataProvider.typeOf(PlaceholderNode.class), placeholderNodeFactory, definitionKind2, emptyList)));
        KeyedCacheFactory keyedCacheFactory = new KeyedCacheFactory(0);
        uniqueSessionRegistry.register(new DelegatingAdapter(new SingleInstanceDefinition(rootMarker, metadataProvider.typeOf(KeyedCache.class), keyedCacheFactory, definitionKind2, emptyList)));
        OrderDetailsFactory orderDetailsFactory = new OrderDetailsFactory(0, (byte) 0);
        uniqueSessionRegistry.register(new DelegatingAdapter(new SingleInstanceDefinition(rootMarker, metadataProvider.typeOf(OrderDetailsViewModel.class), orderDetailsFactory, definitionKind2, emptyList)));
        CancelOrderFactory cancelOrderFactory = new CancelOrderFactory(0);
        uniqueSessionRegistry.register(new DelegatingAdapter(new SingleInstanceDefinition(rootMarker, metadataProvider.typeOf(CancelOrderViewModel.class), cancelOrderFactory, definitionKind2, emptyList)));
        DisputeFactory disputeFactory = new DisputeFactory(1);
        uniqueSessionRegistry.register(new DelegatingAdapter(new SingleInstanceDefinition(rootMarker, metadataProvider.typeOf(DisputeViewModel.class), disputeFactory, definitionKind2, emptyList)));
        ScreenFactory screenFactory = new ScreenFactory(1);
        uniqueSessionRegistry.register(new DelegatingAdapter(new SingleInstanceDefinition(rootMarker, metadataProvider.typeOf(ScreenViewModel.class), screenFactory, definitionKind2, emptyList)));
        OrderShippingFactory orderShippingFactory = new OrderShippingFactory(2);
        uniqueSessionRegistry.register(new DelegatingAdapter(new SingleInstanceDefinition(rootMarker, metadataProvider.typeOf(OrderShippingViewModel.class), orderShippingFactory, definitionKind2, emptyList)));
        RegisteredComponentFactory registeredComponentFactory = new RegisteredComponentFactory(1, (byte) 0);
        uniqueSessionRegistry.register(new DelegatingAdapter(new SingleInstanceDefinition(rootMarker, metadataProvider.typeOf(RegisteredComponent.class), registeredComponentFactory, definitionKind2, emptyList)));
        // Nothing is returned besides Unit; the effect is entirely the registrations above.
        return Unit.INSTANCE;
    }
}
