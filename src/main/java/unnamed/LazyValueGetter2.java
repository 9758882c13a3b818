/*
 * Function0 that passes the holder and its stored value to the holder's mapper and returns the
 * result; when no value is stored, it calls ao1.a with a message and returns null.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class LazyValueGetter2 implements Function0 {
    public final LazyHolder2 this$0;

    public LazyValueGetter2(LazyHolder2 holder) {
        this.this$0 = holder;
    }

    @Override
    public final Object invoke() {
        LazyHolder2 holder = this.this$0;
        LazyValueMapper mapper = holder.mapper;
        Object value = holder.value;
        if (value != null) {
            return mapper.map(holder, value);
        }
        ao1.a("Value should be initialized");
        return null;
    }
}
