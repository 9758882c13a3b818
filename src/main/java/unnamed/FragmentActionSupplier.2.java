/*
 * Zero-argument function whose kind selects what invoke does with the stored target. Kind 0
 * reports whether a database is unusable, kind 3 sends a Refresh event to a callback, and every
 * other kind returns null.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class FragmentActionSupplier implements Function0 {
   public final int kind;
   public final Object target;

   public FragmentActionSupplier(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final Object invoke() {
      // target's type depends on kind. 0 SyntheticMarker, 3 Function1. (The other kinds stand in
      // FragmentActionSupplier.kt.)
      switch(this.kind) {
      case 0:
         DatabaseProvider database = ((SyntheticMarker)this.target).database;
         boolean unavailable;
         // True when the database is closed, or open but locked; the boolean is returned boxed as
         // the function's result.
         if (!database.isOpen() || database.isLocked()) {
            unavailable = true;
         } else {
            unavailable = false;
         }

         return unavailable;
      case 3:
         Function1 callback = (Function1)this.target;
         callback.invoke(UiEvents.Refresh.INSTANCE);
         return Unit.INSTANCE;
      }
      return null;
   }
}
