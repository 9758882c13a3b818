/*
 * Turns a (Long id, Integer index) pair into a HomeEvent.UserClickedById and forwards it to the
 * wrapped callback.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Long與Integer參數回調（Kotlin SAM轉換）
 */
public final class LongIntCallback implements Function2 {
    public final Function1 callback;

    public LongIntCallback(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object longValue, Object intValue) {
        // Unboxing throws if the id is null, while the index stays boxed and can pass through as
        // null.
        long id = ((Long) longValue).longValue();
        Integer index = (Integer) intValue;
        
        HomeEvent.UserClickedById event = new HomeEvent.UserClickedById(id, index);
        callback.invoke(event);
        return Unit.INSTANCE;
    }
}
