/*
 * Holds two shared splitters that cut strings on '*' and on ':', each built with a limit of
 * Integer.MAX_VALUE. Each instance also keeps its own parse state: a mark, a position starting at
 * 0, and a list of entries.
 */
package unnamed;

import java.util.ArrayList;

public final class DelimitedStringParser {
    public static final Splitter asteriskSplitter = new Splitter(new MatcherSplitStrategy(new CharMatchers.IsCharMatcher('*')), false, CharMatchers.DefaultMatcher.INSTANCE, Integer.MAX_VALUE);

    public static final Splitter colonSplitter = new Splitter(new MatcherSplitStrategy(new CharMatchers.IsCharMatcher(':')), false, CharMatchers.DefaultMatcher.INSTANCE, Integer.MAX_VALUE);

    public int mark;

    public final ArrayList entries = new ArrayList();

    public int position = 0;

    /**
     * Immutable pair of a long timestamp and an int count.
     */
    public static final class TimestampedCount {
        public final long timestamp;
        public final int count;

        public TimestampedCount(long timestamp, int count) {
            this.timestamp = timestamp;
            this.count = count;
        }
    }
}
