/*
 * Interface for a source that reports whether it is ready and supplies a protobuf payload along
 * with its config.
 */
package unnamed;

public interface ProtoSource {
    boolean isReady();
    com.google.protobuf.f0 getPayload();
    ProtoConfig getConfig();
}
