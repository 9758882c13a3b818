/*
 * One-argument function whose kind sets the target's role. Kind 0 refreshes ProductViewActions and
 * only null-checks the Integer argument. Kind 1 passes the Integer to the MutableState's d. Any
 * other kind places the target placeable at offset 0, 0 in the given placement scope. Every branch
 * returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MultiActionFunction2 implements Function1 {
    public final int kind;

    public final Object target;

    public MultiActionFunction2(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

    @Override
    public final Object invoke(Object p1) {
       switch (this.kind) {
          case 0: {
             ProductViewActions actions = (ProductViewActions)this.target;
             ((Integer)p1).getClass();
             actions.refresh();
             return Unit.INSTANCE;
          }
          case 1:
             ((MutableState)this.target).d((Integer)p1);
             return Unit.INSTANCE;
          default: {
             PlaceableBase placeable = (PlaceableBase)this.target;
             PlaceableBase.PlacementScope.v((PlaceableBase.PlacementScope)p1, placeable, 0, 0);
             return Unit.INSTANCE;
          }
       }
    }
}
