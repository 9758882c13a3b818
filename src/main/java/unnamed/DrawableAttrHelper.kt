/*
 * Groups three separate helpers in one object. asInterface converts a binder for the express
 * integrity service interface, preferring a local BundleService over a ServiceProxy.
 * runWithCleanups lets an updater fill a list of cleanup lambdas and then runs all of them. The
 * arrays list android.R attribute ids for the elements of a vector drawable.
 */
package unnamed

import android.R
import android.os.IBinder

object DrawableAttrHelper : BinderConverter {
    override fun asInterface(p1: IBinder?): Any? {
        val stubVersion = ExpressIntegrityServiceStub.stubVersion
        // A null binder yields null rather than a proxy.
        if (p1 == null) {
            return null
        }
        val iInterface = p1.queryLocalInterface("com.google.android.play.core.integrity.protocol.IExpressIntegrityService")
        // A local object in the same process is returned as it is; a remote binder, or a local
        // object that is not a BundleService, gets a ServiceProxy built with the same descriptor.
        return if (iInterface is BundleService) {
            iInterface
        } else {
            ServiceProxy(p1, "com.google.android.play.core.integrity.protocol.IExpressIntegrityService")
        }
    }

    // Runs the update, then every collected cleanup; the first failure is rethrown with later ones suppressed.
    @JvmStatic
    suspend fun runWithCleanups(items: List<*>, updater: DataUpdater) {
        val cleanups = ArrayList<suspend () -> Unit>()
        // The coroutine receives the mutable list, so cleanups are added while update runs; if
        // update itself throws, none of the cleanups run.
        updater.update(CollectCleanupsCoroutine(items, cleanups, null))
        var failure: Throwable? = null
        for (cleanup in cleanups) {
            try {
                cleanup()
            } catch (e: Throwable) {
                val first = failure
                if (first == null) {
                    failure = e
                } else {
                    first.addSuppressed(e)
                }
            }
        }
        failure?.let { throw it }
    }

    /**
     * Attribute ids for the vector root element; the order of entries fixes the index each
     * attribute gets when the array is used for a lookup.
     */
    @JvmField
    val VECTOR_ATTRS = intArrayOf(
        R.attr.name,
        R.attr.tint,
        R.attr.height,
        R.attr.width,
        R.attr.alpha,
        R.attr.autoMirrored,
        R.attr.tintMode,
        R.attr.viewportWidth,
        R.attr.viewportHeight
    )
    @JvmField
    val GROUP_ATTRS = intArrayOf(
        R.attr.name,
        R.attr.pivotX,
        R.attr.pivotY,
        R.attr.scaleX,
        R.attr.scaleY,
        R.attr.rotation,
        R.attr.translateX,
        R.attr.translateY
    )
    @JvmField
    val PATH_ATTRS = intArrayOf(
        R.attr.name,
        R.attr.fillColor,
        R.attr.pathData,
        R.attr.strokeColor,
        R.attr.strokeWidth,
        R.attr.trimPathStart,
        R.attr.trimPathEnd,
        R.attr.trimPathOffset,
        R.attr.strokeLineCap,
        R.attr.strokeLineJoin,
        R.attr.strokeMiterLimit,
        R.attr.strokeAlpha,
        R.attr.fillAlpha,
        R.attr.fillType
    )
    @JvmField
    val CLIP_PATH_ATTRS = intArrayOf(
        R.attr.name,
        R.attr.pathData
    )
}
