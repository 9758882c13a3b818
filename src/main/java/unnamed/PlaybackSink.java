/*
 * Adds no members to MutableListContract; implementers owe only that contract.
 */
package unnamed;

public interface PlaybackSink extends MutableListContract {
}
