/*
 * A Callable that returns the result of FacebookSdk.h() on each call.
 */
package unnamed;

import com.facebook.FacebookSdk;

import java.util.concurrent.Callable;

public final class FacebookSdkAccessor implements Callable {
    @Override
    public final Object call() {
        return FacebookSdk.h();
    }
}
