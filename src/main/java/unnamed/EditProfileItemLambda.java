/*
 * Wraps a profile item and its done callback as a two-argument function, so that each invoke
 * renders ProfileComposablesKt.ProfileItemRow with the composer it is passed.
 */
package unnamed;

import com.ralverex.popchillapp.data.models.profile.edit.EditProfileItem;
import com.ralverex.popchillapp.ui.editprofile.views.ProfileComposablesKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class EditProfileItemLambda implements Function2 {
   public final EditProfileItem $item;
   public final Function0 $onDone;

   public EditProfileItemLambda(EditProfileItem item, Function0 onDone, int changed) {
      this.$item = item;
      this.$onDone = onDone;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      // nr.a receives the constant 1 on every call.
      ProfileComposablesKt.ProfileItemRow(this.$item, this.$onDone, (rx3) composer, nr.a(1));
      return Unit.INSTANCE;
   }
}
