package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * No-argument function that later calls a one-argument action with a fixed int, boxed to Integer,
 * and returns Unit.
 */
public final class IntInvokeAction implements Function0 {
  public final Function1 action;
  public final int            value;

  public IntInvokeAction(int value, Function1 action) {
    this.action = action;
    this.value = value;
  }

  @Override
  public final Object invoke() {
    Integer value = this.value;
    this.action.invoke(value);
    return Unit.INSTANCE;
  }
}
