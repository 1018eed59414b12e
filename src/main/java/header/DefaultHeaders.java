/*
 * Supplies no extra headers: a new, empty, mutable map for every URL.
 */
package header;

import java.util.HashMap;
import java.util.Map;

public class DefaultHeaders implements HeaderProvider {
    @Override
    public Map<String, String> addHeaders(String url) {
        return new HashMap<>();
    }
}
