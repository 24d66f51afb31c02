// Stand-in for the Alibaba Cloud Green face-verify helpers (aligreenv2.utils, not served by any registry): licence and image files.
// Files live under <app files dir>/iamgreen/<package>; the licence file is aligreen-license.bin (none ships in assets).
package com.alibaba.security.aligreenv2.utils;

import android.content.Context;
import android.util.Log;

import com.alibaba.security.biometrics.face.auth.util.FileUtil;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class FileHelper {
    private static final String LICENSE = "aligreen-license.bin";

    public static String getAligreenDir(Context context, String packageName) {
        return new File(context.getFilesDir(), "iamgreen" + File.separator + packageName).getPath();
    }

    public static String getAligreenDataDir(Context context, String packageName) {
        return getAligreenDir(context, packageName) + File.separator + "data";
    }

    public static boolean isLicenseExisted(Context context, String packageName) {
        return new File(getAligreenDir(context, packageName), LICENSE).isFile();
    }

    public static byte[] getLicenseData(Context context, String packageName) {
        return FileUtil.toByteArray(new File(getAligreenDir(context, packageName), LICENSE).getPath());
    }

    public static void copyAssetsFileToSDCard(Context context, String assetName, String fileName, String packageName) {
        try (InputStream in = context.getAssets().open(assetName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
            saveBytes2File(getAligreenDir(context, packageName), out.toByteArray(), fileName);
        } catch (IOException e) {
            Log.i("FileHelper", "no asset " + assetName + ": " + e.getMessage());
        }
    }

    public static void saveBytes2File(String dir, byte[] data, String fileName) {
        if (data == null) {
            return;
        }
        File d = new File(dir);
        d.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(d, fileName))) {
            out.write(data);
        } catch (IOException e) {
            Log.i("FileHelper", "cannot write " + fileName + ": " + e.getMessage());
        }
    }
}
