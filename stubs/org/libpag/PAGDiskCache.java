// Stand-in for libpag's PAGDiskCache (org.libpag), the cache of downloaded PAG files; nothing is
// downloaded here, so there is nothing to remove.
package org.libpag;

public class PAGDiskCache {

    public static void RemoveAll() {
    }
}
