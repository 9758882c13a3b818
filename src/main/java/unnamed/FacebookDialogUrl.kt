/*
 * Holds either a dialog URL or a plain separator string in value, depending on the constructor.
 * The Bundle constructor builds the URL from a dialog name and parameters. The String constructor
 * stores the text that appendJoined and joinToString place between elements.
 */
package unnamed

import android.os.Bundle

import com.facebook.FacebookSdk

import java.io.IOException
import java.util.Objects

internal class FacebookDialogUrl {
    @JvmField
    var value: Comparable<*>

    constructor(bundle: Bundle?, str: String) {
        val safeParams = bundle ?: Bundle()

        // Each value from DialogTypes.fromCount(2) is mapped to a dialog name; any value other
        // than 1 or 2 throws NullPointerException.
        val oversupportedVersions =
            DialogTypes.fromCount(2)
                .map { dialogType ->
                    when (dialogType) {
                        1 -> "context_choose"
                        2 -> "join_tournament"
                        else -> throw NullPointerException()
                    }
                }

        val isOverSupported = oversupportedVersions.contains(str)

        // Listed names go to the gaming domain with no API version. For example, "join_tournament"
        // gives path "/dialog/join_tournament", while any other name gets the Graph API version in
        // front of "/dialog/".
        value = if (isOverSupported) {
            val baseUrl = String.format("%s", FacebookSdk.getFacebookGamingDomain())
            val versionPath = "/dialog/$str"
            PrivacyUtils.buildUri(baseUrl, versionPath, safeParams)
        } else {
            val baseUrl = DialogHosts.dialogAuthority()
            val versionPath = "${FacebookSdk.getGraphApiVersion()}/dialog/$str"
            PrivacyUtils.buildUri(baseUrl, versionPath, safeParams)
        }
    }

    /**
     * Only this constructor makes value a String, which appendJoined's cast requires.
     */
    constructor(str: String) {
        value = str
    }

    /**
     * For separator ", " and elements ["a", 1], this appends "a, 1". An empty iterator appends
     * nothing, and a null element throws NullPointerException.
     */
    fun appendJoined(
        sb: StringBuilder,
        parts: Iterator<*>,
    ) {
        try {
            if (!parts.hasNext()) return
            val first = parts.next()
            Objects.requireNonNull(first)
            sb.append(if (first is CharSequence) first else first.toString())
            while (parts.hasNext()) {
                // The separator is only ever the String form of the value
                sb.append(value as String)
                val next = parts.next()
                Objects.requireNonNull(next)
                sb.append(if (next is CharSequence) next else next.toString())
            }
        } catch (e: IOException) {
            IoErrorHandler.handle(e)
        }
    }

    /**
     * Joins into a fresh builder, so the result holds only this list's elements.
     */
    fun joinToString(list: List<*>): String {
        val sb = StringBuilder()
        appendJoined(sb, list.iterator())
        return sb.toString()
    }
}
