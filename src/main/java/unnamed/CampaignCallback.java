/*
 * Adapts a two-argument callback into a one-argument one: each call casts its argument to a
 * Campaign and forwards it with the position fixed at construction.
 */
package unnamed;

import com.ralverex.popchillapp.data.models.app.Campaign;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CampaignCallback implements Function1 {
    public final Function2 action;

    public final int position;

    public CampaignCallback(int position, Function2 action) {
        this.action = action;
        this.position = position;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Campaign it = (Campaign) obj;
        // A null campaign throws a NullPointerException here, before the action runs.
        it.getClass();
        this.action.invoke(it, Integer.valueOf(this.position));
        return Unit.INSTANCE;
    }
}
