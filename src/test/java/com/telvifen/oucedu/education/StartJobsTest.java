package com.telvifen.oucedu.education;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.RadioButton;

import java.io.File;
import java.nio.file.Files;

import cn.jpush.android.api.JPushInterface;

import com.telvifen.oucedu.education.base.BaseApplication;
import com.telvifen.oucedu.education.elite.EliteDetailActivity_Aliyun;
import com.telvifen.oucedu.education.mine.activity.MessageActivity;
import com.telvifen.oucedu.education.mine.activity.MyTrainingActivity;
import com.telvifen.oucedu.education.utils.PrefsManager;
import com.telvifen.oucedu.education.web.WebViewActivity;

import org.junit.Test;

/** What happens when the app starts. */
public class StartJobsTest extends AppTestBase {

    @Test
    public void privacyDialogOnFirstStartIsRememberedWhenAccepted() {
        MainActivity main = startMain();
        Dialog privacy = latestDialog();
        assertTrue(privacy.isShowing());
        click(privacy.findViewById(R.id.queren));
        assertFalse(privacy.isShowing());
        // Accepting writes false under key isfer in preference file is; the default true is what a
        // fresh start reads.
        assertFalse(app().getSharedPreferences("is", Context.MODE_PRIVATE).getBoolean("isfer", true));
        assertFalse(main.isFinishing());
    }

    @Test
    public void decliningThePrivacyDialogFinishesTheApp() {
        MainActivity main = startMain();
        click(latestDialog().findViewById(R.id.quxiao));
        assertTrue(main.isFinishing());
        // Declining writes nothing, so the read still returns its default true and the dialog
        // comes back on the next start.
        assertTrue(app().getSharedPreferences("is", Context.MODE_PRIVATE).getBoolean("isfer", true));
    }

    @Test
    public void eachTabShowsWhatTheServerSent() {
        acceptPrivacy();
        // Started with the launcher intent, as the system starts the app.
        MainActivity main = startMain(app().getPackageManager().getLaunchIntentForPackage(app().getPackageName()));
        assertTrue(app() instanceof BaseApplication);
        View page = main.findViewById(R.id.fl_container);
        assertTrue(texts(page).contains("高等数学"));
        // Home comes last so each other tab is checked against it; the assertion in the loop holds
        // that the home text shows only while home is chosen.
        int[] tabs = {R.id.rb_elite, R.id.rb_train, R.id.rb_live, R.id.rb_mine, R.id.rb_home};
        String[] shows = {"计算机应用基础", "人力资源管理实务", "高等数学期末串讲", "我的报名", "精品推荐"};
        for (int i = 0; i < tabs.length; i++) {
            click(main.findViewById(tabs[i]));
            assertTrue(((RadioButton) main.findViewById(tabs[i])).isChecked());
            assertTrue(texts(page).contains(shows[i]));
            assertEquals(tabs[i] == R.id.rb_home, texts(page).contains("精品推荐"));
        }
    }

    @Test
    public void onlyANewerVersionOnTheServerShowsTheUpdateDialog() throws Exception {
        acceptPrivacy();
        grantPermissions();
        server.data.getJSONObject("versions").getJSONObject("android").put("Value", "5.0.9");
        startMain();
        assertNull(latestDialog());
        server.data.getJSONObject("versions").getJSONObject("android").put("Value", "5.0.15.0");
        startMain();
        assertNull(latestDialog());
        server.data.getJSONObject("versions").getJSONObject("android").put("Value", "5.0.16");
        startMain();
        assertTrue(latestDialog().isShowing());
        assertTrue(texts(latestDialog().getWindow().getDecorView()).contains("发现新版本，请点击更新"));
        // With package installs allowed, the update button goes on to download the package and
        // start the installer.
        shadowOf(app().getPackageManager()).setCanRequestPackageInstalls(true);
        click(find(latestDialog().getWindow().getDecorView(), "更新"));
        // The download is asynchronous, so the test waits until an activity has been started.
        waitFor(() -> shadowOf((Application) app()).peekNextStartedActivity() != null);
        assertEquals("application/vnd.android.package-archive", shadowOf((Application) app()).getNextStartedActivity().getType());
        // The saved file holds exactly the body the server sent, under the external files dir app
        // as update.apk.
        assertEquals("stand-in update package /download/app-5.0.15.apk",
                new String(Files.readAllBytes(new File(app().getExternalFilesDir("app"), "update.apk").toPath())));
    }

    @Test
    public void aLinkOpensTheScreenOfItsType() {
        acceptPrivacy();
        grantPermissions();
        login("px20240001", "Train$2024");
        // Type kecheng opens the course detail with the id.
        EliteDetailActivity_Aliyun course = next(link("id=GS001&type=kecheng"), EliteDetailActivity_Aliyun.class);
        assertTrue(texts(course).contains("高等数学"));
        // Both live types switch the main screen to the live tab instead of opening a new
        // activity.
        for (String type : new String[]{"zhengzaizhibo", "wangqihuigu"}) {
            MainActivity main = link("id=202&type=" + type);
            assertTrue(((RadioButton) main.findViewById(R.id.rb_live)).isChecked());
            assertTrue(texts(main.findViewById(R.id.fl_container)).contains("高等数学期末串讲"));
        }
        // A training link opens a web page whose URL ends with the id, the trainee's ID card
        // number from the server, and the token.
        assertTrue(next(link("id=12&type=peixun"), WebViewActivity.class).getIntent().getStringExtra("url")
                .endsWith("?id=12&user_id=" + server.user("px20240001").getString("Ac_IDCardNumber") + "&token=" + PrefsManager.getToken()));
        next(link("id=0&type=wodepeixun"), MyTrainingActivity.class);
        assertTrue(((RadioButton) link("kecheng").findViewById(R.id.rb_home)).isChecked()); // a host without id and type
    }

    @Test
    public void tappingAPushNotificationOpensMyMessages() {
        acceptPrivacy();
        login("2101010001", "Study@2024");
        MainActivity main = startMain();
        // The broadcast is limited to the app's own package and carries the notification title,
        // which the message list must then show.
        app().sendBroadcast(new Intent(JPushInterface.ACTION_NOTIFICATION_OPENED).setPackage(app().getPackageName())
                .putExtra(JPushInterface.EXTRA_NOTIFICATION_TITLE, "缴费提醒"));
        settle();
        MessageActivity messages = next(main, MessageActivity.class);
        assertTrue(texts(messages.getWindow().getDecorView()).contains("缴费提醒"));
    }

    /** The user grants the permissions the start asks for (storage for the update check, camera on the home tab). */
    private void grantPermissions() {
        // Granted up front so that no permission request blocks the start.
        shadowOf((Application) app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
    }

    /**
     * The host text, such as id=12&type=peixun, has no slash or question mark, so all of it
     * becomes the URI's authority rather than a query string.
     */
    private MainActivity link(String host) {
        return startMain(new Intent(app(), MainActivity.class).setData(Uri.parse("app://" + host)));
    }
}
