/*
 * Converts a LogRecord into a LogMarshaler, gathering the attributes, the body, both timestamps,
 * the severity, the trace context and the event name.
 */
package unnamed;

import java.util.function.Function;

public final class MetricSampleMapper implements Function {
    @Override
    public final Object apply(Object o) {
        LogRecord record = (LogRecord) o;
        KeyValueMarshaler[] attributes;
        // Extended records take their attributes from LogRecordUtils: an empty set uses the shared
        // EMPTY_ATTRIBUTES, and any other set fills a new array of matching size. Plain records
        // convert getAttributes directly.
        if (record instanceof ExtendedLogRecord) {
            ExtendedAttributes logRecordAttributes = LogRecordUtils.getExtendedAttributes(record);
            if (logRecordAttributes.isEmpty()) {
                attributes = LogRecordUtils.EMPTY_ATTRIBUTES;
            } else {
                attributes = new KeyValueMarshaler[logRecordAttributes.size()];
                logRecordAttributes.forEach(new AttributeArrayFiller(attributes));
            }
        } else {
            attributes = KeyValueMarshaler.fromAttributes(record.getAttributes());
        }
        // The count comes from the same source as the array above, so the dropped count matches
        // what was marshaled.
        int attributeCount = record instanceof ExtendedLogRecord ? LogRecordUtils.getExtendedAttributes(record).size() : record.getAttributes().size();
        // A null body stays null instead of being converted.
        ValueMarshaler resource = record.getBody() == null ? null : ItemMapping.toMarshaler(record.getBody());
        SpanContext context = record.getSpanContext();
        long epochNanos = record.getTimestampEpochNanos();
        long observedTimeUnixNano = record.getObservedTimestampEpochNanos();
        SeverityNumber severity = LogMarshaler.toSeverity(record.getSeverity());
        // The severity text bytes go in the fourth LogMarshaler argument.
        byte[] traceId = MarshalerUtil.toBytes(record.getSeverityText());
        // Attributes not carried over count as dropped, e.g. 10 total and 8 present gives 2.
        int droppedAttributesCount = record.getTotalAttributeCount() - attributeCount;
        TraceFlags traceFlags = context.traceFlags;
        String spanId = context.spanId;
        String firstTraceId = context.traceId;
        // all-zero ids mean "no trace" / "no span"
        String firstTraceId2 = firstTraceId.equals("00000000000000000000000000000000") ? null : firstTraceId;
        String firstSpanId = spanId.equals("0000000000000000") ? null : spanId;
        byte[] eventName = MarshalerUtil.toBytes(record.getEventName());
        return new LogMarshaler(epochNanos, observedTimeUnixNano, severity, traceId, resource, attributes, droppedAttributesCount, traceFlags, firstTraceId2, firstSpanId, eventName);
    }
}
