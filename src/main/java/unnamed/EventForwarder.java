/*
 * Function1 that null-checks the px1 it receives, then passes the px1 captured at construction
 * first and the received one second to the view model's K.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class EventForwarder implements Function1 {

    public final ct1 viewModel;

    public final px1 event;

    public EventForwarder(ct1 viewModel, px1 event) {
        this.viewModel = viewModel;
        this.event = event;
    }

    @Override
    public final Object invoke(Object obj) {
        px1 other = (px1) obj;
        other.getClass();
        this.viewModel.K(this.event, other);
        return Unit.INSTANCE;
    }
}
