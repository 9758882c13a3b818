/*
 * Predicate testing whether a nullable string equals one fixed expected value.
 */
package unnamed

class StringEqualsPredicate(@JvmField val expected: String) : Function1<String?, Boolean> {
    override fun invoke(arg: String?): Boolean {
        // Structural equality applies here, and a null argument always yields false because
        // expected is non-null.
        return arg == expected
    }
}
