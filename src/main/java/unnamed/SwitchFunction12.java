package unnamed;

import com.ralverex.popchillapp.data.models.app.AppUpdateStrategy;
import com.ralverex.popchillapp.ui.main.views.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * kind picks the behaviour, and target's type must match it: 0 MainActivity. (Kinds 1, 2 and the
 * rest, bodies of library internals, stand in SwitchFunction12.2.java.)
 */
public final class SwitchFunction12 implements Function1 {
    public final int kind;
    public final Object target;

    public SwitchFunction12(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        Object item = this.target;
        switch (kind) {
            case 0:
                MainActivity activity = (MainActivity) item;
                AppUpdateStrategy it = (AppUpdateStrategy) obj;
                // A null update strategy is ignored.
                if (it != null) {
                    AppUpdatePrompt.show(activity, it);
                }
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("kind " + kind + " stands in SwitchFunction12.2.java");
        }
    }
}
