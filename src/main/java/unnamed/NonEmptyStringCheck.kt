/*
 * Zero-argument check that is true only for a non-null, non-empty string.
 */
package unnamed

class NonEmptyStringCheck(val value: String?) : LambdaBase(0), Function0<Boolean?> {
    override fun invoke(): Boolean {
        return value != null && value.length > 0
    }
}
