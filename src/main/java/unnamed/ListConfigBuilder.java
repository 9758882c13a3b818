/*
 * ProtoBuilder for ListConfig that only passes its schema to the base class.
 */
package unnamed;

public final class ListConfigBuilder extends ProtoBuilder<ListConfig, ListConfigBuilder> {
    public ListConfigBuilder(ProtoSchema protoSchema) {
        super(protoSchema);
    }
}
