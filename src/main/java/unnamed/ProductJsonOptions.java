/*
 * Pre-built name options for matching the JSON keys nm, hd and it.
 */
package unnamed;

public final class ProductJsonOptions {
    public static final JsonReader.Options OPTIONS = JsonReader.Options.of("nm", "hd", "it");
}
