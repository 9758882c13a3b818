/*
 * Zero-argument action that wraps the captured invoice type in an InvoiceEvent.NavigateToForm and
 * hands that event to onBuilt.
 */
package unnamed;

import com.ralverex.popchillapp.data.models.invoice.InvoiceType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class InvoiceBuilderAction implements Function0 {
  public final Function1 onBuilt;
  public final InvoiceType type;

  public InvoiceBuilderAction(Function1 onBuilt, InvoiceType type) {
    this.onBuilt = onBuilt;
    this.type = type;
  }

  @Override
  public final Object invoke() {
    InvoiceEvent.NavigateToForm event = new InvoiceEvent.NavigateToForm(type);
    // onBuilt's return value is discarded, and invoke always returns Unit.
    onBuilt.invoke(event);
    return Unit.INSTANCE;
  }
}
