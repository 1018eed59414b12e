package crypto;

import java.io.IOException;
import java.io.InputStream;

/**
 * Stands in for the app's data decoder (the stream that decodes its encoded data files). It is
 * not written here, by the project owner's rule: it reads nothing (end of stream at once), so the
 * data sources find no entry and give their "missing" answer.
 */
public class DataDecryptStream extends InputStream {
    private final InputStream in;

    public DataDecryptStream(byte[] key, InputStream in) {
        this.in = in;
    }

    @Override
    public int read() throws IOException {
        return -1;
    }

    @Override
    public void close() throws IOException {
        in.close();
    }
}
