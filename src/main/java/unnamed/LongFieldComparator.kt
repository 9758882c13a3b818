package unnamed

class LongFieldComparator : Comparator<LongKeyed> {
    override fun compare(o1: LongKeyed, o2: LongKeyed): Int {
        val key = o1.key
        // Sorts in descending key order. A null first key sorts first, and a null second key sorts
        // last.
        return key?.let { o2.key?.compareTo(it) ?: 1 } ?: -1
    }
}
