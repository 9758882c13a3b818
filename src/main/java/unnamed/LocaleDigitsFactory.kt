/*
 * Builds a LocalizedRangeState on each call from the stored range, source and locale, passing null
 * for the first three arguments and 0 for the fifth.
 */
package unnamed

import java.util.Locale

class LocaleDigitsFactory (val digitRange: IntRange, val source: LongFilter2, val locale: Locale) : LambdaBase(
  0
), Function0<LocalizedRangeState>
{
  override fun invoke() : LocalizedRangeState {
    return LocalizedRangeState(null, null, null, digitRange, 0, source, locale)
  }
}
