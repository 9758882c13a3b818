/*
 * Base class whose constructors both pass 0 to RuntimeBase; the nested AndroidSdk reads the
 * platform SDK level once, by reflection.
 */
package unnamed

open class SdkAwareBase : RuntimeBase {
  constructor() : super(0)

  constructor(i: Int) : super(0)

  object AndroidSdk {
    // Build.VERSION.SDK_INT read reflectively; null when unavailable or not positive.
    @JvmField
    val sdkInt: Int? =
      try {
        val buildClassName = "android.os." + "Build\$VERSION"
        val sdkIntField = Class.forName(buildClassName).getField("SDK_INT")
        // SDK_INT is a static field, so null is passed as the receiver.
        val staticFieldValue = sdkIntField[null]
        val sdkIntValue = staticFieldValue as? Int
        sdkIntValue?.takeIf { it > 0 }
      } catch (t: Throwable) {
        // Any Throwable is caught, for example when the class is absent on a plain JVM.
        null
      }
  }
}
