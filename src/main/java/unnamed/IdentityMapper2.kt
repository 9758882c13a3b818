/*
 * Function that returns its listener unchanged; IDENTITY is one shared instance.
 */
package unnamed

class IdentityMapper2 : Function1<ExtendedListener, ExtendedListener> {
    override fun invoke(listener: ExtendedListener): ExtendedListener = listener

    companion object {
        val IDENTITY = IdentityMapper2()
    }
}
