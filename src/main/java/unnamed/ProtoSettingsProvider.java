/*
 * Declares one getter that returns a value of the datastore preferences protobuf type n.
 */
package unnamed;

public interface ProtoSettingsProvider {
    androidx.datastore.preferences.protobuf.n getSettings();
}
