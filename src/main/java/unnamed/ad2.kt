package unnamed

interface ad2<E> : tyi<E>, i6h<E> {
	/**
	 * Read once when the companion is first initialised; later changes to the setting have no
	 * effect.
	 */
	companion object a {
		// Buffer size derived from the "kotlinx.coroutines.channels.defaultBuffer" setting
		val b: Int = ce9.b(64L, 1L, 2147483646L, "kotlinx.coroutines.channels.defaultBuffer").toInt()
	}
}
