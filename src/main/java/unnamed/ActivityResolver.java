package unnamed;

import android.app.Activity;
import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Mode 0 returns the Context as an Activity, or null if it is not one.
// Other modes take a PlacementScope and return Unit.
public final class ActivityResolver implements Function1 {
  public final int mode;

  public ActivityResolver(int mode) {
    this.mode = mode;
  }

  /**
   * Mode 0 needs a Context argument and any other mode needs a PlacementScope. A wrong type fails
   * the cast.
   */
  @Override
  public final Object invoke(Object obj) {
    if (mode == 0) {
      Context context = (Context) obj;
      // Fails on a null argument instead of letting instanceof quietly return null.
      context.getClass();
      return context instanceof Activity ? (Activity) context : null;
    } else {
      // The cast only checks the argument type. The scope is never used.
      Placeable.PlacementScope placementScope = (Placeable.PlacementScope) obj;
      return Unit.INSTANCE;
    }
  }
}
