/*
 * std adapter that casts its input to protobuf n and returns its l() result.
 */
package unnamed;

public final class MessageBuilderConverter implements std {
    @Override // unnamed.std
    public final androidx.datastore.preferences.protobuf.n a(Object obj) {
        return ((androidx.datastore.preferences.protobuf.n) obj).l();
    }
}
