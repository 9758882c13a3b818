/*
 * Records and reads suppressed exceptions, using the base class below SDK 19 and Throwable's own
 * suppressed list otherwise.
 */
package unnamed

open class SuppressionStrategy : SuppressionStrategyBase {
    constructor() : super()

    constructor(i: Int) : super()

    final override fun addSuppressed(cause: Throwable, exception: Throwable) {
        val version = AndroidVersion.sdkInt
        // A null SDK level, as off Android, takes the Throwable path.
        if (version != null && version < 19) {
            super.addSuppressed(cause, exception)
        } else {
            cause.addSuppressed(exception)
        }
    }

    final override fun getSuppressed(exception: Throwable): List<Throwable> {
        val version = AndroidVersion.sdkInt
        return if (version != null && version < 19) {
            super.getSuppressed(exception)
        } else {
            exception.suppressed.asList()
        }
    }

    object AndroidVersion {
        // Android SDK level read by reflection; null off Android or when not positive.
        @JvmField
        val sdkInt: Int? = try {
            // The cast yields null when the field is not an Int, and any reflection error also
            // yields null.
            Class.forName("android.os.Build\$VERSION").getField("SDK_INT").get(null) as? Int
        } catch (e: Throwable) {
            null
        }?.takeIf { it > 0 }
    }
}
