package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * DI module body that registers three view model factory definitions.
 */
public final class ViewModelModules implements Function1 {
    @Override
    public final Object invoke(Object o) {
        // The argument is the registry being filled; getClass() only forces a NullPointerException
        // here if it is null.
        UniqueSessionRegistry uniqueSessionRegistry = (UniqueSessionRegistry) o;
        uniqueSessionRegistry.getClass();
        ViewModelCreator viewModelCreator = new ViewModelCreator(1);
        // All three definitions share the root key, the Factory kind and the empty list. Only the
        // view model class and its creator differ between them.
        DefinitionKind definitionKind = DefinitionKind.Factory;
        EmptyList emptyList = EmptyList.INSTANCE;
        ClassDescriptors classDescriptors = ClassDescriptorRegistry.provider;
        // Each definition is wrapped in a DelegatingAdapter before it is registered. A new view
        // model needs the same pair of lines.
        SingleInstanceDefinition singleInstanceDefinition = new SingleInstanceDefinition(ModuleRegistry3.rootKey, classDescriptors.toFlow(EntryViewModel.class), viewModelCreator, definitionKind, emptyList);
        uniqueSessionRegistry.register(new DelegatingAdapter(singleInstanceDefinition));
        StylePickerViewModelFactory stylePickerFactory = new StylePickerViewModelFactory();
        SingleInstanceDefinition singleInstanceDefinition2 = new SingleInstanceDefinition(ModuleRegistry3.rootKey, classDescriptors.toFlow(StylePickerViewModel.class), stylePickerFactory, definitionKind, emptyList);
        uniqueSessionRegistry.register(new DelegatingAdapter(singleInstanceDefinition2));
        ViewModelFactoryLambda factoryLambda = new ViewModelFactoryLambda(1);
        SingleInstanceDefinition singleInstanceDefinition3 = new SingleInstanceDefinition(ModuleRegistry3.rootKey, classDescriptors.toFlow(ProductBrandViewModel.class), factoryLambda, definitionKind, emptyList);
        uniqueSessionRegistry.register(new DelegatingAdapter(singleInstanceDefinition3));
        // Returns Unit because the module body is a Function1 with no meaningful result.
        return Unit.a;
    }
}
