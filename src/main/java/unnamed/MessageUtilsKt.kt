/*
 * Gathers stateless helpers called as statics: padding builders that turn masked arguments into
 * padding values or UI modifiers, layout-direction lookups, one-shot SQL execution, and
 * message-list helpers. The message helpers work together: groupingType asks breaksGroup about
 * each neighbouring pair, and both consult hasRevision and the sending status. Voice detection and
 * voice duration read the file message's mime type and meta arrays, falling back to an empty
 * string when no meta array is found.
 */
package unnamed

import android.database.SQLException
import java.text.Format
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.collections.CollectionsKt

object MessageUtilsKt {

    @JvmStatic
    fun throwNullArgument(index: Int) {
        // The three slots become the parameter name, the class path and the method name in the
        // message; for example index 5 yields 'subtype' in assertSubtype.
        val args = arrayOfNulls<Any>(3)
        when (index) {
            1, 4 -> args[0] = "b"
            2, 7 -> args[0] = "typeCheckingProcedure"
            5, 10 -> args[0] = "subtype"
            6, 11 -> args[0] = "supertype"
            8 -> args[0] = "type"
            9 -> args[0] = "typeProjection"
            else -> args[0] = "a"
        }
        args[1] = "kotlin/reflect/jvm/internal/impl/types/checker/TypeCheckerProcedureCallbacksImpl"
        when (index) {
            3, 4 -> args[2] = "assertEqualTypeConstructors"
            5, 6, 7 -> args[2] = "assertSubtype"
            8, 9 -> args[2] = "capture"
            10, 11 -> args[2] = "noCorrespondingSupertype"
            else -> args[2] = "assertEqualTypes"
        }
        val message = String.format("Argument for @NotNull parameter '%s' of %s.%s must not be null", *args)
        throw IllegalArgumentException(message)
    }

    @JvmStatic
    fun paddingValues(all: Float): PaddingImpl {
        return PaddingImpl(all, all, all, all)
    }

    // Bits set in mask reset the matching argument to zero.
    @JvmStatic
    fun paddingValuesSymmetric(horizontal: Float, vertical: Float, mask: Int): PaddingImpl {
        var h = horizontal
        var v = vertical
        // For example mask 3 zeroes both, so the result is all zeros whatever the arguments.
        if ((mask and 1) != 0) {
            h = 0.0f
        }
        if ((mask and 2) != 0) {
            v = 0.0f
        }
        return PaddingImpl(h, v, h, v)
    }

    // Bits set in mask reset the matching argument to zero.
    @JvmStatic
    fun paddingValuesSides(start: Float, top: Float, end: Float, bottom: Float, mask: Int): PaddingImpl {
        val startValue = if ((mask and 1) != 0) 0.0f else start
        val topValue = if ((mask and 2) != 0) 0.0f else top
        val endValue = if ((mask and 4) != 0) 0.0f else end
        val bottomValue = if ((mask and 8) != 0) 0.0f else bottom
        return PaddingImpl(startValue, topValue, endValue, bottomValue)
    }

    @JvmStatic
    fun rightPadding(padding: Padding, direction: Direction): Float {
        // Right maps to end in left-to-right layouts and to start otherwise; leftPadding below
        // mirrors this.
        if (direction == Direction.Ltr) {
            return padding.endPadding(direction)
        }
        return padding.startPadding(direction)
    }

    @JvmStatic
    fun leftPadding(padding: Padding, direction: Direction): Float {
        if (direction == Direction.Ltr) {
            return padding.startPadding(direction)
        }
        return padding.endPadding(direction)
    }

    @JvmStatic
    fun execSql(connection: SqlConnection, sql: String) {
        val statement = connection.prepare(sql)
        // Only one step is run, and the statement is closed on both paths: with the failure passed
        // along before it is rethrown, or with null after success.
        try {
            statement.step()
        } catch (e: Throwable) {
            try {
                throw e
            } finally {
                Closeables.closeFinally(statement, e)
            }
        }
        Closeables.closeFinally(statement, null)
    }

    @JvmStatic
    fun getVoiceDuration(message: FileMessage): Int {
        val keys = ArrayList<String>()
        keys.add("KEY_VOICE_MESSAGE_DURATION")
        val metaArrays = message.getMetaArrays(keys)
        // With no matching meta array the value is empty, which fails to parse and so yields 0, as
        // does any non-numeric value.
        val value = if (metaArrays.isEmpty()) "" else CollectionsKt.w0((metaArrays[0] as MessageMetaArray).values)[0] as String
        return try {
            value.toInt()
        } catch (e: NumberFormatException) {
            SbuiLogger.logWarningTrace(e)
            0
        }
    }

