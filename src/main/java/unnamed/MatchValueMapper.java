/*
 * Maps a Kotlin regex MatchResult to its matched substring, for use as a Function1.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.text.MatchResult;

public final class MatchValueMapper implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return ((MatchResult) obj).getValue();
    }
}
