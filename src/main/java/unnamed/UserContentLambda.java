/*
 * Function2 callback that draws one user card. It uses the user, size and click callback captured
 * at construction, and the composer it is invoked with.
 */
package unnamed;

import com.ralverex.popchillapp.data.models.home.NewUser;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class UserContentLambda implements Function2 {
    public final float size;
    public final Function1 callback;
    public final NewUser user;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        UiComposer composer = (UiComposer) obj;
        ((Integer) obj2).getClass();
        // The Integer argument is only null-checked; the flags passed are always
        // updateChangedFlags(1).
        UserCardKt.UserCard(user, size, callback, composer, BitFlagsKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }

    public UserContentLambda(NewUser newUser, float f, Function1 function1, int i) {
        this.user = newUser;
        this.size = f;
        this.callback = function1;
    }
}
