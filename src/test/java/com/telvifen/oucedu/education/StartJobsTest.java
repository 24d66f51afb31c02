package com.telvifen.oucedu.education;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;

import org.junit.Test;

/** J01-J04: what happens when the app starts. */
public class StartJobsTest extends AppTestBase {

    @Test
    public void privacyDialogOnFirstStartIsRememberedWhenAccepted() {
        MainActivity main = startMain();
        Dialog privacy = latestDialog();
        assertTrue(privacy.isShowing());
        click(privacy.findViewById(R.id.queren));
        assertFalse(privacy.isShowing());
        assertFalse(app().getSharedPreferences("is", Context.MODE_PRIVATE).getBoolean("isfer", true));
        assertFalse(main.isFinishing());
    }

    @Test
    public void decliningThePrivacyDialogFinishesTheApp() {
        MainActivity main = startMain();
        click(latestDialog().findViewById(R.id.quxiao));
        assertTrue(main.isFinishing());
        assertTrue(app().getSharedPreferences("is", Context.MODE_PRIVATE).getBoolean("isfer", true));
    }
}
