package unnamed;

/**
 * Configuration flag stored under "com.google.firebase.perf.TimeLimitSec".
 */
public final class TimeLimitSecFlag extends BaseCodec {

    public static TimeLimitSecFlag instance;

    public TimeLimitSecFlag() {
        super(7);
    }

    // Key under which this flag is stored.
    @Override
    public String getLabel() {
        return "com.google.firebase.perf.TimeLimitSec";
    }
}
