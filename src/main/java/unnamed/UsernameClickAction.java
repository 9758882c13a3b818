/*
 * A click action that passes the creator's username to the callback currently held in a Compose
 * State.
 */
package unnamed;

import com.ralverex.popchillapp.data.models.home.ClosetPromote;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class UsernameClickAction implements Function0<Unit> {
    public final ClosetPromote creator;
    public final androidx.compose.runtime.State usernameCallback;

    public UsernameClickAction(ClosetPromote creator, androidx.compose.runtime.State usernameCallback) {
        this.creator = creator;
        this.usernameCallback = usernameCallback;
    }

    /**
     * The State is read on each call, so the username goes to the latest callback, not the one
     * present at construction.
     */
    @Override
    public final Unit invoke() {
        ((Function1) this.usernameCallback.getValue()).invoke(this.creator.getUsername());
        return Unit.INSTANCE;
    }
}
