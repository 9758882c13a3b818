/*
 * An abstract time-zone rule lookup over local date-times and instants, with FixedRules as the
 * single-offset case. In FixedRules, every query yields the same offset, findRule yields null, and
 * containsRule just compares offsets. FixedRules also counts as equal to a StandardZoneRules that
 * reports a fixed offset matching its own offset at the epoch.
 */
package unnamed;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;

public abstract class RuleSet {
    public abstract ZoneTransition findRule(LocalDateTimeHelper localDateTime);

    public abstract List<ZoneOffsetValue> getRules(LocalDateTimeHelper localDateTime);

    public abstract ZoneOffsetValue getRule(InstantValue instant);

    public abstract boolean containsRule(LocalDateTimeHelper dateTime, ZoneOffsetValue offsets);

    public static final class FixedRules extends RuleSet implements Serializable {
        private static final long serialVersionUID = -8733721350312276297L;

        public final ZoneOffsetValue rule;

        public FixedRules(ZoneOffsetValue rule) {
            this.rule = rule;
        }

        @Override
        public final ZoneTransition findRule(LocalDateTimeHelper localDateTime) {
            return null;
        }

        @Override
        public final List<ZoneOffsetValue> getRules(LocalDateTimeHelper dateTime) {
            // singletonList is immutable, so callers cannot add offsets to the result.
            return Collections.singletonList(rule);
        }

        @Override
        public final ZoneOffsetValue getRule(InstantValue instant) {
            return rule;
        }

        @Override
        public final boolean containsRule(LocalDateTimeHelper dateTime, ZoneOffsetValue offset) {
            return rule.equals(offset);
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (other instanceof FixedRules) {
                return (rule.equals(((FixedRules) other).rule));
            } else if (other instanceof StandardZoneRules) {
                StandardZoneRules rules = (StandardZoneRules) other;
                // Any instant would do for a fixed-offset StandardZoneRules; the epoch is simply a
                // constant to query.
                if (rules.isFixedOffset() && rule.equals(rules.getRule(InstantValue.EPOCH))) {
                    return true;
                }
            }
            return false;
        }

        @Override
        public final int hashCode() {
            int fixedRulesHash = 31 + rule.totalSeconds;
            return fixedRulesHash ^ fixedRulesHash ^ 1;
        }

        @Override
        public final String toString() {
            return "FixedRules:" + rule;
        }
    }
}
