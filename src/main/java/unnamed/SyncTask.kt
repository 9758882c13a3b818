/*
 * Packages a runSync call and its arguments as a no-argument function to invoke later.
 */
package unnamed

class SyncTask(val target: SyncRunner, val onComplete: () -> Unit, val request: WindowFlagsConfig, val tag: String, val options: ImageSource) : () -> Unit {
    override fun invoke() {
        target.runSync(onComplete, request, tag, options)
    }
}
