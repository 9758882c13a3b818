/*
 * BaseCodec subclass built with code 7 that reports a fixed trace label from getLabel.
 */
package unnamed;

public final class NetworkEventCountTrace
extends BaseCodec {
    public static NetworkEventCountTrace instance;

    public NetworkEventCountTrace() {
        super(7);
    }

    @Override
    public final String getLabel() {
        return "com.google.firebase.perf.NetworkEventCountBackground";
    }
}
