/*
 * Restores a saved two-element list of text and span into an ImageWrapper, treating a false or
 * null span slot as having no span.
 */
package unnamed

class MessageParamsMapper : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        val text = (value as List<*>)[0] as String
        val savedSpan = value[1]
        return LinkAnnotation.ImageWrapper(
            text,
            if (savedSpan == false || savedSpan == null) {
                null
            } else {
                HandlerRegistry.spanSaver.restore.invoke(savedSpan) as StyledSpan?
            },
            null
        )
    }
}
