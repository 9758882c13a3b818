/*
 * Builds a z8l map by position, pairing each source key with a target value; zip drops the longer
 * list's extra entries.
 */
package unnamed

fun combine(source: u43, target: u43): z8l {
    source.o().size
    target.o().size
    val keys = source.o().map { it.h() }
    val values = target.o().map { ConstantValueWrapper(1, it.n()) }
    return z8l(keys.zip(values).toMap())
}
