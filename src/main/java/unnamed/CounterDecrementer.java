/*
 * Runs the stored callback, then decrements the pool's shared atomic counter, but only while its
 * four-bit field at bits 27 to 30 equals the token's value.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CounterDecrementer implements Function0 {
    public final SharedPool.Callback callback;
    public final SharedPool pool;
    public final IntRef token;

    public CounterDecrementer(SharedPool.Callback callback, SharedPool pool, IntRef token) {
        this.callback = callback;
        this.pool = pool;
        this.token = token;
    }

    @Override
    public final Object invoke() {
        this.callback.run();
        AtomicInteger atomicInteger = this.pool.counter;
        int i = this.token.value;

        while (true) {
            int i2 = atomicInteger.get();
            // Example: counter 0x18000005 shifted right by 27 and masked with 15 gives 3.
            int i3 = (i2 >>> 27) & 15;
            // A mismatch writes the same value back and ends the loop; the loop retries only when
            // another thread changed the counter between get and compareAndSet.
            if (atomicInteger.compareAndSet(i2, i3 == i ? i2 - 1 : i2)) {
                return Unit.INSTANCE;
            }
        }
    }
}
