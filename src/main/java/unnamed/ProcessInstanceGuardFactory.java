/*
 * Provider that builds a new ProcessInstanceGuard on each get call, from the stored context and
 * the dependency provider's current value.
 */
package unnamed;

import android.content.Context;

public final class ProcessInstanceGuardFactory implements ValueSource {
    public final ContextProvider contextProvider;
    public final DependencyProvider<GuardDependency> dependencyProvider;

    public ProcessInstanceGuardFactory(
            ContextProvider contextProvider,
            DependencyProvider dependencyProvider
    ) {
        this.contextProvider = contextProvider;
        this.dependencyProvider = dependencyProvider;
    }

    @Override
    public final Object get() {
        // The provider's instance must be a Context, or the cast fails; the dependency is fetched
        // again on each call.
        return new ProcessInstanceGuard((Context) contextProvider.instance, dependencyProvider.get());
    }
}
