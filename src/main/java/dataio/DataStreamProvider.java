package dataio;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Opens the app's bundled data files from its assets.
 */
public final class DataStreamProvider {

    private DataStreamProvider() {
    }

    /** The asset at path; throws when there is none. */
    public static InputStream getInputStream(Context context, String path) throws IOException {
        return context.getAssets().open(path);
    }

    /**
     * The entry named entryName of the zip archive at the asset path archive, positioned at that
     * entry's data; null when the archive has no such entry.
     */
    public static InputStream getInputStream(Context context, String archive, String entryName) throws IOException {
        ZipInputStream zip = new ZipInputStream(context.getAssets().open(archive));
        ZipEntry entry;
        while ((entry = zip.getNextEntry()) != null) {
            if (entry.getName().equals(entryName)) {
                return zip;
            }
        }
        zip.close();
        return null;
    }
}
