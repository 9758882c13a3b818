/*
 * Row data for a dialog list. The shorter constructors default icon to 0 and both flags to false.
 */
package unnamed

data class DialogListItem(
  val key: Int,
  val icon: Int,
  val isAlert: Boolean,
  val isDisabled: Boolean
) {

  public constructor(key: Int, icon: Int) : this(key, icon, false, false)

  public constructor(key: Int) : this(key, 0, false, false)

  /**
   * The passed value is ignored: this form always sets isAlert to true.
   */
  public constructor(key: Int, isAlert: Any?) : this(key, 0, true, false)
}
