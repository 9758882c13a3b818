/*
 * Adds access to a target Java Class on top of KClassRef.
 */
package unnamed

interface ClassProvider : KClassRef {
    fun getTargetClass(): Class<*>
}
