/*
 * Storage that keeps nothing: get always returns null, put discards its input and release has
 * nothing to do.
 */
package cache2;

import model.SourceInfo;

public class NullSourceInfoStorage implements SourceInfoStorage {

    @Override
    public SourceInfo get(String imageURL) {
        return null;
    }

    @Override
    public void put(String imageURL, SourceInfo sourceInfo) {
        // Do nothing.
    }

    @Override
    public void release() {
        // Do nothing.
    }
}
