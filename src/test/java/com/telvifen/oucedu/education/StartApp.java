package com.telvifen.oucedu.education;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.FileOutputStream;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (not a test of the suite): starts the stand-in server and the launcher
 * activity as a first start does, accepts the privacy dialog, prints the texts of the first
 * screen and saves a screenshot to target/start-screen.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-hdpi")
public class StartApp extends AppTestBase {

    @Test
    public void start() throws Exception {
        System.out.println("Stand-in server: " + server.url());
        MainActivity main = startMain(app().getPackageManager().getLaunchIntentForPackage(app().getPackageName()));
        click(latestDialog().findViewById(R.id.queren));
        View screen = main.getWindow().getDecorView();
        System.out.println("First screen:");
        for (String text : texts(screen)) System.out.println("  " + text);
        Bitmap shot = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(shot));
        try (FileOutputStream out = new FileOutputStream("target/start-screen.png")) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/start-screen.png");
    }
}
