package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Reads the code from the holder's result and passes it to the retained callback.

public final class CodeCallback implements Function0 {
  public final Function1 onCode;
  public final SearchUsersState holder;

  public CodeCallback(Function1 code, SearchUsersState holder) {
        this.onCode = code;
        this.holder = holder;
    }

  @Override
  public final Object invoke() {
    // The result is read at invoke time, so the code passed on is whatever the holder holds at
    // that moment.
    String p = this.holder.result.getCode();
    this.onCode.invoke(p);
    return Unit.INSTANCE;
  }
}
