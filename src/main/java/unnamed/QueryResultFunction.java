/*
 * Two-argument callback whose kind picks the work. Kind 0 turns a saveable registry into its saved
 * map, and any other kind acts as a dependency factory that resolves an AccountRepository2 from a
 * scope and returns a new FallbackBase.
 */
package unnamed;

import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function2;

public final class QueryResultFunction implements Function2 {

    public final int kind;

    public QueryResultFunction(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                FilterRequest filterRequest = (FilterRequest) obj;
                Map<String, List<Object>> saveAll = ((SaveableRegistryImpl) obj2).saveAll();
                // An empty map is returned as null, so an empty registry saves nothing; only the
                // second argument affects the result.
                if (saveAll.isEmpty()) {
                    saveAll = null;
                }
                return saveAll;
            default:
                DependencyScope scope = (DependencyScope) obj;
                Parameters parameters = (Parameters) obj2;
                // Both arguments are checked for null first, which throws NullPointerException
                // before the repository lookup.
                scope.getClass();
                parameters.getClass();
                AccountRepository2 accountRepository = (AccountRepository2) scope.get(ClassDescriptors.provider.classOf(AccountRepository2.class), null);
                FallbackBase result = new FallbackBase();
                LiveDataTransforms.map(new LiveValue<>(), new MapperFunction(3));
                new LiveValue<>();
                new LiveValue<>();
                Boolean falseValue = Boolean.FALSE;
                new LiveValue<>(falseValue);
                new LiveValue<>(falseValue);
                new LiveValue<>();
                ButtonState buttonState = ButtonState.DEFAULT;
                new LiveValue<>(buttonState);
                return result;
        }
    }
}
