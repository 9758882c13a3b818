/*
 * A Koin factory: each call resolves DataStore from the scope, with no qualifier and no
 * parameters, and wraps it in a new TestAccountStore.
 */
package unnamed;

import androidx.datastore.core.DataStore;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Builds TestAccountStore on the app's preferences DataStore.
 */
public final class TestAccountStoreFactory implements Function2<Scope, ParametersHolder, TestAccountStore> {
    @Override
    public final TestAccountStore invoke(Scope scope, ParametersHolder parameters) {
        // Koin's get throws when the scope has no DataStore definition.
        return new TestAccountStore((DataStore) scope.get(JvmClassMappingKt.getKotlinClass(DataStore.class), null, null));
    }
}
