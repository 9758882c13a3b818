/*
 * Three argument-wrapping modes, each a pair of flags: wrap when empty, and always wrap.
 */
package unnamed

enum class ArgumentParenthesization(val wrapWhenEmpty: Boolean, val alwaysWrap: Boolean) {
    NO_ARGUMENTS(false, false),

    UNLESS_EMPTY(true, false),

    ALWAYS_PARENTHESIZED(true, true)
}
