/*
 * Holds static helpers with no shared state. One reads the platform emoji consistency set by
 * reflection. Another appends a scroll wheel modifier to a chain. A third moves a member selector
 * from one package prefix to another, optionally decapitalizing the remainder. The renaming helper
 * returns null whenever the selector cannot be rewritten or the result fails
 * MemberSelector.isValid.
 */
package unnamed

import kotlin.text.removePrefix

/**
 * Helpers for the platform emoji consistency set, scroll wheel modifiers and renaming of
 * member selectors.
 */
@Suppress("DEPRECATION")
object EmojiConsistencyHelper : EmojiCompatProvider {

    /**
     * Returns the platform emoji consistency set, or an empty set when it is unavailable or
     * holds anything other than int arrays.
     */
    @JvmStatic
    fun loadEmojiConsistencySet(): Set<IntArray> {
        // Every failure, including the class being absent on the running platform, falls through
        // to the catch and yields an empty set.
        return try {
            val method = Class.forName("android.text.EmojiConsistency")
                .getMethod("getEmojiConsistencySet")
            // The null receiver is used because getEmojiConsistencySet is looked up as a static
            // method.
            val consistencySet = method.invoke(null) as Set<*>?
            if (consistencySet == null || !consistencySet.all { it is IntArray }) {
                emptySet()
            } else {
                // This cast is reached only after every element has been checked to be an
                // IntArray.
                @Suppress("UNCHECKED_CAST")
                consistencySet as Set<IntArray>
            }
        } catch (ex: Throwable) {
            emptySet()
        }
    }

    /**
     * Adds a ScrollWheelModifier built from the direction, config, orientation and reverse flag
     * after the existing chain by calling then.
     */
    @JvmStatic
    fun withScrollConfig(
        modifier: Modifier2,
        layoutDirection: TextDirection,
        scrollConfig: ScrollConfig,
        orientation: Orientation2,
        reverseDirection: Boolean
    ): Modifier2 =
        modifier.then(
            ScrollWheelModifier(
                layoutDirection,
                scrollConfig,
                orientation,
                reverseDirection
            )
        )

    /**
     * Replaces or strips [oldPackageQualifiedName] at the start of [oldSelector].
     * Bit 4 of [defaultsMask] enables decapitalizing when no new prefix is used;
     * bit 8 ignores [newPackageQualifiedName].
     */
    @JvmStatic
    fun stripPrefixAndDecapitalize(
        oldSelector: MemberSelector,
        oldPackageQualifiedName: String,
        newPackageQualifiedName: String?,
        defaultsMask: Int
    ): MemberSelector? {
        // With mask 8, newPrefix is null, so the method can only keep the selector unchanged or
        // decapitalize the remainder.
        val decapitalizeIfNewIsAbsent = (defaultsMask and 4) != 0
        val newPrefix = if ((defaultsMask and 8) != 0) null else newPackageQualifiedName
        // Root selectors are never rewritten.
        return if (oldSelector.isRoot) {
            null
        } else {
            val oldStr = oldSelector.asString()
            when {
                // The selector is rejected when it lacks the prefix or equals it exactly. It is
                // also rejected when the next character is a lowercase ASCII letter, so a prefix
                // that only matches the start of a longer lowercase name does not count.
                !oldStr.startsWith(oldPackageQualifiedName) ||
                        oldStr.length == oldPackageQualifiedName.length ||
                        oldStr[oldPackageQualifiedName.length] in 'a'..'z'
                -> {
                    null
                }

                // When a new prefix applies, it replaces the old one and the rest is kept
                // verbatim.
                newPrefix != null -> {
                    MemberSelector.create(newPrefix + oldStr.removePrefix(oldPackageQualifiedName))
                }

                // Without mask 4 and without a new prefix, the original selector object is
                // returned as is.
                !decapitalizeIfNewIsAbsent -> {
                    oldSelector
                }

                else -> {
                    ((oldStr.removePrefix(oldPackageQualifiedName))
                        .let { oldAfterDollars ->
                            when {
                                oldAfterDollars.isEmpty() ||
                                        !CodePointUtils.isUpperCaseAt(0, oldAfterDollars) ->
                                    oldAfterDollars

                                // For a run of capitals, every capital except the last one before
                                // the first non-capital is lowercased. For "URLParser", if
                                // positions 0 to 3 report uppercase, index is 4, so "URL" goes to
                                // lowercaseUpperPrefix and "Parser" is appended. If no non-capital
                                // exists, the whole string is lowercased.
                                oldAfterDollars.length != 1 &&
                                        CodePointUtils.isUpperCaseAt(1, oldAfterDollars) -> {
                                    (0 until oldAfterDollars.length)
                                        .firstOrNull { i ->
                                            !CodePointUtils.isUpperCaseAt(i, oldAfterDollars)
                                        }
                                        ?.let { index ->
                                            CodePointUtils.lowercaseUpperPrefix(oldAfterDollars.substring(0, index - 1)) +
                                                    oldAfterDollars.substring(index - 1)
                                        }
                                        ?:
                                        CodePointUtils.lowercaseUpperPrefix(oldAfterDollars)
                                }

                                // This branch is reached when there is a single leading capital.
                                // Only an ASCII A–Z first character is lowercased.
                                oldAfterDollars.isNotEmpty() -> {
                                    oldAfterDollars[0].let { first ->
                                        when (first) {
                                            in 'A'..'Z' -> first.lowercaseChar().toString() +
                                                    oldAfterDollars.substring(1)
                                            else -> oldAfterDollars
                                        }
                                    }
                                }

                                else -> oldAfterDollars
                            }
                        })
                        .takeIf { MemberSelector.isValid(it) }
                        ?.let(MemberSelector::create)
                }
            }
        }
    }
}
