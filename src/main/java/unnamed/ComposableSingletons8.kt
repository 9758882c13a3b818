/*
 * Holds fourteen shared di3 values. Each is built from a distinct integer, a false flag and a new
 * instance of one content class, so every caller reuses the same instances instead of creating
 * them again. All are created together when the object is first accessed.
 */
package unnamed

object ComposableSingletons8 {
    /**
     * JvmField turns each value into a plain static field, so Java callers read it directly
     * without a getter.
     */
    @kotlin.jvm.JvmField
    val lambda1: di3 = di3(106079714, false, ComposableBlock1())

    @kotlin.jvm.JvmField
    val lambda2: di3 = di3(-591153684, false, ImagePlaceholderComposable())

    @kotlin.jvm.JvmField
    val lambda3: di3 = di3(-394899778, false, ComposeSurfaceRenderer())

    @kotlin.jvm.JvmField
    val lambda4: di3 = di3(1237344840, false, ComposableBlock4())

    @kotlin.jvm.JvmField
    val lambda5: di3 = di3(1946476281, false, ComposableBlock5())

    @kotlin.jvm.JvmField
    val lambda6: di3 = di3(-1844371409, false, ComposableBlock6())

    @kotlin.jvm.JvmField
    val lambda7: di3 = di3(1145218874, false, SizedIconContent())

    @kotlin.jvm.JvmField
    val lambda8: di3 = di3(-197589180, false, ComposableBlock8())

    @kotlin.jvm.JvmField
    val lambda9: di3 = di3(-1618820699, false, ComposableBlock9())

    @kotlin.jvm.JvmField
    val lambda10: di3 = di3(-191870161, false, ComposableBlock10())

    @kotlin.jvm.JvmField
    val lambda11: di3 = di3(713028871, false, ComposableBlock11())

    @kotlin.jvm.JvmField
    val lambda12: di3 = di3(-71835971, false, ImageContentComposable())

    @kotlin.jvm.JvmField
    val lambda13: di3 = di3(1528971522, false, ComposableBlock13())

    @kotlin.jvm.JvmField
    val lambda14: di3 = di3(-1358772340, false, IconComposable())
}
