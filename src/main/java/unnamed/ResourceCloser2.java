/*
 * ReceiverAction that calls release on the receiver it is given.
 */
package unnamed;

public final class ResourceCloser2 implements ReceiverAction {
    @Override
    public final void apply(ResultCallbacks receiver) {
        receiver.release();
    }
}
