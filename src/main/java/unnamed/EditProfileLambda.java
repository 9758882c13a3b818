/*
 * Holds the profile state and the save and text-change callbacks for a ProfileDetailsScreen call.
 * Each invoke takes the composer from its first argument, ignores the second argument and passes
 * the fixed value BitFlagsKt.a(1).
 */
package unnamed;

import com.ralverex.popchillapp.ui.editprofile.views.ProfileComposablesKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class EditProfileLambda implements Function2 {
    public final Function0 onSave;
    public final Function1 onTextChange;
    public final EditProfileState state;

    public EditProfileLambda(EditProfileState state, Function0 onSave, Function1 onTextChange, int flags) {
        this.state = state;
        this.onSave = onSave;
        this.onTextChange = onTextChange;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        rx3 composer = (rx3) obj;
        ProfileComposablesKt.ProfileDetailsScreen(this.state, this.onSave, this.onTextChange, composer, BitFlagsKt.a(1));
        return Unit.INSTANCE;
    }
}
