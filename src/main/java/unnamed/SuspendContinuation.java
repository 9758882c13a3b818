/*
 * Continuation for EncryptedCacheStore.readEncrypted. On resume it stores the incoming value in
 * result, sets the sign bit of label, and calls readEncrypted again with null and this
 * continuation. Its return value is whatever that call returns.
 */
package unnamed;

public final class SuspendContinuation extends CoroutineContinuation {

    public final EncryptedCacheStore owner;
    public Object result;
    public String tag;
    public Mutex2 ownerState;
    public int label;

    public SuspendContinuation(EncryptedCacheStore owner, CoroutineContinuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object token) {
        this.result = token;
        // OR-ing in Integer.MIN_VALUE marks the label as resumed while keeping its low bits.
        this.label |= Integer.MIN_VALUE;

        return this.owner.readEncrypted(null, this);
    }
}
