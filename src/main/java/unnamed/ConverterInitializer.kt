/*
 * Factory that builds a JSON codec from JsonSettings on each call.
 */
package unnamed

object ConverterInitializer: () -> JsonCodec {
    override fun invoke(): JsonCodec{
       val json = buildJson(JsonSettings)
        return json
    }

}
