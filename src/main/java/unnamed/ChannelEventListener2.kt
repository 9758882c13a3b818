/*
 * Marker interface that adds no members of its own to TaskRunner.
 */
package unnamed

public interface ChannelEventListener2 : TaskRunner
