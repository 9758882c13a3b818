/*
 * Callable whose call returns whatever FacebookSdk.d() returns, computed fresh on each call.
 */
package unnamed;

import com.facebook.FacebookSdk;

import java.util.concurrent.Callable;

public final class SdkVersionProvider implements Callable {
    public SdkVersionProvider() {
    }

    @Override
    public final Object call() {
        return FacebookSdk.d();
    }
}
