/*
 * Carries a text together with start and end indices, as a SerializerRegistry.BaseSerializer
 * subtype.
 */
package unnamed

class TextRange(val text: String, val start: Int, val end: Int) : SerializerRegistry.BaseSerializer()
