/*
 * Opens a named resource file as a stream, throwing IOException on failure.
 */
package app.resource;

import java.io.IOException;
import java.io.InputStream;

/**
 * 获取软件资源文件
 *
 */
public interface ResourceOpener {
    public InputStream open(String fileName) throws IOException;
}
