/*
 * Holds HTTP headers as one flat array that alternates names and values, with case-insensitive
 * lookup, date parsing and a mutable builder. HeadersFactory.of checks and trims the pairs before
 * it wraps them. newBuilder copies the pairs into a HeadersBuilder for editing, and build puts
 * them into a new array. Pair i sits at indexes 2i and 2i+1, which name, value and size depend on.
 */
package unnamed

import java.text.DateFormat
import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

public class Headers(private val namesAndValues: Array<String>) : Iterable<Pair<String, String>> {

    public companion object {

        public val EMPTY: Headers = Headers(arrayOf())

    }

    public object HeadersFactory {

        /**
         * The varargs are copied before trimming. The call fails on an odd count or a null entry,
         * and then every trimmed name and value is checked. For example, of(" Accept ", "text/html
         * ") stores "Accept" and "text/html".
         */
        public fun of(vararg namesAndValues: String): Headers {
            val copy = namesAndValues.copyOf()

            if (copy.size % 2 != 0) {
                throwIllegalArgument("Expected alternating header names and values")
            }

            val trimmed: Array<String> = arrayOf(*copy)
            for (i in trimmed.indices) {
                if (trimmed[i] == null) {
                    throwIllegalArgument("Headers cannot be null")
                }
                trimmed[i] = copy[i].trim()
            }

            for (i in trimmed.indices step 2) {
                val name = trimmed[i]
                val value = trimmed[i + 1]

                checkName(name)
                checkValue(value, name)
            }
            return Headers(trimmed)
        }

    }

    public operator fun get(name: String): String? {
        // The scan runs backwards from the last pair, so the last value wins for a repeated name,
        // and case is ignored. For ["a","1","A","2"], get("a") returns "2".
        for (i in namesAndValues.size - 2 downTo 0 step 2) {
            if (name.equals(namesAndValues[i], ignoreCase = true)) {
                return namesAndValues[i + 1]
            }
        }

        return null
    }

    /**
     * The shared per-thread format is tried first, and its result counts only if it used up the
     * whole string. After that, each pattern in HttpDate.patterns is tried in order, and the first
     * one that reads any characters at all wins.
     */
    public fun getDate(name: String): Date? {
        val value = get(name) ?: return null
        if (value.isEmpty()) {
            return null
        }

        val position = ParsePosition(0)
        val date = (HttpDate.threadLocalFormat.get() as DateFormat).parse(value, position)
        if (position.index == value.length) {
            return date
        }

        // SimpleDateFormat is not thread-safe, and the formats array is filled in lazily and
        // shared by all threads. Both the parsing and the caching therefore run under this lock.
        synchronized(HttpDate.patterns) {
            for (i in HttpDate.patterns.indices) {
                var format = HttpDate.formats[i]
                if (format == null) {
                    format = SimpleDateFormat(HttpDate.patterns[i], Locale.US)
                    format.timeZone = UTC
                    HttpDate.formats[i] = format
                }

                position.index = 0
                val parsed = format.parse(value, position)
                if (position.index != 0) {
                    return parsed
                }
            }
        }

        return null
    }

    public fun name(i: Int): String {
        return namesAndValues.getOrNull(i * 2) ?: throwIndexOutOfBounds("name[$i]")
    }

    /**
     * The comparison is element by element and case-sensitive, so the same headers in a different
     * order, or with names in a different case, are not equal.
     */
    public open override fun equals(other: Any?): Boolean {
        if (other is Headers) {
            val otherNamesAndValues = other.namesAndValues
            if (namesAndValues.contentEquals(otherNamesAndValues)) {
                return true
            }
        }

        return false
    }

    public fun newBuilder(): HeadersBuilder {
        val builder = HeadersBuilder()
        builder.namesAndValues.addAll(namesAndValues)
        return builder
    }

    public open override fun hashCode(): Int {
        return namesAndValues.contentHashCode()
    }

    public fun value(i: Int): String {
        return namesAndValues.getOrNull(i * 2 + 1) ?: throwIndexOutOfBounds("value[$i]")
    }

    public override fun iterator(): Iterator<Pair<String, String>> {
        // The pairs are copied into a new array when the iterator is created.
        return Array(size()) {
            name(it) to value(it)
        }.iterator()
    }

    public fun size(): Int {
        return namesAndValues.size / 2
    }

    public open override fun toString(): String {
        val builder = StringBuilder()
        val count = size()
        for (i in 0 until count) {
            val name = name(i)
            val value = value(i)

            // Values of names that isSensitive flags are replaced by a placeholder, so toString
            // output never shows them.
            builder.append(name)
              .append(": ")
              .append(if (isSensitive(name)) "██" else value)
              .append("\n")
        }

        return builder.toString()
    }

    public class HeadersBuilder {

        public val namesAndValues: ArrayList<String>

        init {
            // Room for 20 entries, which is 10 name-value pairs, before the list grows.
            namesAndValues = ArrayList<String>(20)
        }

        /**
         * add checks both the name and the value. addLenient below checks only the name.
         */
        public fun add(name: String, value: String) {
            checkName(name)
            checkValue(value, name)
            commonAddLenient(this, name, value)
        }

        public fun addLenient(name: String, value: String) {
            checkName(name)
            commonAddLenient(this, name, value)
        }

        public fun build(): Headers {
            return Headers(namesAndValues.toTypedArray())
        }

        /**
         * Matching ignores case. After a pair is removed, i is stepped back 2 so that the same
         * index gets checked again. For [a,1,a,2], removeAll("A") removes index 0 twice and leaves
         * the list empty.
         */
        public fun removeAll(name: String) {
            var i = 0

            while (i < namesAndValues.size) {
                if (name.equals(namesAndValues[i], ignoreCase = true)) {
                    // Removes the name and the value that follows it
                    namesAndValues.removeAt(i)
                    namesAndValues.removeAt(i)
                    i -= 2
                }
                i += 2
            }
        }

    }

}
