/*
 * Interface for any source that hands out a HistogramAccumulatorBase converter for T and U.
 */
package unnamed;

public interface CodecConverterSource<T extends ConvertibleValue, U>
{
    HistogramAccumulatorBase<T, U> getConverter();
}
