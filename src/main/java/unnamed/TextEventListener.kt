/*
 * Listener whose every event carries a nullable EventSource. The style, border, fill, shadow and
 * text events also pass a nullable payload, and scale passes a Float.
 */
package unnamed

interface TextEventListener {
    fun onAttach(source: EventSource?)

    fun onBindStyle(source: EventSource?, binding: StyleBinding?)
    fun onBorder(source: EventSource?, border: BorderStyle?)

    fun onClear(source: EventSource?)

    fun onFill(source: EventSource?, fill: FillStyle?)

    fun onFinish(source: EventSource?)

    fun onReset(source: EventSource?)

    fun onScale(source: EventSource?, scale: Float)

    fun onShadow(source: EventSource?, shadow: ShadowStyle?)

    fun onText(source: EventSource?, text: String?)
}
