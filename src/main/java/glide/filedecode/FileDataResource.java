/*
 * Glide resource wrapping a File, so a decoded result can be the file itself.
 */
package glide.filedecode;

import com.bumptech.glide.load.resource.SimpleResource;

import java.io.File;

public class FileDataResource extends SimpleResource<File> {
    public FileDataResource(File data) {
        super(data);
    }
}
