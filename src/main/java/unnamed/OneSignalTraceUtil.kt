/*
 * Reports whether any stack frame's class name begins with "com.onesignal", matching case.
 */
package unnamed

object OneSignalTraceUtil {
    @JvmStatic
    fun containsOneSignalFrame(elements: Array<StackTraceElement>) = elements.any { it ->
        val className = it.className
        var result = className.startsWith("com.onesignal", false)
        result
    }
}
