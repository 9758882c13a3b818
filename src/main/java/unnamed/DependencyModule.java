/*
 * Koin module body that registers one singleton and nine factory definitions, all in the root
 * scope with no qualifier or secondary types. Each registration pairs a Kotlin class with the
 * factory object that builds it, wraps the BeanDefinition in an instance factory and passes it to
 * the module's indexPrimaryType. Factory kinds yield a new instance on each lookup, while the
 * singleton kind keeps one instance for the container's lifetime.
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

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DependencyModule implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        Module uniqueSessionRegistry = (Module) obj;
        // OrderRepository is the only Singleton-kind entry, and the only one wrapped in
        // SingleInstanceFactory rather than FactoryInstanceFactory.
        ServiceBindingFactory serviceBindingFactory = new ServiceBindingFactory(1, (byte) 0);
        Kind definitionKind = Kind.Singleton;
        // One empty list is shared by every definition, so none of them is also bound under
        // another type.
        List<KClass<?>> emptyList = CollectionsKt.emptyList();
        KClass<?> serviceType = JvmClassMappingKt.getKotlinClass(OrderRepository.class);
        // Every definition is placed in the root scope, so it resolves from the global container
        // rather than from a child scope.
        Qualifier rootMarker = ScopeRegistry.Companion.getRootScopeQualifier();
        // The null third argument is the qualifier, so lookups match on type alone; another
        // unqualified definition for one of these types would use the same key.
        uniqueSessionRegistry.indexPrimaryType(new SingleInstanceFactory(new BeanDefinition(rootMarker, serviceType, null, serviceBindingFactory, definitionKind, emptyList)));
        ToolbarItemStateFactory toolbarItemStateFactory = new ToolbarItemStateFactory(1);
        // From here on, each definition uses the Factory kind and a FactoryInstanceFactory.
        Kind definitionKind2 = Kind.Factory;
        uniqueSessionRegistry.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(rootMarker, JvmClassMappingKt.getKotlinClass(ToolbarItemState.class), null, toolbarItemStateFactory, definitionKind2, emptyList)));
        PlaceholderNodeFactory placeholderNodeFactory = new PlaceholderNodeFactory(1, (byte) 0);
        uniqueSessionRegistry.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(rootMarker, JvmClassMappingKt.getKotlinClass(PlaceholderNode.class), null, placeholderNodeFactory, definitionKind2, emptyList)));
        KeyedCacheFactory keyedCacheFactory = new KeyedCacheFactory(0);
        uniqueSessionRegistry.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(rootMarker, JvmClassMappingKt.getKotlinClass(KeyedCache.class), null, keyedCacheFactory, definitionKind2, emptyList)));
        OrderDetailsFactory orderDetailsFactory = new OrderDetailsFactory(0, (byte) 0);
        // The view models registered as factories get a fresh instance on each resolution, so
        // callers never share one through these definitions.
        uniqueSessionRegistry.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(rootMarker, JvmClassMappingKt.getKotlinClass(OrderDetailsViewModel.class), null, orderDetailsFactory, definitionKind2, emptyList)));
        CancelOrderFactory cancelOrderFactory = new CancelOrderFactory(0);
        uniqueSessionRegistry.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(rootMarker, JvmClassMappingKt.getKotlinClass(CancelOrderViewModel.class), null, cancelOrderFactory, definitionKind2, emptyList)));
        DisputeFactory disputeFactory = new DisputeFactory(1);
        uniqueSessionRegistry.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(rootMarker, JvmClassMappingKt.getKotlinClass(DisputeViewModel.class), null, disputeFactory, definitionKind2, emptyList)));
        ScreenFactory screenFactory = new ScreenFactory(1);
        uniqueSessionRegistry.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(rootMarker, JvmClassMappingKt.getKotlinClass(ScreenViewModel.class), null, screenFactory, definitionKind2, emptyList)));
        OrderShippingFactory orderShippingFactory = new OrderShippingFactory(2);
        uniqueSessionRegistry.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(rootMarker, JvmClassMappingKt.getKotlinClass(OrderShippingViewModel.class), null, orderShippingFactory, definitionKind2, emptyList)));
        RegisteredComponentFactory registeredComponentFactory = new RegisteredComponentFactory(1, (byte) 0);
        uniqueSessionRegistry.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(rootMarker, JvmClassMappingKt.getKotlinClass(RegisteredComponent.class), null, registeredComponentFactory, definitionKind2, emptyList)));
        return Unit.INSTANCE;
    }
}
