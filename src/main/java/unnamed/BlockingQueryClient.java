/*
 * Runs queries over a v11 channel, either asynchronously through callback adapters or
 * synchronously by blocking on a latch. The constructor builds a QueryConfig from the params and
 * keeps the object returned by params.d(), with two fields reset; queryBlocking sends that object
 * on every call. The two async methods pass the channel's own b_3 object a OneOf that tags the
 * query as a number or a string key, plus a fresh copy of the caller's config.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

public final class BlockingQueryClient {
    public final v11 client;
    public final edc requestBuilder;
    public final long requestId;
    public final QueryConfig config;

    public BlockingQueryClient(v11 channel, long requestId, edc params) {
        this.client = channel;
        this.requestId = requestId;
        params.getClass();
        // The config is built from params.i and params.j before d() is called, so the a_4 and b
        // resets below do not touch it.
        this.config = new QueryConfig(bec.a(params.i, 15), params.j);
        edc copy = params.d();
        this.requestBuilder = copy;
        // The object from d() gets a_4 = 0 and b = 100 once, here, and is then reused unchanged by
        // every queryBlocking call.
        copy.a_4 = 0;
        copy.b = 100;
    }

    public final void queryAsync(long j, QueryConfig queryConfig, QueryResultCollector queryResultCollector) {
        v11 channel = this.client;
        channel.b_3.n(channel, new OneOf.Second<>(j), QueryConfig.copyOf(queryConfig), new ResultCollectorAdapter(queryResultCollector));
    }

    public final List<BaseMessage3> queryBlocking(long j) throws Exception {
        CountDownLatch countDownLatch = new CountDownLatch(1);
        AtomicReference atomicReference = new AtomicReference();
        AtomicReference atomicReference2 = new AtomicReference();
        // The callback receives the error and result references and the latch; await has no
        // timeout, so this thread waits until the callback counts the latch down.
        this.client.g(j, this.requestBuilder, new BlockingCallback(atomicReference2, atomicReference, countDownLatch));
        countDownLatch.await();
        // A recorded exception wins: the result list is returned only when the error reference is
        // still null, and a null list is returned as is.
        if (atomicReference2.get() == null) {
            return (List) atomicReference.get();
        }
        throw ((Exception) atomicReference2.get());
    }

    public final void queryByKey(String str, QueryConfig queryConfig, KeyQueryCallback keyQueryCallback) {
        v11 channel = this.client;
        channel.b_3.n(channel, new OneOf.First<>(str), QueryConfig.copyOf(queryConfig), new KeyQueryAdapter(keyQueryCallback));
    }
}
