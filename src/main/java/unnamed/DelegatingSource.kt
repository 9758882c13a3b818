/*
 * Subclass of JsonCodec that passes its settings and codec to the parent constructor unchanged.
 */
package unnamed

class DelegatingSource(
    configuration: JsonSettings,
    serializersModule: BaseCodec
) : JsonCodec(
    configuration,
    serializersModule
)
