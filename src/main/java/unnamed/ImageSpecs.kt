/*
 * Holds five ComposableLambda3 singletons, each built once when the object loads, with a fixed
 * key, tracked set to false and its own content block. @JvmField exposes them as plain static
 * fields, so every caller shares the same instances.
 */
package unnamed

object ImageSpecs {
    @JvmField
    val primarySpec: ComposableLambda3 = ComposableLambda3(
        key = 1459653850,
        tracked = false,
        block = PrimarySpecContent()
    )

    @JvmField
    val secondarySpec: ComposableLambda3 = ComposableLambda3(
        key = -1192257132,
        tracked = false,
        block = IconContentFunction()
    )

    @JvmField
    val tertiarySpec: ComposableLambda3 = ComposableLambda3(
        key = -1849673233,
        tracked = false,
        block = TertiarySpecContent()
    )

    @JvmField
    val quaternarySpec: ComposableLambda3 = ComposableLambda3(
        key = -1982552563,
        tracked = false,
        block = QuaternarySpecContent()
    )

    @JvmField
    val quinarySpec: ComposableLambda3 = ComposableLambda3(
        key = 1893862423,
        tracked = false,
        block = IconContent()
    )

}
