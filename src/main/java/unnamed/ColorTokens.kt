package unnamed

/**
 * Palette color tokens.
 */
data class ColorTokens(
  val value1: Long,
  val value2: Long,
  val value3: Long,
  val value4: Long,
  val value5: Long,
  val value6: Long,
  val value7: Long,
  val value8: Long,
  val value9: Long,
  val value10: Long,
  val value11: Long,
  val value12: Long,
)
