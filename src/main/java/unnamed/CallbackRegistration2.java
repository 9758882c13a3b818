/*
 * Holds the instruments of one callback together with a list of descriptor entries mapped from
 * them, and refuses to be built with none. toString shows only the descriptors.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.logging.Logger;
import java.util.stream.Collectors;

public final class CallbackRegistration2 {
    public final List<RegisteredInstrument> instruments;
    public final List<InstrumentDescriptorInfo> instrumentDescriptors;

    static {
        Logger.getLogger(CallbackRegistration2.class.getName());
    }

    public CallbackRegistration2(List list, ConsumerRunnable consumerRunnable) {
        new AtomicBoolean(false);
        new BackoffPolicy(0.08333333333333333d, 5.0d);
        new BackoffPolicy(0.016666666666666666d, 1.0d);
        this.instruments = list;
        // Mapping keeps list order and length, so index i in both lists refers to the same
        // instrument.
        this.instrumentDescriptors = (List) list.stream().map(new ValueExtractor5()).collect(Collectors.toList());
        // An empty list goes to CoroutineErrors.fail with a message, and the throw after it means
        // construction never completes for an empty list.
        if (this.instrumentDescriptors.size() == 0) {
            CoroutineErrors.fail("Callback with no instruments is not allowed");
            throw null;
        }
        list.stream().flatMap(new InstrumentFlattener()).findAny().isPresent();
    }

    @Override
    public final String toString() {
        return "CallbackRegistration{instrumentDescriptors=" + this.instrumentDescriptors + "}";
    }
}
