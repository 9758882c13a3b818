/*
 * Task continuation that captures a fetcher, a fetch time and a parameter map at construction.
 * When the preceding Task completes, it passes that Task and the captured values to the fetcher's
 * b method and returns that result as its own.
 */
package unnamed;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import java.util.HashMap;

public final class ConfigFetchContinuation2 implements Continuation {
    public final com.google.firebase.remoteconfig.internal.c fetcher;
    public final long fetchTime;
    public final HashMap params;

    public ConfigFetchContinuation2(com.google.firebase.remoteconfig.internal.c fetcher, long fetchTime, HashMap params) {
        this.fetcher = fetcher;
        this.fetchTime = fetchTime;
        this.params = params;
    }

    @Override
    public final Object then(Task task) {
        com.google.firebase.remoteconfig.internal.c handler = this.fetcher;
        long time = this.fetchTime;
        HashMap hashMap = this.params;
        return handler.b(task, time, hashMap);
    }
}
