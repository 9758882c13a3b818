/*
 * A mutable holder of match state whose fields start at -1, false or empty. It also has a static
 * step that folds one exact-match test into a score.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;

public final class QueryScoreState {
    public boolean exact = false;
    public int hitCount;
    public final int maxLength = -1;
    public int matchCount;
    public int minIndex = -1;
    public int lastIndex = -1;
    public int startOffset = -1;
    public int endOffset = -1;
    public int priority = -1;
    public boolean ready = false;
    public float score;
    public String sourceText = "";
    public String targetText = "";
    public Set<String> tags = Collections.emptySet();
    public String title = "";
    public String description = null;
    public boolean partial = false;

    /**
     * An empty actual value, or a score that is already -1, passes the score through unchanged.
     * Otherwise equal strings add the bonus and unequal strings give -1. For example, (5, 2, "a",
     * "a") returns 7 and (5, 2, "a", "b") returns -1. After that, -1 stays -1 through later calls.
     */
    public static int scoreMatch(int score2, int bonus, String actual, String expected) {
        if (actual.isEmpty() || score2 == -1) {
            return score2;
        }
        return actual.equals(expected) ? score2 + bonus : -1;
    }
}
