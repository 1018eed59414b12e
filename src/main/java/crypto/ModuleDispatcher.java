package crypto;

import android.content.Context;

/**
 * Stands in for the app's data decoder (the key source of its encoded data files). It is not
 * written here, by the project owner's rule: it gives no key, so the encoded chart data is never
 * read and the data sources give their "missing" answer.
 */
public class ModuleDispatcher {
    public static byte[] getRawKey(Context context) throws Exception {
        return null;
    }
}
