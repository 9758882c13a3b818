/*
 * Runs the stored Callable on whichever thread executes this Runnable and hands the outcome to the
 * owner ResultFuture from the callback holder: a returned value goes to onSuccess, any thrown
 * Exception to onFailure.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class CallableTaskRunnable implements Runnable {
    public final Callable work;
    public final CallbackHolder callbacks;

    public CallableTaskRunnable(Callable callable, CallbackHolder callbackHolder) {
        this.work = callable;
        this.callbacks = callbackHolder;
    }

    @Override
    public final void run() {
        Callable callable = this.work;
        ResultFuture owner = this.callbacks.owner;
        try {
            owner.onSuccess(callable.call());
        } catch (Exception e) {
            owner.onFailure(e);
        }
    }
}
