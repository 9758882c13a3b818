/*
 * Supplies an array of extractors; by default the overload taking a URI and a map ignores both and
 * returns getSources().
 */
package unnamed;

import android.net.Uri;

import java.util.List;
import java.util.Map;

public interface MediaSourceResolver {
    default Extractor[] resolveSources(Uri uri, Map<String, List<String>> map) {
        return getSources();
    }

    Extractor[] getSources();
}
