/*
 * Describes one field of a message form: its identity, display settings and style, plus options, a
 * fallback value, validators and choices set after construction. validate runs the validators
 * against an input string and accepts only if all pass, with a null or empty list and unrecognised
 * validator types counting as acceptance. equals, hashCode and toString cover only the constructor
 * values, so items that differ only in the mutable fields compare equal.
 */
package unnamed

import java.util.regex.PatternSyntaxException

class MessageFormItem(
    val id: Long,
    val name: String,
    val required: Boolean?,
    val sortOrder: Int?,
    val placeholder: String?,
    val style: MessageFormStyle?
) {
    var options: ArrayList<String>? = null
    var fallbackValue: String? = null
    var validators: ArrayList<Keyed>? = null
    var choices: List<String>? = null

    /**
     * resolveOptions reads the item's own options field, not the options or defaultOptions held
     * here.
     */
    class MessageFormStyle(
        val layout: MessageFormLayout?,
        val options: List<String>?,
        val defaultOptions: List<String>?,
        val resultCount: MessageFormResultCount
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is MessageFormStyle) return false

            if (layout != other.layout) return false
            if (options != other.options) return false
            if (defaultOptions != other.defaultOptions) return false
            if (resultCount != other.resultCount) return false

            return true
        }

        override fun hashCode(): Int {
            var result = layout?.hashCode() ?: 0
            result = 31 * result + (options?.hashCode() ?: 0)
            result = 31 * result + (defaultOptions?.hashCode() ?: 0)
            result = 31 * result + resultCount.hashCode()
            return result
        }

        override fun toString() =
            "MessageFormStyle(layout=$layout, options=$options, defaultOptions=$defaultOptions, resultCount=$resultCount)"
    }

    enum class MessageFormLayout(val value: String) {
        TEXT("text"),
        TEXTAREA("textarea"),
        NUMBER("number"),
        PHONE("phone"),
        EMAIL("email"),
        CHIP("chip"),
        ;

        companion object
    }

    class MessageFormResultCount(val max: Int, val min: Int) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is MessageFormResultCount) return false

            if (max != other.max) return false
            return min == other.min
        }

        override fun hashCode(): Int {
            var result = max.hashCode()
            result = 31 * result + min.hashCode()
            return result
        }

        override fun toString() = "MessageFormResultCount(max=$max, min=$min)"
    }

    /**
     * Prefers options when it is non-null and non-empty; otherwise wraps fallbackValue in a
     * one-item list, and gives null when both are absent.
     */
    fun resolveOptions(): List<String>? =
        this.options?.takeIf { it.isNotEmpty() }
            ?: this.fallbackValue?.let { listOf(it) }

    fun validate(value: String): Boolean {
        val currentValidators = this.validators ?: return true
        // all stops at the first failing validator; LengthValidator bounds are inclusive, so with
        // 2..5 both "ab" and "abcde" pass.
        if (currentValidators.isNotEmpty()) return currentValidators.all { keyed ->
            when (keyed) {
                is LengthValidator -> (value.length in (keyed.minLength..keyed.maxLength))
                is StringValueHolder -> {
                    // An invalid pattern does not reject the value
                    try {
                        val re = keyed.value.toRegex()
                        re.f(value)
                    } catch (e: PatternSyntaxException) {
                        true
                    }
                }
                is DecimalValidator -> {
                    val doubleResult = value.toDoubleOrNull()
                    // Decimals are counted on Double.toString, not the input text: "2.50" becomes
                    // 2.5 and counts 1, and "3" becomes 3.0 and also counts 1, so it fails when
                    // maxDecimals is 0.
                    when {
                        doubleResult == null -> false
                        keyed.maxDecimals < 0 -> true
                        else -> (doubleResult.toString().split('.').getOrNull(1)?.length ?: 0) <= keyed.maxDecimals
                    }
                }
                is LongRangeValidator -> {
                    val longValue = value.toLongOrNull()
                    when {
                        longValue == null -> false
                        // A null min or max leaves that side open; bounds are inclusive, so with
                        // min 1 and max 10 "10" passes and "11" fails, while "5.0" fails at the
                        // parse.
                        keyed.min?.let { it <= longValue } != false && keyed.max?.let { longValue <= it } != false -> true
                        else -> false
                    }
                }
                is ChoiceValidator -> {
                    // Passes when acceptsAny is set or no choices are listed; otherwise the match
                    // is exact and case-sensitive.
                    keyed.acceptsAny || keyed.choices.isEmpty() || value in keyed.choices
                }
                else -> true
            }
        }
        return true
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MessageFormItem) return false

        if (id != other.id) return false
        if (name != other.name) return false
        if (required != other.required) return false
        if (sortOrder != other.sortOrder) return false
        if (placeholder != other.placeholder) return false
        if (style != other.style) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + (required?.hashCode() ?: 0)
        // sortOrder serves as its own hash, with null counting as 0.
        result = 31 * result + (sortOrder ?: 0)
        result = 31 * result + (placeholder?.hashCode() ?: 0)
        result = 31 * result + (style?.hashCode() ?: 0)
        return result
    }

    override fun toString() =
        "MessageFormItem(id=$id, name=$name, required=$required, sortOrder=$sortOrder, placeholder=$placeholder, style=$style)"
}
