package unnamed

class DoubleArrayBuilder : ResizableBuffer<DoubleArray>() {
  lateinit var values: DoubleArray
  private var size = 0

  // Grows the backing array so it can hold at least [value] elements; the size stays as it is.
  override fun setSize(value: Int) {
    // Grows to at least double. With capacity 8, a request for 10 gives 16, and a request for 20
    // gives 20.
    if (values.size < value) {
      values =
        values.copyOf(
          if (value < values.size * 2) values.size * 2 else value)
    }
  }

  /**
   * Returns a copy cut to size, so callers cannot change values.
   */
  override val buffer: DoubleArray
    get() {
      return values.copyOf(size)
    }

  override val length: Int
    get() = size
}
