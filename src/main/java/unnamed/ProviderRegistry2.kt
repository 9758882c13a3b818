/*
 * Holds sixteen di3 instances as static fields, each created once when the object is first
 * initialized and each pairing its own integer, the false flag and a separate body instance.
 */
package unnamed

object ProviderRegistry2 {

    @JvmField
    val lambda1: di3 = di3(-400278847, false, ComposableLambdaBody1())
    @JvmField
    val lambda2: di3 = di3(1876128352, false, ArrangementHorizontal(1))
    @JvmField
    val lambda3: di3 = di3(943858671, false, ComposableLambdaBody3())
    @JvmField
    val lambda4: di3 = di3(-1388058472, false, ComposableLambdaBody4())
    @JvmField
    val lambda5: di3 = di3(1722274399, false, ComposableLambdaBody5())
    @JvmField
    val lambda6: di3 = di3(-1801130463, false, ComposableLambdaBody6())
    @JvmField
    val lambda7: di3 = di3(799549962, false, ComposableLambdaBody7())
    @JvmField
    val lambda8: di3 = di3(1102437353, false, ComposableLambdaBody8())
    @JvmField
    val lambda9: di3 = di3(1405324744, false, ComposableLambdaBody9())
    @JvmField
    val lambda10: di3 = di3(1708212135, false, ComposableLambdaBody10())
    @JvmField
    val lambda11: di3 = di3(2011099526, false, ComposableLambdaBody11())
    @JvmField
    val lambda12: di3 = di3(-1980980379, false, ComposableLambdaBody12())
    @JvmField
    val lambda13: di3 = di3(-1678092988, false, ComposableLambdaBody13())
    @JvmField
    val lambda14: di3 = di3(-1375205597, false, ComposableLambdaBody14())
    @JvmField
    val lambda15: di3 = di3(-1072318206, false, ComposableLambdaBody15())
    @JvmField
    val lambda16: di3 = di3(648512282, false, ComposableLambdaBody16())
}