    @JvmStatic
    fun lastElement(iterable: Iterable<*>): Any? {
        // Lists are read from the end directly; an empty list reports through CollectionErrors and
        // returns null if that call returns. Other iterables are walked to their final element.
        if (iterable is List<*>) {
            if (!iterable.isEmpty()) {
                return ListAccess.fromEnd(1, iterable)
            }
            CollectionErrors.listIsEmpty()
            return null
        }
        val iterator = iterable.iterator()
        var element: Any?
        do {
            element = iterator.next()
        } while (iterator.hasNext())
        return element
    }

    @JvmStatic
    fun groupingType(previous: BaseMessage3?, current: BaseMessage3, next: BaseMessage3?, info: MessageGroupingInfo): GroupingType {
        val enabled = info.enabled
        val reversed = info.reversed
        // Grouping applies only to succeeded messages that have no parent, are not revised when
        // revisions are checked, and, under thread replies, have no replies unless they are admin
        // messages; anything else is SINGLE.
        if (enabled && current.sendingStatus() == SendingStatus.SUCCEEDED) {
            val registry = MessageTypeRegistry.map
            if (current.parentMessage == null && (!info.checkRevision || !hasRevision(current))
                && (info.settings.replyType() != ReplyType.THREAD || current is AdminMessage || current.threadInfo().replyCount <= 0)) {
                // Reversed swaps which neighbour pair counts as leading: unreversed, leading is
                // current against next and trailing is previous against current.
                val leadingBreak = if (reversed) {
                    breaksGroup(previous, current, info)
                } else {
                    breaksGroup(current, next, info)
                }
                val trailingBreak = if (reversed) {
                    breaksGroup(current, next, info)
                } else {
                    breaksGroup(previous, current, info)
                }
                // For example, unreversed, a previous message from another sender and a next one
                // from the same sender in the same minute give trailing true and leading false, so
                // TAIL; breaks on both sides fall through to SINGLE.
                if (!leadingBreak && trailingBreak) {
                    return GroupingType.GROUPING_TYPE_TAIL
                }
                if (leadingBreak && !trailingBreak) {
                    return GroupingType.GROUPING_TYPE_HEAD
                }
                if (!leadingBreak) {
                    return GroupingType.GROUPING_TYPE_BODY
                }
            }
        }
        return GroupingType.GROUPING_TYPE_SINGLE
    }

    @JvmStatic
    fun getVoiceFileName(message: FileMessage): String {
        val name = message.name
        // An empty name or "0" is replaced by the message id, so id 42 gives Voice_file_42.m4a.
        return "Voice_file_" + (if (name.isEmpty() || name == "0") message.messageId.toString() else name) + ".m4a"
    }

    @JvmStatic
    fun hasRevision(message: BaseMessage3): Boolean {
        return message.revision() != 0L
    }

    @JvmStatic
    fun isFailedOrCancelled(message: BaseMessage3): Boolean {
        val status = message.sendingStatus()
        return status == SendingStatus.FAILED || status == SendingStatus.CANCELED
    }

    // Returns false only when both messages were sent by the same sender within the same minute.
    @JvmStatic
    fun breaksGroup(first: BaseMessage3?, second: BaseMessage3?, info: MessageGroupingInfo): Boolean {
        // A missing message or sender, a header or typing message, or a revised message when
        // revisions are checked always ends the group.
        if (first != null && first.sender() != null && first !is HeaderMessage && first !is TypingMessage && (!info.checkRevision || !hasRevision(first))
            && second != null && second.sender() != null && second !is HeaderMessage && second !is TypingMessage && (!info.checkRevision || !hasRevision(second))) {
            val secondStatus = second.sendingStatus()
            val succeeded = SendingStatus.SUCCEEDED
            // Both messages must have succeeded; pending or failed ones always break a group.
            if (secondStatus == succeeded && first.sendingStatus() == succeeded && first.sender() == second.sender()) {
                val firstTime = first.createdAt
                val secondTime = second.createdAt
                // Minutes are compared as formatted text in the default time zone, so 10:00:59 and
                // 10:01:00 break the group although one second apart, while the same minute on
                // different days never matches because the date is included.
                val format: Format = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
                // With thread replies on, each non-admin message must have no replies for the pair
                // to stay grouped.
                if (format.format(firstTime) == format.format(secondTime) && (info.settings.replyType() != ReplyType.THREAD
                        || (first is AdminMessage || first.threadInfo().replyCount <= 0) && (second is AdminMessage || second.threadInfo().replyCount <= 0))) {
                    return false
                }
            }
        }
        return true
    }

