/*
 * Event recorder that accepts and discards everything. spanBuilder always returns one shared
 * builder whose setters ignore their input and return that same builder, so call chains keep
 * working, and whose emit records nothing. Both objects are eager static singletons, so no
 * allocation happens per event.
 */
package unnamed;

import java.time.Instant;

public final class NoopTracer implements EventRecorder {
    public static final NoopSpanBuilder BUILDER_INSTANCE = new NoopSpanBuilder();
    public static final NoopTracer INSTANCE = new NoopTracer();

    public static final class NoopSpanBuilder implements EventRecordBuilderApi {
        @Override
        public EventRecordBuilderApi setTimestamp(Instant instant) {
            return this;
        }

        @Override
        public EventRecordBuilderApi setText(String str) {
            return this;
        }

        @Override
        public <T> EventRecordBuilderApi setAttribute(AttributeTag<T> attribute, T t) {
            return this;
        }

        @Override
        public EventRecordBuilderApi setContext(EventContext context) {
            return this;
        }

        @Override
        public void emit() {
        }
    }

    @Override
    public EventRecordBuilderBase spanBuilder() {
        return BUILDER_INSTANCE;
    }
}
