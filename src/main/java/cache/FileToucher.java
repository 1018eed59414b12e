package cache;

import java.io.File;
import java.io.IOException;

/**
 * 手动touch文件
 *
 */
public interface FileToucher {
    /**
     * Touches file, mark as using.
     */
    void touch(File file) throws IOException;
}
