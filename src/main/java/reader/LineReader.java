package reader;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;

/**
 * Makes it possible to read newline-terminated lines from a stream.
 * Decodes the source stream as bytes with the given charset.
 */
class LineReader implements Closeable {
    /**
     * CR and LF are compared as raw bytes, so line splitting works only for charsets where these
     * bytes always mean CR and LF.
     */
    private static final byte CR = (byte) '\r';
    private static final byte LF = (byte) '\n';

    /*
     * Buffered data is stored in {@code buf}. As long as no exception
     * occurs, 0 <= pos <= end and the data in the range [pos, end) is buffered
     * for reading. At end of input, if there is an unterminated line, we set
     * end == -1, otherwise end == pos. If the underlying
     * {@code InputStream} throws an {@code IOException}, end may
     * remain as either pos or -1.
     */
    private final InputStream source;
    private final Charset charset;

    private byte[] buffer;
    /**
     * buffer中scanner的位置
     */
    private int pos;
    /**
     * end在流结束时为-1，读到内容时为读到内容的结束位置
     */
    private int end;


    /**
     * Constructs a new {@code LineReader} with the specified capacity
     * and charset.
     *
     * @param source   the {@code InputStream} to read data from.
     * @param capacity the capacity of the buffer.
     * @param charset  the encoding used to decode byte to char.
     * @throws IllegalArgumentException if {@code capacity < 0} or
     *                                  if the specified charset is not supported.
     */
    LineReader(InputStream source, int capacity, Charset charset) {
        if (source == null || charset == null) {
            throw new NullPointerException();
        }
        if (capacity < 0) {
            throw new IllegalArgumentException("capacity <= 0");
        }
        // Only Util.CHARSET is accepted, so charset.name() always names that charset when lines
        // are decoded below.
        if (!charset.equals(Util.CHARSET)) {
            throw new IllegalArgumentException("Unsupported encoding");
        }
        this.source = source;
        this.charset = charset;
        this.buffer = new byte[capacity];
    }

    /**
     * Constructs a new {@code LineReader} with the specified charset and the
     * default capacity.
     *
     * @param source  the {@code InputStream} to read data from.
     * @param charset the encoding used to decode byte to char.
     * @throws IllegalArgumentException if the specified charset is not supported.
     */
    LineReader(InputStream source, Charset charset) {
        this(source, 8192, charset);
    }

    /**
     * Reads the data from the source to the buffer.
     * Three cases:
     * <p/>
     * 1. Throw {@code IOException} if the
     * source InputStream has been closed.
     * <p/>
     * 2. Throw {@code EOFException} if there is
     * no more bytes can be read from the underlying stream.
     * <p/>
     * 3. Read successfully and pos and end are reset.
     */
    private void fillBuffer() throws IOException {
        // On -1, pos and end stay untouched, so an end of -1 set by readLine is still there after
        // the EOFException.
        int result = source.read(buffer, 0, buffer.length);
        /*
         * Read at least one byte. If such data is unavailable, usually it is
         * -1, EOFException thrown. In this way, we assume that at least one
         * byte is read if no exception is thrown.
         */
        if (result == -1) {
            throw new EOFException();
        }
        pos = 0;
        end = result;
    }

    /**
     * Returns {@code true} if here exists no more bytes can be read.
     */
    boolean isEndOfStream() {
        // end is -1 only when readLine hit end of input partway through a line; a line that ended
        // exactly at end of input leaves end == pos.
        return end == -1;
    }

    /**
     * Closes this reader. This implementation closes the buffer as well as the
     * source InputStream.
     *
     * @throws IOException if an I/O error occurs.
     */
    @Override
    public void close() throws IOException {
        // Locking on source serialises close with readLine; nulling buffer makes a second close a
        // no-op and makes readLine throw afterwards.
        synchronized (source) {
            if (buffer != null) {
                buffer = null;
                source.close();
            }
        }
    }

    /**
     * Reads a {@code LF} or {@code CRLF} terminated line from the source.
     * This method does not return the newline, doesn't like
     * {@code BufferedReader}.
     * <p/>
     * <p>If an {@code EOF} is encountered before a line terminator is found,
     * an {@code EOFException} is thrown.
     *
     * @return the contents of the line.
     * @throws IOException if the LineReader is closed, the end of the stream
     *                     is reached or some other I/O error occurs.
     */
    String readLine() throws IOException {
        synchronized (source) {
            if (buffer == null) {
                throw new IOException("LineReader is closed");
            }
            // This is also true when end is -1, because pos is never negative, so the next call
            // asks the source again.
            if (pos >= end) {
                fillBuffer();
            }
            // Read an ASCII line in a fast way
            for (int i = pos; i != end; ++i) { // 从pos到end只会向buffer的内容读入有效信息
                if (buffer[i] == LF) {
                    // A CR is dropped only when it sits just before the LF in this chunk. Example:
                    // "ab\r\n" at pos 0 gives lineEnd 2, the string "ab" and pos 4.
                    int lineEnd = (i != pos && buffer[i - 1] == CR ? i - 1
                            : i); // 去掉行尾的回车
                    String res = new String(buffer, pos, lineEnd - pos,
                            charset.name());
                    pos = i + 1;
                    return res;
                }
            }
            // Read unterminated line
            ByteArrayOutputStream out = new ByteArrayOutputStream(
                    (end - pos) + 80) {
                @Override
                public String toString() {
                    // A CR whose LF arrived in the next refill is the last byte in out, so it is
                    // trimmed here. Example: a chunk ending "ab\r" followed by one starting "\n"
                    // returns "ab".
                    int length = (count > 0 && buf[count - 1] == CR ? count - 1
                            : count); // 最后的占位字符是回车时剪掉之
                    try {
                        return new String(buf, 0, length, charset.name());
                    } catch (UnsupportedEncodingException e) {
                        throw new AssertionError(e); // Since we control the
                        // charset this will never
                        // happen.
                    }
                }
            };
            while (true) {
                // The first pass copies the leftover bytes. Later passes copy whole chunks that
                // had no LF.
                out.write(buffer, pos, end - pos);
                // Mark unterminated line in case fillBuffer throws EOFException or
                // IOException.
                end = -1;
                fillBuffer();
                // Try to find LF in the newly read buffer.
                for (int i = pos; i != end; ++i) {
                    if (buffer[i] == LF) {
                        // Nothing is written when the LF is the first byte of the new chunk.
                        if (i != pos) {
                            out.write(buffer, pos, i - pos);
                        }
                        pos = i + 1;
                        return out.toString();
                    }
                }
            }
        }
    }


}
