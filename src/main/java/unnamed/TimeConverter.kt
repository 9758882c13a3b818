/*
 * Declares a two-way conversion, convert and revert, on Long values.
 */
package unnamed

public interface TimeConverter {

    fun convert(value: Long): Long

    fun revert(value: Long): Long
}
