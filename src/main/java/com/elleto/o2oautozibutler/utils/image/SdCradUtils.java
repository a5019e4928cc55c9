package com.elleto.o2oautozibutler.utils.image;

import java.io.File;

public class SdCradUtils {

    /**
     * Creates the folder and its parents if missing.
     */
    public static void createSDPath(File dir) {
        if (!dir.exists()) {
            dir.mkdirs();
        }
    }
}
