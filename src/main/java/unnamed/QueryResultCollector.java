/*
 * Collects the single result of a query into holders owned by the caller, then opens the latch a
 * waiting thread blocks on. An error is stored and logged; otherwise the token and has-more flag
 * are stored and any non-null lists are appended to the output lists.
 */
package unnamed;

import com.sendbird.android.exception.SendbirdException;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class QueryResultCollector implements SendResultCallback {
    public final AtomicReference errorRef;
    public final CountDownLatch latch;
    public final AtomicReference tokenRef;
    public final ArrayList itemsOut;
    public final ArrayList membersOut;
    public final AtomicBoolean hasMoreRef;

    public QueryResultCollector(AtomicReference atomicReference, MessageSink messageSink, AtomicReference atomicReference2, AtomicBoolean atomicBoolean, ArrayList arrayList, ArrayList arrayList2, CountDownLatch countDownLatch) {
        this.errorRef = atomicReference;
        this.tokenRef = atomicReference2;
        this.hasMoreRef = atomicBoolean;
        this.itemsOut = arrayList;
        this.membersOut = arrayList2;
        this.latch = countDownLatch;
    }

    @Override // unnamed.SendResultCallback
    public final void onComplete(List list, List list2, boolean z, String str, SendbirdException sendbirdException) {
        ArrayList arrayList = this.itemsOut;
        ArrayList arrayList2 = this.membersOut;
        CountDownLatch countDownLatch = this.latch;
        try {
            AtomicReference atomicReference = this.errorRef;
            // On error the token, flag and lists are left as they were.
            if (sendbirdException != null) {
                atomicReference.set(sendbirdException);
                SbuiLogger.logErrorTrace(sendbirdException);
            } else {
                this.tokenRef.set(str);
                this.hasMoreRef.set(z);
                if (list != null) {
                    // Items are appended, not replaced, so reusing the output lists across queries
                    // accumulates results.
                    arrayList.addAll(list);
                }
                if (list2 != null) {
                    arrayList2.addAll(list2);
                }
            }
        } finally {
            // Counting down in finally releases the waiter even if storing throws; the latch makes
            // these writes visible to a thread returning from await.
            countDownLatch.countDown();
        }
    }
}
