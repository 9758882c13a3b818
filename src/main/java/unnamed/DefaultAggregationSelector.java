/*
 * Chooses an aggregation from an instrument's type and, for the histogram type, from its advice,
 * then delegates creation and support checks to that choice. create uses advised bucket
 * boundaries, while supports ignores them. An unknown type is logged as a warning and gets
 * FallbackAggregation.
 */
package unnamed;

import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * 默认聚合选择器
 * 分析指标的属性以返回所选的 Aggregation。
 */
final public class DefaultAggregationSelector implements AggregationKind, AggregationProvider {
	public static final DefaultAggregationSelector INSTANCE = new DefaultAggregationSelector();

	/**
	 * Ordinals 0, 1, 3 and 4 sum, 2 builds a histogram, and 5 and 6 keep a value. Any other
	 * ordinal falls through to the warning.
	 */
	public static AggregationKind selectAggregation(InstrumentDetails descriptor, boolean useAdvice) {
		InstrumentAdvice advice = descriptor.advice;
		switch (descriptor.type.ordinal()) {
			case 0:
			case 1:
			case 3:
			case 4:
				return SummingAggregation.INSTANCE;
			case 2:
				// Custom boundaries apply only when useAdvice is true and the advice supplies a
				// non-null list. Otherwise the shared default histogram is returned.
				if (useAdvice && advice.bucketBoundaries() != null) {
					List<Double> boundaries = advice.bucketBoundaries();
					return new ExplicitBucketHistogram(boundaries);
				}
				return ExplicitBucketHistogram.DEFAULT;
			case 5:
			case 6:
				return ValueAggregation.INSTANCE;
		}
		LOGGER.log(
				Level.WARNING,
				"Unable to find default aggregation for instrument: " + descriptor,
				null);
		return FallbackAggregation.INSTANCE;
	}

	@Override
	public CodecConverterSource create(
			InstrumentDetails descriptor,
			SessionEligibilityChecker sessionEligibilityChecker,
			TemporalityHolder temporalityHolder) {
		return ((AggregationProvider) DefaultAggregationSelector.selectAggregation(descriptor, true))
				.create(descriptor, sessionEligibilityChecker, temporalityHolder);
	}

	@Override
	public boolean supports(InstrumentDetails descriptor) {
		return ((AggregationProvider) DefaultAggregationSelector.selectAggregation(descriptor, false)).supports(descriptor);
	}

	@Override
	public String toString() {
		return "DefaultAggregation";
	}

	public static final InternalLogger LOGGER =
			new InternalLogger(Logger.getLogger(DefaultAggregationSelector.class.getName()));
}
