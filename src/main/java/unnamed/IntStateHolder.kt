/*
 * An Int value holder whose value property reads getRawValue and writes through setIntValue, which
 * by default calls setRawValue.
 */
package unnamed

interface IntStateHolder : MutableValue<Int>, ValueHolder<Int> {
  override var value: Int
    get() = getRawValue()
    set(value) {
      setIntValue(value)
    }

  fun getRawValue(): Int

  fun setRawValue(v: Int)

  fun setIntValue(v: Int) {
    setRawValue(v)
  }
}
