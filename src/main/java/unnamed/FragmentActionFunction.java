package unnamed;

import androidx.fragment.app.Fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * One lambda class serving three fragments. actionType selects the behaviour, and fragment must be
 * of the matching type or the cast throws. (Cases 1 and the search state stand in
 * FragmentActionFunction.2.java.)
 */
public final class FragmentActionFunction implements Function0 {
    public final int actionType;
    public final Fragment fragment;

    public FragmentActionFunction(Fragment fragment, int actionType) {
        this.actionType = actionType;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        int actionType = this.actionType;
        Fragment fragment = this.fragment;
        // Case 0 opens the chat attachment options.
        switch (actionType) {
            case 0:
                ((ChatInputFragment) fragment).showAttachmentOptions();
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("actionType " + actionType + " stands in FragmentActionFunction.2.java");
        }
    }
}
