package com.telvifen.oucedu.education;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.xutils.x;

import com.hz.lib.utils.AppUtils;
import com.hz.lib.utils.MD5Utils;
import com.telvifen.oucedu.education.api.login.LoginAPI;
import com.telvifen.oucedu.education.mine.SettingActivity;
import com.telvifen.oucedu.education.model.User;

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
    }

    /**
     * Statics outlive a test in Robolectric's sandbox: xUtils keeps the first test's Application (so
     * PrefsManager would read old prefs), EventBus keeps the old screens subscribed, FileProvider keeps
     * the old test's directories, PPAPI counts the requests whose answers a failed test left unhandled and
     * User keeps the last logged-in user. All start fresh.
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
        Field user = User.class.getDeclaredField("mUser");
        user.setAccessible(true);
        user.set(null, null);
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

    /** Logs in (unless account is null), starts the app and opens the Mine tab. */
    protected MainActivity mineTab(String account, String password) {
        acceptPrivacy();
        if (account != null) login(account, password);
        MainActivity main = startMain();
        click(main.findViewById(R.id.rb_mine));
        return main;
    }

    protected MainActivity startMain() {
        return startMain(new Intent(app(), MainActivity.class));
    }

    protected MainActivity startMain(Intent intent) {
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class, intent).setup();
        settle();
        return c.get();
    }

    /** Has the server answer path with answer only once the returned latch is counted down. */
    protected CountDownLatch hold(String path, String answer) {
        CountDownLatch late = new CountDownLatch(1);
        server.route(path, r -> {
            late.await();
            return answer;
        });
        return late;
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

    /** Taps the list row showing text and returns the screen it started, set up. */
    protected <T extends Activity> T open(Activity from, String text, Class<T> type) {
        click(row(from, text));
        return next(from, type);
    }

    protected void click(View v) {
        v.performClick();
        settle();
    }

    protected static Dialog latestDialog() {
        return ShadowDialog.getLatestDialog();
    }

    protected static View find(Activity a, String text) {
        return find(a.getWindow().getDecorView(), text);
    }

    /** The shown view with exactly this text. */
    protected static View find(View v, String text) {
        return find(v, x -> x instanceof TextView && text.equals(((TextView) x).getText().toString()));
    }

    /** The first shown view under v (itself included) that p accepts, or null. */
    protected static View find(View v, Predicate<View> p) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (p.test(v)) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View f = find(((ViewGroup) v).getChildAt(i), p);
            if (f != null) return f;
        }
        return null;
    }

    protected static View row(Activity a, String text) {
        return row(a.getWindow().getDecorView(), text);
    }

    /** The list row (a RecyclerView child) showing exactly this text. */
    protected static View row(View root, String text) {
        View v = find(root, text);
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        return v;
    }

    protected static List<String> texts(Activity a) {
        return texts(a.getWindow().getDecorView());
    }

    protected static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected static EditText type(View root, int id, String text) {
        EditText e = root.findViewById(id);
        e.setText(text);
        return e;
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Taps the Mine tab's settings icon and returns the settings screen. */
    protected SettingActivity settings(MainActivity main) {
        click(main.findViewById(R.id.img_setting));
        return next(main, SettingActivity.class);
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
