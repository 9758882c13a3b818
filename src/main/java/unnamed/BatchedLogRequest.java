/*
 * Wraps a list of LogEntry objects and exposes it through the LogRequestBase getter. Equality and
 * hashing depend only on that list, so any LogRequestBase whose getLogRequests returns an equal
 * list compares equal, whatever its concrete class.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class BatchedLogRequest extends LogRequestBase {

    /**
     * Stored exactly as passed in, so later changes the caller makes to this list show through
     * getLogRequests, equals and hashCode.
     */
    public final ArrayList<LogEntry> logRequests;

    public BatchedLogRequest(ArrayList<LogEntry> logRequests) {
        this.logRequests = logRequests;
    }

    @Override
    public final List<LogEntry> getLogRequests() {
        return logRequests;
    }

    @Override
    public final String toString() {
        return "BatchedLogRequest{"
                + "logRequests=" + logRequests
                + "}";
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof LogRequestBase) {
            LogRequestBase that = (LogRequestBase) o;
            // Reads the other side through its getter, not a field, so different LogRequestBase
            // subclasses can match; a null logRequests here throws NullPointerException.
            return this.logRequests.equals(that.getLogRequests());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Seed 1 times 1000003, then XOR with the list hash; an empty ArrayList hashes to 1,
        // giving 1000003 ^ 1 = 1000002.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= this.logRequests.hashCode();
        return h$;
    }

}
