/*
 * Coroutine body that loads data from the repository with the given params, then runs the returned
 * token's action with the scope's reporter. The state field records progress across resumptions: 0
 * before loading, 1 while waiting for the load result, 2 while waiting for the action result.
 * create copies the captured repository, id and params into a fresh instance bound to the new
 * scope, and invoke starts that instance with Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LoadDataCoroutine extends w7k implements Function2 {
    public Object scope;
    public final String id;
    public final StringFieldsMessage params;
    public final Repository repository;
    public int state;

    public LoadDataCoroutine(Repository repository, String id, StringFieldsMessage params, Continuation2 continuation) {
        super(2, continuation);
        this.repository = repository;
        this.id = id;
        this.params = params;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        LoadDataCoroutine loadDataCoroutine = new LoadDataCoroutine(this.repository, this.id, this.params, continuation);
        loadDataCoroutine.scope = obj;
        return loadDataCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadDataCoroutine) create((CoroutineScope2) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object obj2 = nf4.COROUTINE_SUSPENDED;
        CoroutineScope2 coroutineScope2 = null;
        int i = this.state;
        // On resumption, state 1 receives the load result in obj and continues to the action,
        // while state 2 receives the action's result and returns it; throwOnFailure rethrows a
        // failed result first in both cases.
        if (i != 0) {
            if (i != 1) {
                ResultUtils.throwOnFailure(obj);
                return obj;
            }
            // The scope was saved before the load suspended, so it is read back here. It is
            // cleared before the action call because it is no longer needed.
            CoroutineScope2 coroutineScope22 = (CoroutineScope2) this.scope;
            ResultUtils.throwOnFailure(obj);
            coroutineScope2 = coroutineScope22;
            RecaptchaToken recaptchaToken = (RecaptchaToken) obj;
            this.scope = null;
            this.state = 2;
            NetworkInfoReporter reporter = coroutineScope2.reporter;
            Object result = recaptchaToken.action.invoke(reporter, this);
            return result == obj2 ? obj2 : result;
        }
        ResultUtils.throwOnFailure(obj);
        CoroutineScope2 coroutineScope23 = (CoroutineScope2) this.scope;
        // The scope is stored and state is set to 1 before the load call, so a suspended load
        // resumes at the right step with the scope available.
        this.scope = coroutineScope23;
        this.state = 1;
        obj = this.repository.load(this.params);
        // If the load returned COROUTINE_SUSPENDED, the body returns it and waits; otherwise it
        // continues at once with the same steps as state 1.
        if (obj != obj2) {
            coroutineScope2 = coroutineScope23;
            RecaptchaToken recaptchaToken2 = (RecaptchaToken) obj;
            this.scope = null;
            this.state = 2;
            NetworkInfoReporter reporter2 = coroutineScope2.reporter;
            Object result2 = recaptchaToken2.action.invoke(reporter2, this);
            return result2 == obj2 ? obj2 : result2;
        }
        return obj2;
    }
}
