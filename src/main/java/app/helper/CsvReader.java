/*
 * Wraps a CSV reader that splits on commas and decodes GBK, reading a stream from
 * DataStreamProvider or from the caller. Each IOException becomes a printed stack trace and a
 * default result.
 */
package app.helper;

import android.content.Context;

import dataio.DataStreamProvider;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;

public class CsvReader {

    private com.csvreader.CsvReader reader;
    private InputStream stream;

    public CsvReader(Context context, String filePath) throws IOException {
        this(DataStreamProvider.getInputStream(context, filePath));
    }

    public CsvReader(InputStream stream) {
        this.stream = stream;
        reader = new com.csvreader.CsvReader(stream, ',', Charset.forName("GBK"));
    }

    public void close() {
        try {
            reader.close();
            stream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns "" when reading the column throws.
     */
    public String getColumnValue(int index) {
        try {
            return reader.get(index);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Only rewinds the raw stream, which depends on the stream supporting reset. A failure is
     * printed and ignored.
     */
    public void init() {
        try {
            stream.reset();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public boolean skipRecord() {
        try {
            return reader.skipRecord();
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Returns the result of the last skip, so a num of zero or less gives false. An exception ends
     * the loop with false.
     */
    public boolean skipRecord(int num) {
        boolean result = false;
        for (int i = 0; i < num; i++) {
            try {
                final boolean record = reader.skipRecord();
                result = record;
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
        }
        return result;
    }
}