    @JvmStatic
    fun isOwnMessage(message: BaseMessage3): Boolean {
        if (message.sender() == null) {
            return false
        }
        return isCurrentUser(message.sender()!!.profile.userId)
    }

    @JvmStatic
    fun isCurrentUser(userId: String?): Boolean {
        val currentUser = ChatClient.currentUser()
        // With no signed-in user nobody matches, so this returns false.
        if (currentUser != null) {
            return currentUser.profile.userId == userId
        }
        return false
    }

    @JvmStatic
    fun isCallMessage(message: BaseMessage3): Boolean {
        val type = MessageTypes.typeOf(message)
        return type == 11 || type == 12
    }

    @JvmStatic
    fun isVoiceMessage(message: FileMessage?): Boolean {
        if (message == null) {
            return false
        }
        // Trailing empty parts are dropped, so "audio/mp4;" has one part and skips the loop, while
        // "audio/mp4;sbu_type=voice" returns true.
        val parts = message.mimeType().split(";").dropLastWhile { it.isEmpty() }
        if (parts.size > 1) {
            for (part in parts) {
                if (part.startsWith("sbu_type")) {
                    val pair = part.split("=").dropLastWhile { it.isEmpty() }
                    if (pair.size > 1 && pair[1] == "voice") {
                        return true
                    }
                }
            }
        }
        val keys = ArrayList<String>()
        keys.add("KEY_INTERNAL_MESSAGE_TYPE")
        val metaArrays = message.getMetaArrays(keys)
        // Otherwise the internal type meta value decides; a missing meta array gives an empty
        // string and so false.
        return (if (metaArrays.isEmpty()) "" else CollectionsKt.w0((metaArrays[0] as MessageMetaArray).values)[0] as String).startsWith("voice")
    }

    @JvmStatic
    fun padding(modifier: UiModifier, padding: Padding): UiModifier {
        return modifier.then(PaddingValuesModifierElement(padding, PaddingInspector(padding, 1)))
    }

    @JvmStatic
    fun paddingAll(modifier: UiModifier, all: Float): UiModifier {
        return modifier.then(PaddingModifierElement(all, all, all, all, AllPaddingInspector(1)))
    }

    @JvmStatic
    fun paddingSymmetric(modifier: UiModifier, horizontal: Float, vertical: Float): UiModifier {
        // Horizontal is used for start and end and vertical for top and bottom, in the same slot
        // order as paddingSides.
        return modifier.then(PaddingModifierElement(horizontal, vertical, horizontal, vertical, SymmetricPaddingInspector(horizontal, vertical)))
    }

    @JvmStatic
    fun paddingSymmetricWithDefaults(modifier: UiModifier, horizontal: Float, vertical: Float, mask: Int): UiModifier {
        // Mask bit 1 zeroes horizontal and bit 2 vertical before delegating, so mask 1 keeps only
        // the vertical padding.
        return paddingSymmetric(modifier, if ((mask and 1) != 0) 0.0f else horizontal, if ((mask and 2) != 0) 0.0f else vertical)
    }

    @JvmStatic
    fun paddingSides(modifier: UiModifier, start: Float, top: Float, end: Float, bottom: Float): UiModifier {
        return modifier.then(PaddingModifierElement(start, top, end, bottom, SidesPaddingInspector(start, top, end, bottom)))
    }

    @JvmStatic
    fun paddingSidesWithDefaults(modifier: UiModifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): UiModifier {
        return paddingSides(
            modifier,
            if ((mask and 1) != 0) 0.0f else start,
            if ((mask and 2) != 0) 0.0f else top,
            if ((mask and 4) != 0) 0.0f else end,
            if ((mask and 8) != 0) 0.0f else bottom
        )
    }

    // Drops the elements after `to` that match the filter, then every element in [from, to).
    @JvmStatic
    fun pruneList(list: MutableList<*>, filter: ElementFilter, from: Int, to: Int) {
        // Indices fall from the top so removals never shift an index still to be visited; the
        // element at `to` itself is kept. For example [a,b,c,d,e,f] with from 1, to 3 and a filter
        // matching only f ends as [a,d,e].
        for (index in list.size - 1 downTo to + 1) {
            if (filter.apply(list[index])) {
                list.removeAt(index)
            }
        }
        for (index in to - 1 downTo from) {
            list.removeAt(index)
        }
    }

    @JvmStatic
    fun throwSqlError(code: Int, message: String) {
        // For code 5 and message x the text is "Error code: 5, message: x".
        val prefix = "Error code: $code"
        val text = prefix + ", message: " + message
        throw SQLException(text)
    }
}
