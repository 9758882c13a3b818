/*
 * When invoked with a composition scope, subscribes a listener to the session bus's
 * "PRODUCT_BARGAIN_CREATED" channel and returns a BargainSubscription pairing that channel with
 * the listener.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class BargainCreatedHandler implements Function1 {
    public final Function0 $onBargainCreatedAndRead;
    public final SessionEventBus $sessionEventBus;

    public BargainCreatedHandler(SessionEventBus sessionEventBus, Function0 function0) {
        this.$sessionEventBus = sessionEventBus;
        this.$onBargainCreatedAndRead = function0;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        CompositionScope compositionScope = (CompositionScope) obj;
        // getClass() only forces a null check on the scope.
        compositionScope.getClass();
        SessionEventBus sessionEventBus = this.$sessionEventBus;
        // A null bus gives a null channel; the listener is then never registered, yet a
        // subscription holding the null channel is still returned.
        SessionEventBus.Channel channel = sessionEventBus != null ? sessionEventBus.getChannel("PRODUCT_BARGAIN_CREATED") : null;
        BargainListener bargainListener = new BargainListener(sessionEventBus, this.$onBargainCreatedAndRead);
        if (channel != null) {
            channel.addListener(bargainListener);
        }
        return new BargainSubscription(channel, bargainListener);
    }
}
