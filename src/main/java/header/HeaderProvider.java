/*
 * Lets callers supply per-URL request headers as a name-to-value map.
 */
package header;

import java.util.Map;

public interface HeaderProvider {

    Map<String, String> addHeaders(String url);
}
