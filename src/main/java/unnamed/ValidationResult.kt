/*
 * Two-state validation result whose status string is either "good" or "bad", with one object per
 * state.
 */
package unnamed

sealed class ValidationResult {
    abstract val status: String
    object GoodResult : ValidationResult() {
        const val GOOD_LABEL = "good"
        override val status: String = GOOD_LABEL
    }

    object BadResult : ValidationResult() {
        const val BAD_LABEL = "bad"
        override val status: String = BAD_LABEL
    }
}
