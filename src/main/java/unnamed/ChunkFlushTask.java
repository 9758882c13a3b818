/*
 * Sends a seek value and flags to every native handle in the provider's handle list, and when
 * flush is set, calls b with the flags and then sends the seek value, wrapped in a one-element
 * array, to each handle.
 */
package unnamed;

import internal.J.N;

import java.util.ArrayList;

public final class ChunkFlushTask implements Runnable {
    public final long seekValue;
    public final int flags;
    public final boolean flush;
    public final org.chromium.net.f engine;

    public ChunkFlushTask(org.chromium.net.f engine, long seekValue, int flags, boolean flush) {
        this.seekValue = seekValue;
        this.flags = flags;
        this.flush = flush;
        this.engine = engine;
    }

    @Override
    public final void run() {
        org.chromium.net.d cronetVideoProvider = this.engine.b.d;
        ArrayList<Long> handles = cronetVideoProvider.a.a;
        int size = handles.size();
        for (int i2 = 0; i2 < size; i2++) {
            N.MBT1i5cd(handles.get(i2).longValue(), this.seekValue, this.flags);
        }
        if (this.flush) {
            cronetVideoProvider.a.b(this.flags);
            long[] seeks = {this.seekValue};
            // The handle list field is read again after b runs, so the second loop works on the
            // list as b left it.
            ArrayList<Long> flushHandles = cronetVideoProvider.a.a;
            int flushSize = flushHandles.size();
            for (int i = 0; i < flushSize; i++) {
                N.MpF$179U(flushHandles.get(i).longValue(), seeks);
            }
        }
    }
}
