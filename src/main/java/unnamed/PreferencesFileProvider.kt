/*
 * A no-argument function whose result depends on caseIndex. Case 0 wraps sourceProvider, taken as
 * a ConnectionStateHandler, in a NetworkStateCallback2. Any other value reads a File from
 * sourceProvider as a FileSupplier and returns its absolute file only when the extension matches.
 */
package unnamed

import java.io.File

class PreferencesFileProvider(
    val sourceProvider: Any,
    val caseIndex: Int
) : LambdaBase(0), Function0<Any?> {

    override fun invoke(): Any? {
        return when (caseIndex) {
            0 -> {
                val connectionStateHandler = sourceProvider as ConnectionStateHandler
                val networkStateCallback = NetworkStateCallback2(connectionStateHandler)

                networkStateCallback
            }
            else -> {
                // Preferences files must carry the "preferences_pb" extension
                val file = (sourceProvider as FileSupplier).invoke() as File

                // A name without a dot fails because no text follows a dot. "data.preferences_pb"
                // passes, while "data.json" calls Exceptions3.fail and then yields null.
                val result = file.name
                    .substringAfterLast('.', "")
                    .takeIf { it == "preferences_pb" }?.let {
                        file.absoluteFile
                    } ?: run {
                    Exceptions3.fail(
                        "File extension for file: ",
                        file,
                        " does not match required extension for Preferences file: preferences_pb"
                    )
                    null
                }

                result
            }
        }
    }
}
