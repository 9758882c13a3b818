package unnamed

import java.text.SimpleDateFormat
import java.util.Locale

object Constants {
    /** The time at the head of a generated event id, to the millisecond, e.g. 20261215083012345. */
    val META_EVENT_LONG = SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.US)
}
