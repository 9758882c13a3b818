/*
 * Returns true only when p1 is true and p2 is false or null.
 */
package unnamed

class NullableBooleanNotEqual : Function2<Boolean?, Boolean?, Boolean> {
    override fun invoke(p1: Boolean?, p2: Boolean?): Boolean = p1 == true && p2 != true
}
