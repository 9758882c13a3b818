/*
 * Declares an internal serializer that inherits all its behavior from
 * SerializerRegistry.BaseSerializer.
 */
package unnamed

internal class DefaultSerializer : SerializerRegistry.BaseSerializer()
