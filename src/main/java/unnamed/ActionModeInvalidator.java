/*
 * Ignores its argument; if the owner's actionMode is non-null it calls invalidate, which makes
 * Android re-prepare that mode's menu, and it returns Unit.
 */
package unnamed;

import android.view.ActionMode;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ActionModeInvalidator implements Function1 {
   public final SelectionActionModeCallback owner;

   public ActionModeInvalidator(SelectionActionModeCallback owner) {
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object value) {
      ActionMode actionMode = this.owner.actionMode;
      if (actionMode != null) {
         actionMode.invalidate();
      }

      return Unit.INSTANCE;
   }
}
