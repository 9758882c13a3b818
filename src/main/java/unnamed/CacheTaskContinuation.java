/*
 * Serves two roles, chosen by constructor: built with a MessageCache it is a Tasks continuation
 * that removes the key's entry from the cache's taskCache once the task completes and returns the
 * task itself, not its result; built with a MessageQuery it is a DaoOperation that returns the
 * stored message for the key only when it matches the query, writing it back first.
 */
package unnamed;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

public final class CacheTaskContinuation implements BaseDataSource2.DaoOperation, Continuation {
    public final String key;
    public final Object target;

    public CacheTaskContinuation(MessageCache cache, String key) {
        this.target = cache;
        this.key = key;
    }

    @Override
    public Object then(Task task) {
        MessageCache cache = (MessageCache) this.target;
        String key = this.key;
        synchronized(cache) {
            cache.taskCache.remove(key);
            return task;
        }
    }

    @Override
    public Object execute(Store store) {
        // target holds whichever object the constructor got, so calling the other role's method
        // fails at this cast.
        MessageQuery query = (MessageQuery)this.target;
        CollectionClearable collection = (CollectionClearable)store;
        String key = this.key;
        BaseMessage message = collection.find(key, query.type, false);
        if (message != null) {
            if (!message.matches(query)) {
                message = null;
            }

            if (message != null) {
                collection.put(key, message);
                return message;
            }
        }

        return null;
    }

    public CacheTaskContinuation(String key, MessageQuery query) {
        this.key = key;
        this.target = query;
    }
}
