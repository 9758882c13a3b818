/*
 * Fills the Koin module passed to invoke with three view model definitions: EntryViewModel,
 * StylePickerViewModel and ProductBrandViewModel. Each gets a BeanDefinition in the root scope
 * with no qualifier, the Factory kind and no secondary types. Each definition is registered
 * through a FactoryInstanceFactory, so every resolution builds a new view model rather than
 * reusing one. Unit is returned because a Function1 module body must produce a value.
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

/**
 * DI module body that registers three view model factory definitions.
 */
public final class DefaultsInitializer implements Function1 {
    @Override
    public final Object invoke(Object o) {
        Module uniqueSessionRegistry = (Module) o;
        // getClass() is called only so that a null module fails with a NullPointerException before
        // any definition is built.
        uniqueSessionRegistry.getClass();
        EntryViewModelCreator viewModelCreator = new EntryViewModelCreator();
        // One Factory kind is shared by all three definitions, matching the FactoryInstanceFactory
        // each one is wrapped in.
        Kind definitionKind = Kind.Factory;
        // Empty secondary-type list, so each view model is resolvable only by its own class.
        List<KClass<?>> emptyList = CollectionsKt.emptyList();
        // Each definition is wrapped in a FactoryInstanceFactory before it is registered. A new view
        // model needs the same pair of lines.
        BeanDefinition singleInstanceDefinition = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), JvmClassMappingKt.getKotlinClass(EntryViewModel.class), null, viewModelCreator, definitionKind, emptyList);
        uniqueSessionRegistry.indexPrimaryType(new FactoryInstanceFactory(singleInstanceDefinition));
        StylePickerViewModelFactory stylePickerFactory = new StylePickerViewModelFactory();
        BeanDefinition singleInstanceDefinition2 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), JvmClassMappingKt.getKotlinClass(StylePickerViewModel.class), null, stylePickerFactory, definitionKind, emptyList);
        uniqueSessionRegistry.indexPrimaryType(new FactoryInstanceFactory(singleInstanceDefinition2));
        ViewModelFactoryLambda factoryLambda = new ViewModelFactoryLambda(1);
        BeanDefinition singleInstanceDefinition3 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), JvmClassMappingKt.getKotlinClass(ProductBrandViewModel.class), null, factoryLambda, definitionKind, emptyList);
        uniqueSessionRegistry.indexPrimaryType(new FactoryInstanceFactory(singleInstanceDefinition3));
        return Unit.INSTANCE;
    }
}
