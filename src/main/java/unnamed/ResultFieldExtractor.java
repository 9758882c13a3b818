/*
 * Returns a ResultRecord's payload field as it is, with no conversion.
 */
package unnamed;

public final class ResultFieldExtractor implements ResultReaders.Extractor {

    @Override
    public final Object extract(ResultRecord record) {
        return record.payload;
    }
}
