/*
 * Dispatches on kind. For 0, obj is a PackedSize that becomes the WindowHost popup's content size
 * before its position is recomputed. For any other kind, the TemplateLoadSuccess value is wrapped
 * in a JsonResult and passed to the listener's onComplete with null. A target or argument of the
 * wrong type fails its cast.
 */
package unnamed

class SwitchingFunction1(val target: Any, val kind: Int) : LambdaBase(1), Function1<Any, Unit> {

    override fun invoke(obj: Any) {
        when (kind) {
            0 -> {
                val size = (obj as PackedSize).packedValue
                val popup = target as WindowHost
                popup.setPopupContentSize_fhxjrPA(PackedSize(size))
                popup.updatePosition()
            }
            else -> {
                val listener = obj as FileResultListener
                val value = (target as ApiResult2.TemplateLoadSuccess).value
                listener.onComplete(JsonResult(value as JsonObject), null)
            }
        }
    }
}
