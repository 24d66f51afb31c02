// Stand-in for the Alibaba biometrics / liveness SDK (licensed, not served by any registry): file reading.
package com.alibaba.security.biometrics.face.auth.util;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

public class FileUtil {
    /** The file's bytes, or null when it cannot be read. */
    public static byte[] toByteArray(String path) {
        try {
            return Files.readAllBytes(new File(path).toPath());
        } catch (IOException e) {
            return null;
        }
    }
}
