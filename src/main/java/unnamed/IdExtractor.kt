/*
 * Each call returns the result of json.lookupTyped("Int", "id").
 */
package unnamed

class IdExtractor(val json: JsonObject) : () -> Any? {
    override fun invoke(): Any? {
        return json.lookupTyped("Int", "id")
    }
}
