/*
 * Holds two extracted fields, one typed Integer and one String, each built with its own extractor.
 */
package unnamed;

public final class SettingsStore implements ValueProvider8 {
    public final ExtractedField<Integer> intValues = new ExtractedField<>(new FieldExtractor());
    public final ExtractedField<String> stringValues = new ExtractedField<>(new ResultFieldExtractor());
}
