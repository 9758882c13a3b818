/*
 * Two-way mapping of integer offsets. identity returns every offset unchanged in both directions.
 */
package unnamed

public interface IntMapping {

	public fun forward(offset: Int): Int

	public fun inverse(offset: Int): Int

	companion object {
		val identity: IntMapping = object : IntMapping {
			override fun forward(offset: Int): Int = offset

			override fun inverse(offset: Int): Int = offset
		}
	}
}
