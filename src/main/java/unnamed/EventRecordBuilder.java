/*
 * Fluent builder for one event record: the with and set methods of its two interfaces fill the
 * same inherited fields, putParam gathers attributes, and send packs everything into a ur6 for
 * state.d's v1. Nothing goes out while the shared state's field e is non-null.
 */
package unnamed;

import java.time.Clock;
import java.time.Instant;
import java.util.concurrent.TimeUnit;

public final class EventRecordBuilder extends EventRecordBaseBuilder implements EventRecordBuilderApi {

  public ar6 paramCache;

  public EventRecordBuilder(vmb sharedState, NamedAttributes namedAttributes) {
    super(sharedState, namedAttributes);
  }

  @Override
  public final EventRecordBuilderApi withSource(maj source) {
    this.eventSource = source;
    return this;
  }

  @Override
  public final EventRecordBuilderApi withParam(pa0 attributeKey, Object value) {
    putParam(attributeKey, value);
    return this;
  }

  @Override
  public final EventRecordBuilderApi withTimestamp(Instant timestamp) {
    super.setTimestamp(timestamp);
    return this;
  }

  @Override
  public final EventRecordBuilderApi withName(String eventName) {
    super.setName(eventName);
    return this;
  }

  /** Builds the event record and passes it to the shared state's processor. */
  @Override
  public final void send() {
    vmb state = this.sharedState;
    if (state.e != null) {
      return;
    }

    var context = ScopedContext.current();
    Instant now = Clock.systemUTC().instant();
    // Epoch seconds are scaled to nanoseconds and the sub-second part is added; an instant of 2 s
    // and 500 ns gives 2000000500.
    long observedTimestamp = TimeUnit.SECONDS.toNanos(now.getEpochSecond()) + now.getNano();

    var processor = state.d;
    var limits = state.c.get();
    var resource = state.b;
    var attributes = this.namedAttributes;
    long timestamp = this.timestamp;
    var spanContext = TraceSinkProvider.resolve(context).getSpanFactory();
    var source = this.eventSource;
    var body = this.contextHolder;
    // paramCache stays null when no parameter was accepted, so the record then carries null
    // params.
    var params = this.paramCache;

    processor.v1(
        context,
        new ur6(resource, attributes, timestamp, observedTimestamp, spanContext, source, body, params));
  }

  @Override
  public final EventRecordBaseBuilder setSource(maj source) {
    this.eventSource = source;
    return this;
  }

  @Override
  public final EventRecordBaseBuilder setName(String eventName) {
    super.setName(eventName);
    return this;
  }

  @Override
  public final EventRecordBaseBuilder setParam(pa0 attributeKey, Object value) {
    putParam(attributeKey, value);
    return this;
  }

  @Override
  public final EventRecordBaseBuilder setTimestamp(Instant timestamp) {
    super.setTimestamp(timestamp);
    return this;
  }

  @Override
  public final EventRecordBaseBuilder withContext(kzl context) {
    this.contextHolder = context;
    return this;
  }

  public final void putParam(pa0 attributeKey, Object value) {
    // A pair is dropped when the key is null, its name is empty or the value is null; a key whose
    // converted form has an empty b is dropped as well.
    if (attributeKey != null && !attributeKey.getKey().isEmpty() && value != null) {
      pn9 key = AttributeKeyConvertible.attributeToKey(attributeKey);
      if (!key.b.isEmpty()) {
        // The cache is created lazily on the first accepted pair, sized by the capacity and length
        // limit taken from limitsLocal.
        if (paramCache == null) {
          ilb limits = this.limitsLocal;
          long capacity = limits.b();
          int lengthLimit = limits.a();
          paramCache = new ar6(capacity, lengthLimit);
        }
        paramCache.put(key, value);
      }
    }
  }
}
