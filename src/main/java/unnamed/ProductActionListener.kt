/*
 * Adds no members of its own. It fixes ChannelCollectionHandler's type arguments to GroupChannel,
 * GroupChannelContext and MessageCollection.
 */
package unnamed

interface ProductActionListener: ChannelCollectionHandler<GroupChannel, GroupChannelContext, MessageCollection>
