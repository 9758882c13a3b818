/*
 * Holds a regex that matches any single character that is neither a Unicode letter nor a digit.
 */
package unnamed

import kotlin.text.Regex

object TextPatterns {
    val NON_ALPHANUMERIC = Regex("[^\\p{L}\\p{Digit}]")
}
