package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Composable lambda that forwards to a top-level composable and returns Unit.
//
// Stores a {@code list} of items, two flags, an {@code onClick} callback and an {@code onChange}
// callback. On invoke, passes them with the composer to
// {@code BargainGroupComposablesKt.BargainGroupList}, then returns {@code Unit}.

public final class OptionListComposable implements Function2 {
  public final boolean visibleFlag;

  public final boolean enabledFlag;

  public final Function1 onChange;

  public final Function0 onClick;

  public final List items;

  /**
   * The booleans arrive as (ena, vis) and are stored in that order.
   */
  public OptionListComposable(List items, boolean ena, boolean vis, Function0 onClick,
                Function1 onChange, int unused) {
        this.items = items;
        this.enabledFlag = ena;
        this.visibleFlag = vis;
        this.onClick = onClick;
        this.onChange = onChange;
    }

  @Override
  public final Object invoke(Object selection, Object otherInstance) {

        // Despite its name, the first argument must be the composer, and the second must be an
        // Integer.
        rx3 composer = (rx3) selection;
        Object isFlag = (Object) otherInstance;

        int invokedCode = ((Integer)isFlag).intValue();
        int pos = nr.a(1);

        // Delegates to the composable function that renders the group list.
        BargainGroupComposablesKt.BargainGroupList(this.items, this.enabledFlag, this.visibleFlag, this.onClick, this.onChange, composer, pos);
        return Unit.INSTANCE;
  }
}
