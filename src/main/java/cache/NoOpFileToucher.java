/*
 * Touches nothing: touch takes any file and leaves it unchanged.
 */
package cache;

import java.io.File;
import java.io.IOException;

/**
 * 空的Touch
 *
 */
public class NoOpFileToucher implements FileToucher {

    @Override
    public void touch(File file) throws IOException {

    }
}
