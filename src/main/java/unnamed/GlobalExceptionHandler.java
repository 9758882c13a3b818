/*
 * Uncaught-exception handler that logs network failures instead of passing them on, and passes
 * every other throwable to the handler it wraps, if there is one.
 */
package unnamed;

import com.ralverex.popchillapp.RalveRexApp;
import com.ralverex.popchillapp.data.models.sendbird.InitState;
import com.ralverex.popchillapp.network.NoNetworkException;

import androidx.lifecycle.MutableLiveData;

import retrofit2.HttpException;

public final class GlobalExceptionHandler implements Thread.UncaughtExceptionHandler {
    public final Thread.UncaughtExceptionHandler delegate;

    public GlobalExceptionHandler(Thread.UncaughtExceptionHandler uncaughtExceptionHandler) {
        this.delegate = uncaughtExceptionHandler;
    }

    @Override
    public final void uncaughtException(Thread thread, Throwable th) {
        MutableLiveData<InitState> initState = RalveRexApp.initStateLiveData;
        // A NoNetworkException is only logged; the wrapped handler is not called.
        if (th instanceof NoNetworkException) {
            AppLogger.INSTANCE.log("NoNetworkException caught by global handler", th);
        } else if (th instanceof HttpException) {
            // An HTTP error with code 599 is logged and handled here, while any other HTTP code
            // goes to the wrapped handler like any other throwable.
            if (((HttpException) th).code() == 599) {
                AppLogger.INSTANCE.log("Network error (599) caught by global handler", th);
                return;
            }
            Thread.UncaughtExceptionHandler uncaughtExceptionHandler = this.delegate;
            // With a null delegate, the throwable goes nowhere beyond this method.
            if (uncaughtExceptionHandler != null) {
                uncaughtExceptionHandler.uncaughtException(thread, th);
            }
        } else {
            Thread.UncaughtExceptionHandler uncaughtExceptionHandler = this.delegate;
            if (uncaughtExceptionHandler != null) {
                uncaughtExceptionHandler.uncaughtException(thread, th);
            }
        }
    }
}
