/*
 * A two-argument function that renders UserCard.content for the stored user, click callback and
 * modifier. It ignores its changed argument and passes nr.a(1) as the flags instead.
 */
package unnamed;

import com.ralverex.popchillapp.data.models.home.NewUser;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class NewUserLambda implements Function2 {
    public final NewUser $user;
    public final Function0 $onClick;
    public final boc $modifier;

    public NewUserLambda(NewUser newUser, Function0 function0, boc modifier, int flags) {
        this.$user = newUser;
        this.$onClick = function0;
        this.$modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        rx3 composer = (rx3) composerObject;
        int updatedFlags = nr.a(1);
        UserCard.content(this.$user, this.$onClick, this.$modifier, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
