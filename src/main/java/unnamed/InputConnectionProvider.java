package unnamed;

import androidx.compose.runtime.MutableLongState;
import android.view.inputmethod.BaseInputConnection;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * kind 0 returns a BaseInputConnection on the host view with fullEditor set to false. Any other
 * kind sets the MutableLongState to -1 and returns Unit.
 */
public final class InputConnectionProvider implements Function0 {
    public final int kind;
    public final Object target;

    public InputConnectionProvider(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                TextInputHost host = (TextInputHost) obj;
                return new BaseInputConnection(host.view, false);
            default:
                ((MutableLongState) obj).setLongValue(-1L);
                return Unit.INSTANCE;
        }
    }
}
