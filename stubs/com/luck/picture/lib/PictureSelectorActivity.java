// Stand-in for the PictureSelector library by LuckSiege (not served by any registry): only the members this app calls.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Shows nothing itself: it hands the pick to the system camera (writing into a file in the external
 * cache dir, shared through the app's FileProvider) or to the system image picker (optionally with
 * the camera offered beside it), copies picked images into files in the external cache dir, and
 * returns the paths handed over by selectionMedia followed by theirs, up to the maximum, as a
 * string list under the key given in EXTRA_RESULT_KEY.
 */
public class PictureSelectorActivity extends Activity {
    static final String EXTRA_CAMERA_ONLY = "camera_only";
    protected static final String EXTRA_SHOW_CAMERA = "show_camera";
    protected static final String EXTRA_MAX = "max";
    static final String EXTRA_SUFFIX = "suffix";
    static final String EXTRA_SELECTED = "selected";
    public static final String EXTRA_RESULT_KEY = "result_key";
    private File cameraFile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            cameraFile = (File) savedInstanceState.getSerializable("cameraFile");
            return;
        }
        Intent in = getIntent();
        Intent camera = null;
        if (in.getBooleanExtra(EXTRA_CAMERA_ONLY, false) || in.getBooleanExtra(EXTRA_SHOW_CAMERA, false)) {
            String suffix = in.getStringExtra(EXTRA_SUFFIX);
            cameraFile = new File(getExternalCacheDir(), "IMG_" + System.currentTimeMillis() + (suffix == null ? ".jpg" : suffix));
            camera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                    .putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(this, fileProviderAuthority(), cameraFile))
                    .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        }
        Intent pick = camera;
        if (!in.getBooleanExtra(EXTRA_CAMERA_ONLY, false)) {
            // The real library opens its own in-app album grid. Here the picking is left to
            // whichever app answers ACTION_GET_CONTENT, and EXTRA_ALLOW_MULTIPLE is only a request
            // that app may ignore, so a multi-pick can still come back as one image.
            pick = new Intent(Intent.ACTION_GET_CONTENT)
                    .setType("image/*")
                    .addCategory(Intent.CATEGORY_OPENABLE)
                    .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, in.getIntExtra(EXTRA_MAX, 1) > 1);
            if (camera != null) {
                pick = Intent.createChooser(pick, null).putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{camera});
            }
        }
        startActivityForResult(pick, 1);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("cameraFile", cameraFile);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        ArrayList<String> paths = new ArrayList<>();
        if (resultCode == RESULT_OK) {
            if (getIntent().hasExtra(EXTRA_SELECTED)) {
                paths.addAll(getIntent().getStringArrayListExtra(EXTRA_SELECTED));
            }
            List<Uri> picked = new ArrayList<>();
            ClipData clip = data == null ? null : data.getClipData();
            if (clip != null) {
                for (int i = 0; i < clip.getItemCount(); i++) {
                    picked.add(clip.getItemAt(i).getUri());
                }
            } else if (data != null && data.getData() != null) {
                picked.add(data.getData());
            }
            int max = getIntent().getIntExtra(EXTRA_MAX, 1);
            // The system picker knows no maximum, so images past it are dropped here without
            // notice, whereas the real library's grid stops the user at the maximum.
            for (int i = 0; i < picked.size() && paths.size() < max; i++) {
                try {
                    paths.add(copy(picked.get(i)));
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (picked.isEmpty() && cameraFile != null && cameraFile.length() > 0 && paths.size() < max) {
                paths.add(cameraFile.getPath());
            }
        }
        setResult(paths.isEmpty() ? RESULT_CANCELED : RESULT_OK,
                new Intent().putStringArrayListExtra(getIntent().getStringExtra(EXTRA_RESULT_KEY), paths));
        finish();
    }

    private String copy(Uri uri) throws IOException {
        File out = new File(getExternalCacheDir(), "IMG_" + System.nanoTime() + ".jpg");
        try (InputStream in = getContentResolver().openInputStream(uri); OutputStream os = new FileOutputStream(out)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                os.write(buffer, 0, n);
            }
        }
        return out.getPath();
    }

    /** The authority of the FileProvider the app declares in its manifest. */
    private String fileProviderAuthority() {
        try {
            for (ProviderInfo provider : getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_PROVIDERS).providers) {
                if (FileProvider.class.getName().equals(provider.name)) {
                    return provider.authority;
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        throw new IllegalStateException("The app declares no " + FileProvider.class.getName());
    }
}
