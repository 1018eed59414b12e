/*
 * Saves the response body to a given file, then passes a substitute response to StringRequest's
 * parsing. That substitute's body is the file's absolute path, so the listener receives the saved
 * path rather than the downloaded content.
 */
package app.net.request;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.velviria.base.http.HttpRequest;

import app.net.ResponseListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;

public class FileDownloadRequest extends StringRequest {

    private File file;

    public FileDownloadRequest(HttpRequest httpRequest, File file, ResponseListener<String> listener) {
        super(httpRequest, listener);
        this.file = file;
    }

    @Override
    protected Response<String> parseNetworkResponse(NetworkResponse response) {
        FileOutputStream out;
        try {
            // FileOutputStream truncates an existing file; if the open or the write fails, the
            // catch below fails the request with a ParseError and no cause.
            out = new FileOutputStream(file);
            try {
                out.write(response.data);
            } finally {
                out.close();
            }
        } catch (IOException e) {
            return Response.error(new ParseError());
        }
        // 下游解析得到的是保存后的文件路径
        byte[] data = file.getAbsolutePath().getBytes(Charset.forName("UTF-8"));


        // Status, headers and timing are copied over, so cache parsing in the superclass still
        // sees the server's headers.
        return super.parseNetworkResponse(new NetworkResponse(response.statusCode,
                data, response.headers,
                response.notModified, response.networkTimeMs));
    }
}
