/*
 * Adapts a java.util.regex.Matcher to Kotlin's MatchResult, reading range, value and groups from
 * the matcher's current match. The groups view and the lazily created group-value list read the
 * matcher live rather than copying it. next() never advances this matcher; it searches a fresh
 * matcher over the same input.
 */
package unnamed

import java.util.Objects
import java.util.regex.Matcher
import kotlin.text.MatchGroup
import kotlin.text.MatchResult

class RegexMatchResult(
    private val matchResult: Matcher,
    private val inputMatchSequence: CharSequence
) : MatchResult {

    override val range: IntRange
        get() = matchResult.start()..<matchResult.end()

    override val value: String
        get() = matchResult.group()

    override val groups: MatchGroupCollection
        get() = groupsView

    override val groupValues: List<String>
        get() {
            if (groupValuesCache === null) {
                groupValuesCache = GroupValueList()
            }
            return groupValuesCache!!
        }


    override fun next(): RegexMatchResult? {
        // After an empty match the search starts one character later so the same empty match is
        // not found again; an empty match at 3..<3 continues from 4.
        val nextIndex = matchResult.end() + (if(matchResult.end() == matchResult.start()) 1 else 0)
        // A start position past the end of the input means there is nothing left to find.
        if(nextIndex > inputMatchSequence.length) return null
        val nextMatch = matchResult.pattern().matcher(inputMatchSequence)
        return if (nextMatch.find(nextIndex))
            RegexMatchResult(nextMatch, inputMatchSequence)
        else null
    }

    private inner class GroupCollection : AbstractCollection<MatchGroup?>(), MatchGroupCollection {
        override fun isEmpty(): Boolean {
            return false
        }

        override val size: Int
            get() {
                // Group 0, the whole match, is counted in addition to the capturing groups.
                return matchResult.groupCount() + 1
            }

        override fun iterator(): Iterator<MatchGroup?> {
            return indices.asSequence().map(this::get).iterator()
        }

        override fun get(index: Int): MatchGroup? {
            val matchRange = matchResult.start(index)..<matchResult.end(index)
            // A group that did not take part in the match has start -1 and is reported as null.
            return if (matchRange.start >= 0) MatchGroup(Objects.requireNonNull(matchResult.group(index)), matchRange) else null
        }

    }
    private var groupValuesCache: GroupValueList? = null

    private val groupsView: GroupCollection = GroupCollection()

    private inner class GroupValueList : AbstractList<String>() {

        override val size: Int
            get() = matchResult.groupCount() + 1

        // A group that did not take part in the match yields an empty string here rather than
        // null.
        override fun get(index: Int): String = matchResult.group(index) ?: ""
    }
}
