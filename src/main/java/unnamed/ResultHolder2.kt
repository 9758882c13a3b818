/*
 * Modifier node whose result always returns ResultKey.DEFAULT; holder starts as null.
 */
package unnamed

class ResultHolder2 : Modifier2.ModifierNode(), ResultProvider {
    var holder: MultiActionFunction3? = null

    override val result: Any
        get() = ResultKey.DEFAULT
}
