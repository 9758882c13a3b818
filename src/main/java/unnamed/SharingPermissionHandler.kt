/*
 * Lets callers request a sharing permission by suspending, and read or set the shared flag.
 */
package unnamed

interface SharingPermissionHandler {
    suspend fun requestPermission(): Boolean
    fun isShared(): Boolean
    fun setShared(shared: Boolean)
}
