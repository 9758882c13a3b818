/*
 * Hands each NodeMeasureResult, plus the text "tag, message", to ProductFilterKeys.e.
 */
package unnamed

class TraceLogger(private val tag: String, private val message: String) : Function1<NodeMeasureResult, Unit> {
    override fun invoke(size: NodeMeasureResult) {
        ProductFilterKeys.e(size, "$tag, $message")
    }

}
