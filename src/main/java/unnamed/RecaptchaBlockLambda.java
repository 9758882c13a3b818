/*
 * Suspend lambda that fetches a recaptcha token from the repository with the query and params,
 * then runs the token's block with the scope's reporter and returns its result. invokeSuspend is a
 * resumable state machine: label 0 starts the fetch, label 1 resumes after the fetch suspends, and
 * label 2 resumes after the block suspends. create makes a fresh copy whose label starts at 0.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RecaptchaBlockLambda extends SuspendBlock implements Function2 {
    public final CoroutineScope2 scope;
    public final RetryState repository;
    public final String query;
    public final StringFieldsMessage params;
    public CoroutineScope2 currentScope;
    public int label;

    public RecaptchaBlockLambda(CoroutineScope2 scope, RetryState repository, String query, StringFieldsMessage params, Continuation2 completion) {
        super(2, completion);
        this.scope = scope;
        this.repository = repository;
        this.query = query;
        this.params = params;
    }

    @Override
    public final Continuation2 create(Object instance, Continuation2 completion) {
        String query = this.query;
        StringFieldsMessage params = this.params;
        return new RecaptchaBlockLambda(this.scope, this.repository, query, params, completion);
    }

    @Override
    public final Object invoke(Object instance1, Object instance2) {
        // Each call builds a fresh instance and starts it with Unit, so one lambda object can be
        // invoked many times without sharing label state.
        return ((RecaptchaBlockLambda) create((CoroutineContextOwner) instance1, (Continuation2) instance2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineScope2 coroutineScope1;
        try {
            // A call that returns this marker has suspended; it is passed up unchanged so the
            // caller resumes this object later.
            SuspendState coroutineSingletons = SuspendState.COROUTINE_SUSPENDED;
            int i = this.label;
            // A label other than 0 or 1 means the block has already run and result is its outcome,
            // returned after the failure check.
            if (i != 0) {
                if (i != 1) {
                    ResultUtils.throwOnFailure(result);
                    return result;
                }
                // On resume from the fetch, the saved scope is restored and result holds the
                // token.
                coroutineScope1 = this.currentScope;
                ResultUtils.throwOnFailure(result);
            } else {
                ResultUtils.throwOnFailure(result);
                coroutineScope1 = this.scope;
                // The scope is saved and the label set before the call, so a suspension resumes
                // into the label 1 branch.
                this.currentScope = coroutineScope1;
                this.label = 1;
                if ((result = this.repository.fetchRecaptchaToken(this.query, this.params)) == coroutineSingletons) {
                    return coroutineSingletons;
                }
            }
            RecaptchaToken recaptchaToken = (RecaptchaToken) result;
            // The saved scope is dropped before the block runs, and label 2 sends the next resume
            // to the final branch.
            this.currentScope = null;
            this.label = 2;
            NetworkInfoReporter reporter = coroutineScope1.reporter;
            result = recaptchaToken.block.invoke(reporter, this);
            if (result != coroutineSingletons) {
                return result;
            }
            return coroutineSingletons;
        } catch (Throwable throwable) {
            // Any throwable, checked ones included, leaves this method unchanged.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
