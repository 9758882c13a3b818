/*
 * Orders values in ascending order by their Int value field.
 */
package unnamed

import java.util.Comparator

class IntFieldComparator : Comparator<DeterministicRandom> {
    override fun compare(a: DeterministicRandom, b: DeterministicRandom): Int = a.value.compareTo(b.value)
}
