package unnamed

import java.util.TreeSet

class OffsetChangeHandler(val owner: k61<v11>) : cda(1), Function1<Any?, Unit>
{
    override fun invoke(o: Any?)
    {
        val ta = o as ta8
        val a = ta.R.a()
        nmb.b("onMessageOffsetTimestampChanged. offset: $a")
        val i = owner.t
        // Removes every message at or before the new offset while holding the lock
        val found = synchronized(i) {
            val b: TreeSet<t41> = i.b
            
            // Collects the matches into a list first, so the TreeSet is not modified while it is
            // being iterated.
            val matching = b.filter { message: t41 -> message.u <= a }
            i.b.removeAll(matching)
            matching
        }
        owner.R(i93.EVENT_CHANNEL_CHANGED, found, true)
    }
}
