/*
 * Zero-argument function that finishes the captured activity when invoked and returns Unit, so it
 * can be passed wherever a Kotlin Function0 is expected.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FinishActivityAction implements Function0 {
    public final AdHostActivity activity;

    public FinishActivityAction(AdHostActivity adHostActivity) {

        activity = adHostActivity;
    }

    @Override
    public final Object invoke() {
        activity.finish();
        return Unit.INSTANCE;
    }
}
