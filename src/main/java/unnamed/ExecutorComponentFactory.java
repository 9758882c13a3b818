/*
 * Ignores the ComponentLookup it is given and returns ExecutorsRegistrar.c.get() cast to
 * ScheduledExecutorService.
 */
package unnamed;

import com.google.firebase.concurrent.ExecutorsRegistrar;

import java.util.concurrent.ScheduledExecutorService;

public final class ExecutorComponentFactory implements ValueMapper2 {
    @Override // unnamed.ValueMapper2
    public Object apply(ComponentLookup componentLookup) {
        return (ScheduledExecutorService) ExecutorsRegistrar.c.get();
    }
}
