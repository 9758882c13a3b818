/*
 * Scheduler config value that holds a clock and a map from zvf to Value, with equality, hashing
 * and a text form built from both. The map passed in is kept as is and is returned by getValues.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class bl0 extends SchedulerConfigBase {
    public final TimeSource clock;
    public final HashMap values;

    public bl0(TimeSource timeSource, HashMap hashMap) {
        this.clock = timeSource;
        this.values = hashMap;
    }

    @Override
    public final TimeSource getClock() {
        return this.clock;
    }

    @Override
    public final Map<zvf, Value> getValues() {
        return this.values;
    }

    @Override
    public final boolean equals(Object obj) {
        // Equal to any SchedulerConfigBase whose clock and values are equal, so comparison works
        // across implementations.
        if (obj != this) {
            if (obj instanceof SchedulerConfigBase) {
                SchedulerConfigBase other = (SchedulerConfigBase) obj;
                if (this.clock.equals(other.getClock()) && this.values.equals(other.getValues())) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the clock hash and then the values hash using the 1000003 multiplier,
        // consistent with equals.
        return ((this.clock.hashCode() ^ 1000003) * 1000003) ^ this.values.hashCode();
    }

    @Override
    public final String toString() {
        // Example result: SchedulerConfig{clock=<clock>, values={...}}, built from each field's
        // own toString.
        StringBuilder sb = new StringBuilder("SchedulerConfig{clock=");
        sb.append(this.clock);
        sb.append(", values=");
        sb.append(this.values);
        sb.append("}");
        return sb.toString();
    }
}
