/*
 * Supplies the state flow held by its source, which must be a SharedStateHolder, checking the flow
 * for null before returning it.
 */
package unnamed;

public final class StateFlowProvider implements ValueProvider2 {
    public final Object source;

    public StateFlowProvider(Object obj) {
        this.source = obj;
    }

    @Override // unnamed.ValueProvider2
    public Object get() {
        StateFlow<EncoderFactoryApi> stateFlow = ((SharedStateHolder) this.source).flow;
        NullChecks.checkNotNull(stateFlow);
        return stateFlow;
    }
}
