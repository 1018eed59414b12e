/*
 * Glide decoder that passes a File through unchanged, wrapped as a FileDataResource, so a load can
 * yield the source file.
 */
package glide.filedecode;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.Resource;

import java.io.File;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;

public class FileDecoder implements ResourceDecoder<File, File> {
    @Override
    public boolean handles(@NonNull File source, @NonNull Options options) {
        // Accepts every file, whatever the options.
        return true;
    }

    @Override
    public Resource<File> decode(@NonNull File source, int width, int height, @NonNull Options options) {
        // Width and height are ignored, and nothing is read from the file.
        return new FileDataResource(source);
    }
}
