/*
 * Combines values into one hash by the 17/31 scheme, hashing each primitive as its Java wrapper
 * does. The file also holds a test for error Kotlin types.
 */
package unnamed

object HashUtils {

    fun hashAll(vararg values: Any?): Int {
        var result = 17
        for (value in values) {
            // Order matters. For example, hashAll(1, null) gives 31*17+1 = 528, then 31*528+0 =
            // 16368.
            result = 31 * result + when (value) {
                null -> 0
                is Byte -> value.toInt()
                is Short -> value.toInt()
                is Char -> value.code
                is Int -> value
                is Double -> value.toRawBits().let { (it xor (it ushr 32)).toInt() }
                is Float -> value.toRawBits()
                is Long -> value.let { (it xor (it ushr 32)).toInt() }
                is Boolean -> if (value) 1231 else 1237
                else -> value.hashCode()
            }
        }
        return result
    }
}

/**
 * Unwraps the type first, then also counts a flexible type whose lower bound is an error type.
 */
fun KotlinType.isErrorType(): Boolean =
	with(unwrap()) {
		this is ErrorType || this is FlexibleTypeMarker && lowerBound is ErrorType
	}
