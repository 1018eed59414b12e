package oms.mmc.util;

import android.os.Environment;

import java.io.File;

/** Shared constants of the maker's libraries, taken in by the classes that implement it. */
public interface FloatTipCallback {

    /** Where log files are written, one folder per app key inside it. */
    String DEFAULT_SDCARD_LOG_DIR = Environment.getExternalStorageDirectory().getAbsolutePath()
            + File.separator + "mmc" + File.separator + "log";
}
