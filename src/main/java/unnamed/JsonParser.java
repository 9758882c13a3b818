/*
 * Parses a JSONObject into a ParsedResult using a ParseContext and lets JSONException propagate.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public interface JsonParser {
    ParsedResult parse(ParseContext context, JSONObject jsonObject) throws JSONException;
}
