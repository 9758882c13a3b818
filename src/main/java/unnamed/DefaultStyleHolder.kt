/*
 * Holds one shared TextStyle2, built once from TextStyle2.DEFAULT with a LineBreakStyle at the
 * default alignment.
 */
package unnamed

object DefaultStyleHolder {
    @JvmField
    val defaultStyle: TextStyle2 = TextStyle2.copyWithDefaults(
        TextStyle2.DEFAULT,
        0L,
        0L,
        null,
        null,
        0L,
        null,
        0,
        0L,
        StyleDefaults.DEFAULT,
        LineBreakStyle(LineBreakStyle.Defaults.alignment, 0, 0),
        15204351
    )
}
