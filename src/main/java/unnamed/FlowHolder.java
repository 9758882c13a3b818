/*
 * Wraps one ValueStream of PickerEntry in a final field and adds no behaviour.
 */
package unnamed;

public final class FlowHolder {
    public final ValueStream<PickerEntry> source;

    public FlowHolder(ValueStream<PickerEntry> source) {
        this.source = source;
    }
}
