/*
 * Builds a multipart/form-data body in which every params entry becomes one file part. The key is
 * the form field name, and the value is a path whose file contents are streamed into the part.
 * Each getBody call rebuilds the body in one shared in-memory buffer, and getBodyContentType
 * announces the same boundary that separates the parts. Parsing of the reply is inherited from
 * StringRequest.
 */
package app.net.request;

import com.android.volley.AuthFailureError;
import com.velviria.base.http.HttpRequest;

import app.net.ResponseListener;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.net.URLEncoder;
import java.util.Map;

public class MultipartRequest extends StringRequest {


    private Map<String, String> params = null;


    /**
     * Fixed when the request is constructed, so the header and the body of one request always
     * agree on it.
     */
    private final String boundary = "time-" + System.currentTimeMillis();

    private final String lineEnd = "\r\n";
    private final String twoHyphens = "--";

    private final String contentTypeHeader = "Content-Type: " + "application/octet-stream" + lineEnd;

    private final String dispositionHeader = "Content-Disposition: form-data; name=\"";

    private final String transferHeader = "Content-Transfer-Encoding: binary" + lineEnd + lineEnd;

    ByteArrayOutputStream bodyStream = new ByteArrayOutputStream();


    public MultipartRequest(HttpRequest requestInfo, Map<String, String> params, ResponseListener<String> listener) {
        super(requestInfo, listener);
        this.params = params;
    }


    private void writeBoundary() throws IOException {
        bodyStream.write((twoHyphens + boundary + lineEnd).getBytes());
    }


    @Override
    public byte[] getBody() throws AuthFailureError {
        try {
            // Clearing the buffer first lets getBody run more than once without appending a second
            // copy of the body.
            bodyStream.reset();
            // DataOutputStream adds no buffering of its own and writes into bodyStream, so its
            // writes stay in order with the direct bodyStream writes below.
            DataOutputStream os = new DataOutputStream(bodyStream);
            // 每个参数的值是要上传的文件路径
            for (String key : params.keySet()) {
                writeBoundary();
                File sourceFile = new File(params.get(key));
                os.writeBytes(contentTypeHeader);

                // URL-encoding keeps the file name ASCII, since writeBytes keeps only the low byte
                // of each char; the key is written as is.
                os.writeBytes(dispositionHeader + key + "\"; filename=\"" + URLEncoder.encode(sourceFile.getName(), "UTF-8") + "\"" + lineEnd);
                os.writeBytes(transferHeader);

                // A missing file throws FileNotFoundException, which is an IOException, so getBody
                // fails the request.
                FileInputStream fileInputStream = new FileInputStream(sourceFile);
                byte[] buffer = new byte[4096];
                int length;
                while ((length = fileInputStream.read(buffer)) != -1) {
                    bodyStream.write(buffer, 0, length);
                }
                fileInputStream.close();
                os.writeBytes(lineEnd);

            }
            // After the last part come a blank line and then the closing boundary with trailing
            // hyphens; with empty params, only these are written.
            os.writeBytes(lineEnd);
            os.writeBytes(twoHyphens + boundary + twoHyphens + lineEnd);
            return bodyStream.toByteArray();
        } catch (IOException e) {
            e.printStackTrace();
            // Any IO failure while building the body reaches Volley as an AuthFailureError.
            throw new AuthFailureError("Failed to build multipart body", e);
        }
    }


    @Override
    public String getBodyContentType() {
        return "multipart/form-data;boundary=" + boundary;
    }


}
