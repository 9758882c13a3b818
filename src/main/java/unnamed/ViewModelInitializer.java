/*
 * Dependency factory that gets AccountRepository2 from the given scope with no qualifier and
 * returns a new AccountViewModel built on it.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ViewModelInitializer implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        DependencyScope dependencyScope = (DependencyScope) obj;
        DefinitionParameters definitionParameters = (DefinitionParameters) obj2;

        AccountRepository2 accountRepository2 = (AccountRepository2) dependencyScope.get(ClassDescriptors.provider.describe(AccountRepository2.class), null);

        return new AccountViewModel(accountRepository2);
    }
}
