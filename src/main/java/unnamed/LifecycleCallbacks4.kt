/*
 * Callback contract with begin, end and cancel hooks and no default behaviour.
 */
package unnamed

interface LifecycleCallbacks4 {

    fun onBegin()

    fun onEnd()

    fun onCancel()

}
