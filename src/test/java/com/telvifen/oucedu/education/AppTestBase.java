package com.telvifen.oucedu.education;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.xutils.x;

import com.hz.lib.utils.AppUtils;
import com.hz.lib.utils.MD5Utils;
import com.telvifen.oucedu.education.api.login.LoginAPI;

import standin.server.StandInServer;
import top.onehundred.ppapi.APIListener;
import top.onehundred.ppapi.PPAPI;

/** Starts the stand-in server for each test and points the app's hosts at it. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected StandInServer server;

    @Before
    public void startServer() throws Exception {
        isolate();
        server = StandInServer.start(0);
        System.setProperty(PPAPI.HOST_PROPERTY, server.url());
        // What the app fetches outside PPAPI (Glide's images) goes to the stand-in server too, never out.
        for (String scheme : new String[]{"http", "https"}) {
            System.setProperty(scheme + ".proxyHost", "127.0.0.1");
            System.setProperty(scheme + ".proxyPort", server.url().replaceAll(".*:", ""));
        }
    }

    /**
     * Statics outlive a test in Robolectric's sandbox: xUtils keeps the first test's Application (so
     * PrefsManager would read old prefs), EventBus keeps the old screens subscribed, FileProvider keeps
     * the old test's directories and PPAPI counts the requests whose answers a failed test left unhandled.
     * All start fresh.
     */
    private void isolate() throws Exception {
        Field app = x.Ext.class.getDeclaredField("app");
        app.setAccessible(true);
        app.set(null, RuntimeEnvironment.getApplication());
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        Field pending = PPAPI.class.getDeclaredField("PENDING");
        pending.setAccessible(true);
        ((AtomicInteger) pending.get(null)).set(0);
    }

    @After
    public void stopServer() {
        server.stop();
        System.clearProperty(PPAPI.HOST_PROPERTY);
    }

    protected Context app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Marks the privacy dialog as accepted, as a returning user has it. */
    protected void acceptPrivacy() {
        app().getSharedPreferences("is", Context.MODE_PRIVATE).edit().putBoolean("isfer", false).commit();
    }

    /** Logs in through the app's own LoginAPI, as the password login screen does, and stores the user. */
    protected void login(String account, String password) {
        LoginAPI api = new LoginAPI(app());
        api.device_uid = AppUtils.getDeviceId(app());
        api.loginType = "Account";
        api.uid = account;
        api.password = MD5Utils.md5(password);
        final boolean[] done = new boolean[1];
        api.doPost(new APIListener() {
            @Override
            public void onSuccess(String response) {
                done[0] = true;
            }

            @Override
            public void onFail(int code, String message) {
                fail(message);
            }
        });
        waitFor(() -> done[0]);
    }

    protected MainActivity startMain() {
        return startMain(new Intent(app(), MainActivity.class));
    }

    protected MainActivity startMain(Intent intent) {
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class, intent).setup();
        settle();
        return c.get();
    }

    /** Idles the main looper until every request sent to the server has been handled. */
    protected void settle() {
        waitFor(() -> PPAPI.pendingRequests() == 0);
    }

    protected void waitFor(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
            if (System.currentTimeMillis() > end) fail("timed out waiting");
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** The activity the given one started last, created and resumed. */
    protected <T extends Activity> T next(Activity from, Class<T> type) {
        Intent started = shadowOf(from).getNextStartedActivity();
        if (started == null || !started.getComponent().getClassName().equals(type.getName()))
            fail("expected " + type.getSimpleName() + " but got " + started);
        T a = Robolectric.buildActivity(type, started).setup().get();
        settle();
        return a;
    }

    protected void click(View v) {
        v.performClick();
        settle();
    }

    protected static Dialog latestDialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** Every text shown under the view, in layout order. */
    protected static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        collect(v, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
    }
}
