/*
 * Writes an HTTP response body to a file and returns that file, optionally reporting download
 * progress on the UI thread. The folder defaults to download under external storage and the name
 * to one taken from the response. The resolved path must stay inside that folder, and any existing
 * file there is deleted before the body is copied in 8 KB chunks.
 */
package app.net.convert;

import android.os.Environment;
import android.text.TextUtils;

import com.lzy.okgo.model.Progress;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.utils.HttpUtils;
import com.lzy.okgo.utils.IOUtils;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class FileConverter implements ResponseConverter<File> {
    /**
     * Appended to the external storage root, with separators on both sides.
     */
    public static final String DM_TARGET_FOLDER = File.separator + "download" + File.separator;

    private String folder;
    private String fileName;
    private Callback<File> callback;

    /**
     * Must be set before convertResponse for progress to be reported; without it the copy loop
     * sends no notifications.
     */
    public void setCallback(Callback<File> callback) {
        this.callback = callback;
    }

    public FileConverter() {
        this(null);
    }

    public FileConverter(String fileName) {
        this(Environment.getExternalStorageDirectory() + DM_TARGET_FOLDER, fileName);
    }

    public FileConverter(String folder, String fileName) {
        this.folder = folder;
        this.fileName = fileName;
    }

    @Override
    public File convertResponse(Response response) throws Throwable {
        String url = response.request().url().toString();
        // Filled values stay in the fields, so a reused converter writes later responses under the
        // first resolved name.
        if (TextUtils.isEmpty(folder)) {folder = Environment.getExternalStorageDirectory() + DM_TARGET_FOLDER;}
        if (TextUtils.isEmpty(fileName)) {fileName = HttpUtils.getNetFileName(response, url);}

        File dir = new File(folder);
        IOUtils.createFolder(dir);

        File file = new File(dir, fileName);
        // The trailing separator stops a sibling such as download2 from matching, so names like
        // ../x that leave the folder are rejected.
        String dirPath = dir.getCanonicalPath();
        if (!dirPath.endsWith(File.separator)) {
            dirPath = dirPath + File.separator;
        }
        if (!file.getCanonicalPath().startsWith(dirPath)) {
            throw new IOException("File name resolves outside of download folder: " + fileName);
        }
        IOUtils.delFileOrFolder(file);
        byte[] buffer = new byte[8192];
        InputStream is = null;
        FileOutputStream os = null;
        try {
            ResponseBody body = response.body();
            // A missing body yields null, and the old file has already been deleted by then.
            if (body == null) return null;
            is = body.byteStream();

            Progress progress = new Progress();
            progress.totalSize = body.contentLength();
            progress.fileName = fileName;
            progress.filePath = file.getAbsolutePath();
            progress.status = Progress.LOADING;
            progress.url = url;
            progress.tag = url;

            os = new FileOutputStream(file);
            int len;
            while ((len = is.read(buffer)) != -1) {
                os.write(buffer, 0, len);
                if(callback != null) {// 如果有回调，就通知~~
                    // Each chunk's length goes to changeProgress with an action that forwards the
                    // updated progress to the UI thread.
                    Progress.changeProgress(progress, len, new Progress.Action() {
                        @Override
                        public void call(Progress progress) {
                            notifyProgress(progress);
                        }
                    });
                }
            }
            os.flush();
            return file;
        } finally {
            IOUtils.closeQuietly(is);
            IOUtils.closeQuietly(os);
        }
    }

    private void notifyProgress(final Progress progressRef) {
        HttpUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                callback.downloadProgress(progressRef);
            }
        });
    }
}
