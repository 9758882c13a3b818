/*
 * Item source that also exposes an itemProvider value.
 */
package unnamed

interface ItemProviderBase : ItemSource, ItemSourceBase { val itemProvider: PrimitiveType }
