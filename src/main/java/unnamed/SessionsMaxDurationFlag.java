/*
 * Flag descriptor for the maximum session length in minutes. getSummary and getLabel return its
 * two key strings, and 7 is passed to BaseCodec.
 */
package unnamed;

public final class SessionsMaxDurationFlag extends BaseCodec {
    public static SessionsMaxDurationFlag INSTANCE;

    public SessionsMaxDurationFlag() {
        super(7);
    }

    @Override
    public final String getSummary() {
        return "sessions_max_length_minutes";
    }

    @Override
    public final String getLabel() {
        return "com.google.firebase.perf.SessionsMaxDurationMinutes";
    }
}
