package reader;

import java.nio.charset.Charset;

/**
 * Shared values of the line reader.
 */
final class Util {
    /** LineReader reads ASCII lines. */
    static final Charset CHARSET = Charset.forName("US-ASCII");

    private Util() {
    }
}
