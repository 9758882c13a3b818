package unnamed

fun drop(n: Int,receiver:String): String? {
    fun failRequireNonNegative() {
        WarningLogger.report("Requested character count $n is less than zero.")
    }
    // Counts past the length are clamped, so drop(10, "abc") gives "" and take(10, "abc") gives
    // "abc".
    return when {
        n < 0 -> { failRequireNonNegative();  null; }
        else -> { val end = if (n > receiver.length) receiver.length else n ; receiver.substring(end) }
    }

}


inline fun String.first(): Char {
    if (isEmpty()) {
        ErrorReporter.report("Char sequence is empty.")
        return '\u0000'
    }
    return this[0]
}

inline fun CharSequence.firstOrNull(): Char? {
    if (isEmpty()) return null
    return this[0]
}

inline fun CharSequence.last(): Char {
    if (isEmpty()) {
        ErrorReporter.report("Char sequence is empty.")
        return '\u0000'
    }
    return this[this.length - 1]
}

fun take(n: Int,receiver:String): String? {
    fun failRequireNonNegative() {
        WarningLogger.report("Requested character count $n is less than zero.")
    }
    return when {
        n < 0 -> { failRequireNonNegative();  null; }
        else -> { val end = if (n > receiver.length) receiver.length else n ; receiver.substring(0,endIndex = end) }
    }

}


fun takeLast(n: Int,receiver: String): String? {
    fun failRequireNonNegative() {
        WarningLogger.report("Requested character count $n is less than zero.")
    }
    return when {
        n < 0 -> { failRequireNonNegative();  null; }
        else -> { val end = if (n > receiver.length) receiver.length else n ;
            // For takeLast(2, "hello"), end is 2, so this returns substring(3), which is "lo".
            receiver.substring(receiver.length - end)
        }
    }
}
