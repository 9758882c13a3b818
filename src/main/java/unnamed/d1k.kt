/*
 * Closed set of four singleton cases. d2a.a writes an entry as a bracketed index when that entry's
 * f() returns d1k.b.
 */
package unnamed

sealed class d1k : r4j() {
    object a : d1k()
    object b : d1k()
    object c : d1k()
    object d : d1k()
}
