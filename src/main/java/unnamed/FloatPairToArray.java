/*
 * Saves a LetterSpacing as a two-element list of its first and second values, in that order; the
 * scope argument is only cast.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class FloatPairToArray implements Function2 {
    @Override
    public final Object invoke(Object scopeArg, Object valueArg) {
        StateSaverScope scope = (StateSaverScope) scopeArg;
        Float[] arr = new Float[2];
        LetterSpacing spacing = (LetterSpacing) valueArg;
        arr[0] = spacing.first;
        arr[1] = spacing.second;
        return CollectionUtils.listOf(arr);
    }
}
