/*
 * Names a cache file by the MD5 digest of its URI, appending the URI's extension when a short one
 * is found.
 */
package cache;

import android.text.TextUtils;

import model.MD5Utils;

/**
 * MD5生成的文件名
 */

public class Md5FileNameGenerator2 implements FileNameGenerator {

	private String extractExtension(String imageUri) {
		int dotPos = imageUri.lastIndexOf('.');
		int slashPos = imageUri.lastIndexOf('/');
		// Keeps the extension only when the dot follows the last slash and at most four characters
		// follow it: "a/b.jpeg" gives 3+6 > 8, so "jpeg".
		return dotPos != -1 && dotPos > slashPos && dotPos + 6 > imageUri.length() ? imageUri.substring(dotPos+1) : "";
	}

	@Override
	public String generate(String imageUri) {
		String extension = extractExtension(imageUri);
		String digest = MD5Utils.computeMD5(imageUri);
		return !TextUtils.isEmpty(extension) ? digest + "." + extension : digest;
	}

}
