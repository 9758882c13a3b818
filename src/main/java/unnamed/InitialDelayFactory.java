/*
 * Ignores the passed DelaySpecs except that getClass throws on null, and returns an InitialDelay
 * built from ComposableSingleton.pack(2).
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class InitialDelayFactory implements Function1 {

    public InitialDelayFactory() {
    }

    @Override
    public final Object invoke(Object obj) {
        DelaySpecs specs = (DelaySpecs) obj;
        specs.getClass();

        long delay = ComposableSingleton.pack(2);
        return new InitialDelay(delay);
    }
}
