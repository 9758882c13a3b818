/*
 * Declares a source type that joins three base interfaces and exposes a channel handle.
 */
package unnamed

public interface ChannelSource : BaseSource, SourceComponent, SourceContainer {
    public open val channel: ChannelHandle
}
