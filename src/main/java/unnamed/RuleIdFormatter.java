/*
 * Turns an Integer into "rule_" followed by it; for example, 7 gives rule_7.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class RuleIdFormatter implements Function1 {
    @Override
    public final Object invoke(Object o) {
        return "rule_" + (Integer) o;
    }
}
