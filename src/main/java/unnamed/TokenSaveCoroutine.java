/*
 * Fetches a verify key from the repository's store and writes it into the encrypted cache under a
 * fixed key, then returns the key. step records where the coroutine resumes: 0 starts the fetch, 1
 * resumes with the fetched key, and 2 resumes after the write and returns the saved token.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TokenSaveCoroutine extends SuspendLambda implements Function2 {
    public final TokenResolver repository;
    public int step;
    /**
     * Kept across the write's suspension so step 2 can return it.
     */
    public String token;

    @Override
    public final Continuation2 create(Object value, Continuation2 continuation) {
        return new TokenSaveCoroutine(this.repository, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((TokenSaveCoroutine) create((CoroutineScope2) scope, (Continuation2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.step;
        TokenResolver tokenResolver = this.repository;
        if (i != 0) {
            if (i != 1) {
                String str = this.token;
                // A failed write is rethrown here instead of returning the token.
                ResultUtils.throwOnFailure(result);
                return str;
            }
            ResultUtils.throwOnFailure(result);
        } else {
            ResultUtils.throwOnFailure(result);
            RecaptchaVerifyKeyFetcher fetcher = tokenResolver.store;
            // step is advanced before each suspending call, so a resume lands on the following
            // stage.
            this.step = 1;
            result = fetcher.fetchVerifyKey(this);
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return coroutineSingletons;
            }
        }
        String verifyKey = (String) result;
        EncryptedCacheStore cacheStore = tokenResolver.primary;
        this.token = verifyKey;
        this.step = 2;
        if (cacheStore.writeEncrypted("ovk", verifyKey, this) == coroutineSingletons) {
            return coroutineSingletons;
        }
        return verifyKey;
    }

    public TokenSaveCoroutine(TokenResolver repository, Continuation2 continuation) {
        super(2, continuation);
        this.repository = repository;
    }
}
