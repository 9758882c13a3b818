/*
 * Tracks the span covered by successive regex matches. start keeps the first match's first index,
 * and end moves past each new match. Each call returns an empty string, so every match is replaced
 * by nothing.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.text.MatchResult;

public final class MatchIndexUpdater implements Function1 {
    public final IntHolder start;
    public final IntHolder end;

    public MatchIndexUpdater(IntHolder start, IntHolder end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public final Object invoke(Object o) {
        MatchResult result = (MatchResult) o;
        IntHolder start = this.start;
        // -1 means no match seen yet. For example, matches at 3..5 and then 10..12 leave start at
        // 3 and end at 13.
        if (start.value == -1) {
            start.value = result.getRange().getFirst();
        }
        this.end.value = result.getRange().getLast() + 1;
        return "";
    }
}
