/*
 * Zero-argument callback whose stored mode picks the action: mode 0 runs the stored Function0 and
 * returns Unit, and any other mode passes the stored object to AFf1cSDK.b and returns that result.
 */
package unnamed;

import com.appsflyer.internal.AFf1cSDK;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DelegatingFunction02 implements Function0 {
    public final int switchingField;
    public final Object value;

    public DelegatingFunction02(Object obj, int i2) {
        this.switchingField = i2;
        this.value = obj;
    }

    @Override
    public final Object invoke() {
        int i2 = this.switchingField;
        Object obj = this.value;
        switch (i2) {
            case 0:
                ((Function0) obj).invoke();
                return Unit.INSTANCE;
            default:
                return AFf1cSDK.b((AFf1cSDK) obj);
        }
    }
}
