/*
 * Groups three helpers: a Task continuation that returns -1 whatever the task holds, a consumer
 * that shuts down the ExecutorService it is handed, and a thrower of IllegalArgumentException.
 */
package unnamed;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.ExecutorService;

public final class ExecutorShutdownTask implements Continuation, ResultConsumer {
    @Override
    public Object then(Task task) {
        return -1;
    }

    @Override
    public void accept(final Object obj) {
        ((ExecutorService) obj).shutdown();
    }

    public static void throwIllegalArgument(String str, Object obj, Object obj2, Object obj3, Object obj4) {
        // The values are appended with no separators, so a prefix "bad:" with 1, 2, 3 and 4 gives
        // the message "bad:1234".
        StringBuilder sb = new StringBuilder(str);
        sb.append(obj);
        sb.append(obj2);
        sb.append(obj3);
        sb.append(obj4);
        throw new IllegalArgumentException(sb.toString());
    }
}
