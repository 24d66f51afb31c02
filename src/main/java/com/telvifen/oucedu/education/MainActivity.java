/*
 * Main screen of the app. It hosts five tab fragments in one container and switches between them
 * by hiding and showing them, never replacing them. A tab can be chosen by a bottom radio button,
 * by the "index" extra, by an EventBus event, or by a deep-link URI. That URI can also open a
 * course detail page, a training web page or the user's training list. On creation it asks for
 * storage permissions before checking for updates, and on first launch it shows a privacy dialog
 * whose acceptance is stored in SharedPreferences. setSelect, hideFragment and onAttachFragment
 * share the five fragment fields, which are created lazily and re-linked after the activity is
 * recreated.
 */
package com.telvifen.oucedu.education;

import android.Manifest;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telvifen.oucedu.education.api.UpdateAPI;
import com.telvifen.oucedu.education.base.BaseActivity;
import com.telvifen.oucedu.education.elite.EliteDetailActivity_Aliyun;
import com.telvifen.oucedu.education.fragment.EliteFragment;
import com.telvifen.oucedu.education.fragment.HomeFragment;
import com.telvifen.oucedu.education.fragment.LiveFragment;
import com.telvifen.oucedu.education.fragment.MineRFragment;
import com.telvifen.oucedu.education.fragment.TrainFragment;
import com.telvifen.oucedu.education.mine.activity.MyTrainingActivity;
import com.telvifen.oucedu.education.utils.ActivityManager;
import com.telvifen.oucedu.education.utils.Common;
import com.telvifen.oucedu.education.utils.DES;
import com.telvifen.oucedu.education.utils.Event;
import com.telvifen.oucedu.education.utils.PrefsManager;
import com.telvifen.oucedu.education.utils.ToastUtil;
import com.telvifen.oucedu.education.web.WebURL;
import com.telvifen.oucedu.education.web.WebViewActivity;
import com.hz.lib.utils.AppUtils;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

import top.onehundred.ppapi.APIListener;

public class MainActivity extends BaseActivity {
    @BindView(R.id.rb_home)
    RadioButton rbHome;
    @BindView(R.id.rb_elite)
    RadioButton rbElite;
    @BindView(R.id.rb_train)
    RadioButton rbTrain;
    @BindView(R.id.rb_live)
    RadioButton rbLive;
    @BindView(R.id.rb_mine)
    RadioButton rbMine;
    @BindView(R.id.rg_tab)
    RadioGroup rgTab;
    @BindView(R.id.fl_container)
    FrameLayout flContainer;
    @BindView(R.id.dragLayout)
    LinearLayout dragLayout;
    private FragmentManager supportFragmentManager;
    private FragmentTransaction fragmentTransaction;
    /**
     * Each tab fragment stays null until its tab is first selected, or until the fragment manager
     * re-attaches a restored instance through onAttachFragment; hideFragment skips the null ones.
     */
    private Fragment homeFragment;
    private Fragment eliteFragment;
    private Fragment trainFragment;
    private Fragment liveFragment;
    private Fragment mineFragment;
    /**
     * Course or training id and target type taken from the deep-link host in initshame; both stay
     * null when there is no link or the host does not match.
     */
    private String schameid;
    private String schametype;

    /**
     * Query values for the training detail URL; initshame falls back to "0" and an empty string
     * when the user or token is missing.
     */
    private String ac_idCardNumber;
    private String token;

    /**
     * Starts this screen on a given tab; initView reads the "index" extra and falls back to tab 0
     * when it is absent.
     */
    public static void intentTo(Context context, int index) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra("index", index);
        context.startActivity(intent);
    }

    private AlertDialog alertDialog;

    /**
     * Order matters here: views must be bound before initView, because setSelect checks radio
     * buttons. initshame runs after initView, so a deep link that selects the live tab overrides
     * the tab chosen from the extra with a second transaction.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        EventBus.getDefault().register(this);
        ButterKnife.bind(this);
        // The permission request is asynchronous, so the update check it leads to runs only after
        // the user answers and does not block the rest of onCreate.
        updateTask(true);
        initView();
        initshame();
        String shamekey = "A6gc+D9Z0avfiyVQ7FeNi7PW0R95WM6DHN6NHFLXgA6DPO32P8jBIxpt40Od6tEjt6LG0UvcO0FnzS39crdTGBr2XQYGgCCQn5blRcMiqcbHYV4Q5wg1xw+VSvVkYdkqE61IgymL4km4vSWXnPRRhQ==";
        // Decrypts the fixed string above with DES under a fixed key and writes the plaintext to
        // the error log; the result is not used anywhere else.
        String des = DES.decryptDES(shamekey, "C405F35F");
        Log.e("desssss", des);

        String KEY_FIRST ="is";
        SharedPreferences gude = getSharedPreferences(KEY_FIRST, Context.MODE_PRIVATE);
        // The flag defaults to true, so on a fresh install the privacy dialog is shown; only the
        // confirm button in showDialog stores false.
        boolean isfer = gude.getBoolean("isfer", true);
        SharedPreferences.Editor gudeedit = gude.edit();
        if (isfer) {
            //    判断是否是第一次开启应用
            //    如果是第一次启动，则先显示隐私协议弹窗
            showDialog();
        }
    }

    //隐私协议alert
    private void showDialog() {
        View layout = LayoutInflater.from(getContext()).inflate(
                R.layout.dialog_quanxian, null);
        TextView xieyi = layout.findViewById(R.id.xieyi);
        TextView quxiao = layout.findViewById(R.id.quxiao);
        TextView queren = layout.findViewById(R.id.queren);
        // The dialog is not cancelable, so back presses and outside taps cannot close it; only
        // confirm or cancel dismiss it, and the policy link leaves it open.
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext(),R.style.Translucent_NoTitle);
        builder.setView(layout);
        final AlertDialog dialog = builder.create();
        Window window = dialog.getWindow();
        dialog.setCancelable(false);
        queren.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                String KEY_FIRST = "is";
                SharedPreferences gude = getSharedPreferences(KEY_FIRST, Context.MODE_PRIVATE);
                boolean isfer = gude.getBoolean("isfer", true);
                SharedPreferences.Editor gudeedit = gude.edit();
                // commit writes synchronously, so the flag is already false if the app is killed
                // right after confirming, and the dialog is not shown again on the next launch.
                gudeedit.putBoolean("isfer", false);
                gudeedit.commit();
            }
        });
        quxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               dialog.dismiss();
               // Declining closes every tracked activity without touching the flag, so the dialog
               // appears again on the next launch.
               ActivityManager.finishAll();
            }
        });
        xieyi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the policy page in the in-app web view on top of the dialog; the dialog
                // stays shown when the user comes back.
                WebViewActivity.intentTo(getContext(), "隐私协议", "https://privacy.example/html/privacypolicy.html");
            }
        });
        // Centers the dialog window; this must happen before show so the first layout uses it.
        window.setGravity(Gravity.CENTER);

        dialog.show();
    }

    /**
     * Handles a launch through a URI. Only the host is used, and the path and query are ignored,
     * so a plain launch without data leaves both fields null and changes nothing.
     */
    private void initshame() {
        Intent intent = getIntent();

        Uri data1 = intent.getData();
        if (data1 != null) {
            String host = data1.getHost();
            // The host must contain '&', with at least 3 characters before it and at least 5 after
            // it. The first 3 characters before '&' are dropped to get the id, and the first 5
            // after it are dropped to get the type. A host that does not match is ignored.
            int sep = host == null ? -1 : host.indexOf("&");
            if (sep < 3 || host.length() - sep - 1 < 5) {
                return;
            }
            // Worked example: the host "id=42&type=peixun" has '&' at index 5, so the id is "42"
            // after dropping "id=" and the type is "peixun" after dropping "type=".
            schameid = host.substring(0, host.indexOf("&"));
            schameid = schameid.substring(3);
            schametype = host.substring(host.indexOf("&") + 1);
            schametype = schametype.substring(5);
            // A type that matches none of the cases is ignored, and the tab chosen by initView
            // stays as it is.
            switch (schametype) {
                // Course detail needs a logged-in user; otherwise the login dialog is shown and
                // the course is not opened after login.
                case "kecheng":
                    if (PrefsManager.getUser() != null) {
                        EliteDetailActivity_Aliyun.intentTo(getContext(), schameid);
                    } else {
                        Common.initLoginDialog(getContext());
                    }
                    break;
                // Both live-related types only switch to the live tab (position 3); the id is not
                // passed on.
                case "zhengzaizhibo":
                    setSelect(3);

                    break;
                case "wangqihuigu":
                    setSelect(3);


                    break;
                case "peixun":

                    // An empty id-card number is treated like a missing one and sent as "0", so
                    // the URL always carries a user_id value.
                    if (PrefsManager.getUser() != null && PrefsManager.getUser().Ac_IDCardNumber != null && !PrefsManager.getUser().Ac_IDCardNumber.equals("")) {
                        ac_idCardNumber = PrefsManager.getUser().Ac_IDCardNumber;
                    } else {
                        ac_idCardNumber = "0";
                    }
                    if (PrefsManager.getUser() != null && PrefsManager.getToken() != null && !PrefsManager.getToken().equals("")) {
                        token = PrefsManager.getToken();
                    } else {
                        token = "";
                    }
                    // Only the id is URL-encoded; the user id and token are appended as they are.
                    WebViewActivity.intentTo(this, "培训详情", WebURL.trainDetail() + "?id=" + Uri.encode(schameid) + "&user_id=" + ac_idCardNumber + "&token=" + token, "");
                    break;
                case "wodepeixun":
                    // The training list opens only for users whose Ac_Type is exactly "peixun8";
                    // other users and guests get no response.
                    if (PrefsManager.getUser() != null && PrefsManager.getUser().Ac_Type.equals("peixun8")) {
                        MyTrainingActivity.intentTo(getContext());
                    }
                    break;
            }
        }
    }

    private void update() {
        final UpdateAPI updateAPI = new UpdateAPI(getContext());
        updateAPI.type = "android";
        updateAPI.doPost(new APIListener() {

            @Override
            public void onSuccess(String response) {
                if (VersionComparison(updateAPI.update.Value, AppUtils.getVersionName(getContext())) == 1) {
                    if (updateAPI.update.IsForce == 1) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);
                        builder.setTitle("提示");
                        builder.setMessage("发现新版本，请点击更新");
                        builder.setCancelable(false);
                        builder.setPositiveButton("更新", new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                intentMarket();
                            }
                        });
                        alertDialog = builder.create();
                        alertDialog.show();
                    } else {
                        AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);
                        builder.setTitle("提示");
                        builder.setMessage("发现新版本，请选择是否更新?");
                        builder.setPositiveButton("更新", new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                intentMarket();
                            }
                        });
                        builder.setNegativeButton("取消", null);
                        alertDialog = builder.create();
                        alertDialog.show();
                    }
                }
            }

            @Override
            public void onFail(int index, String msg) {
                ToastUtil.Toastcenter(getContext(), "请求失败");
            }
        });
    }

    private void updatetopgy() {
        final UpdateAPI updateAPI = new UpdateAPI(getContext());
        updateAPI.type = "android";
        updateAPI.doPost(new APIListener() {

            @Override
            public void onSuccess(String response) {
                if (VersionComparison(updateAPI.update.Value, AppUtils.getVersionName(getContext())) == 1) {
                    if (updateAPI.update.IsForce == 1) {
                        Log.e("version", "服务器" + updateAPI.update.Value + "本机" + AppUtils.getVersionName(getContext()) + "  wsb" + VersionComparison(updateAPI.update.Value, AppUtils.getVersionName(getContext())));
                        updateTask(true);
                    } else {
                        updateTask(false);
                    }
                }
            }

            @Override
            public void onFail(int index, String msg) {
                ToastUtil.Toastcenter(getContext(), "请求失败");
            }
        });
    }

    @AfterPermissionGranted(274)
    public void shareTaskPermission() {
        String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE};
        if (!EasyPermissions.hasPermissions(this, perms)) {
            EasyPermissions.requestPermissions(this, "当前应用缺少访问权限，请去设置界面开启当前应用权限！", 273, perms);
        }
    }

    /**
     * Compares dotted numeric versions segment by segment and returns 1 when versionA is newer, -1
     * when it is older and 0 when they are equal. For "1.10" against "1.9", the first segments are
     * 1 and 1, then 10 beats 9, so the result is 1. Null or empty input throws
     * IllegalArgumentException, and a non-numeric or empty segment throws NumberFormatException
     * from getValue.
     */
    public static int VersionComparison(String versionA, String versionB) {
        if (versionA == null || versionA.length() == 0 || versionB == null || versionB.length() == 0)
            throw new IllegalArgumentException("Invalid parameter!");
        int pa = 0, pb = 0;
        while (pa < versionA.length() || pb < versionB.length()) {
            // When one string runs out, its missing segments count as 0. So "1.0" against "1"
            // compares 0 with 0 and the result is 0.
            int[] ia = pa < versionA.length() ? getValue(versionA, pa) : new int[]{0, pa};//0是值，1是位置
            int[] ib = pb < versionB.length() ? getValue(versionB, pb) : new int[]{0, pb};
            if (ia[0] < ib[0]) return -1;
            else if (ia[0] > ib[0]) return 1;
            // Steps past the '.' that ended the segment, capped at the length so the end-of-string
            // check in the loop condition still holds.
            pa = Math.min(ia[1] + 1, versionA.length());
            pb = Math.min(ib[1] + 1, versionB.length());
        }
        if (pa == versionA.length() && pb == versionB.length()) return 0;
        else return pa < versionA.length() ? 1 : -1;
    }

    /**
     * Parses the digits from start up to the next '.' or the end. It returns the value and the
     * index where parsing stopped, which is either the dot or the string length.
     */
    public static int[] getValue(String version, int start) {
        int[] value_pos = new int[2];
        StringBuilder value = new StringBuilder();
        int i = start;
        for (; i < version.length() && version.charAt(i) != '.'; i++) value.append(version.charAt(i));
        value_pos[0] = Integer.parseInt(value.toString());
        value_pos[1] = i;
        return value_pos;
    }

    /**
     * Opens the app's store page through a market URI; when no app can handle that URI,
     * startActivity throws and a toast is shown instead.
     */
    private void intentMarket() {
        try {
            final Intent intent = new Intent("android.intent.action.VIEW");
            intent.setData(Uri.parse("market://details?id=" + AppUtils.getPackageName(getContext())));
            startActivity(intent);
        } catch (Exception e) {
            ToastUtil.Toastcenter(MainActivity.this, "您的手机上没有安装Android应用市场");
            e.printStackTrace();
        }
    }

    /**
     * Delivered on the main thread because the handler changes fragments and shows toasts.
     * EVENT_INDEX carries the tab position in arg, and other event kinds are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Event event) {
        if (event.what == Event.EVENT_INDEX) {
            setSelect(event.arg);
        } else if (event.what == Event.EVENT_TO_TOAST) {
            ToastUtil.Toastcenter(getContext(), "报名修改成功");
        }
    }

    /**
     * Switches the status-bar text colour through reflection on a vendor window API. On a device
     * without that class or method, the lookup throws, the exception is caught and the result is
     * false; a null window also gives false.
     */
    public static boolean MIUISetStatusBarLightMode(Window window, boolean dark) {
        boolean result = false;
        if (window != null) {
            Class clazz = window.getClass();
            try {
                int darkModeFlag = 0;
                Class layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
                Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
                darkModeFlag = field.getInt(layoutParams);
                Method extraFlagField = clazz.getMethod("setExtraFlags", int.class, int.class);
                if (dark) {
                    // Passes the flag as both arguments to set it, while the else branch passes 0
                    // with the same flag to clear it.
                    extraFlagField.invoke(window, darkModeFlag, darkModeFlag);//状态栏透明且黑色字体
                } else {
                    extraFlagField.invoke(window, 0, darkModeFlag);//清除黑色字体
                }
                result = true;
            } catch (Exception e) {
                result = false;
            }
        }
        return result;
    }

    private void initView() {
        // Default 0 selects the home tab when the activity is started without the extra.
        int index = getIntent().getIntExtra("index", 0);
        setSelect(index);
    }

    /**
     * Maps each bottom radio button to its tab position; these positions must match the cases in
     * setSelect.
     */
    @OnClick({R.id.rb_home, R.id.rb_elite, R.id.rb_train, R.id.rb_live, R.id.rb_mine})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rb_home:
                setSelect(0);
                break;
            case R.id.rb_elite:
                setSelect(1);
                break;
            case R.id.rb_train:
                setSelect(2);
                break;
            case R.id.rb_live:
                setSelect(3);
                break;
            case R.id.rb_mine:
                setSelect(4);
                break;
        }
    }

    /**
     * Shows the tab at position (0 home, 1 elite, 2 train, 3 live, 4 mine) in one transaction: all
     * existing fragments are hidden first, then the chosen one is shown or created and added. A
     * position outside 0–4 hides everything and checks no button. Checking the radio button here
     * keeps the bar in sync when the tab is chosen by code rather than by a tap.
     */
    public void setSelect(int position) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        hideFragment(ft);
        switch (position) {
            case 0:
                if (homeFragment == null) {
                    homeFragment = new HomeFragment();
                    ft.add(R.id.fl_container, homeFragment);
                    // Creating home for the first time also adds the elite fragment hidden, so the
                    // first switch to tab 1 shows the existing instance instead of creating it.
                    if (eliteFragment == null) {
                        eliteFragment = new EliteFragment();
                        ft.add(R.id.fl_container, eliteFragment);
                        ft.hide(eliteFragment);
                    }
                } else {
                    ft.show(homeFragment);
                }
                rbHome.setChecked(true);
                break;
            case 1:
                if (eliteFragment == null) {
                    eliteFragment = new EliteFragment();
                    ft.add(R.id.fl_container, eliteFragment);
                } else {
                    ft.show(eliteFragment);
                }
                rbElite.setChecked(true);
                break;
            case 2:
                if (trainFragment == null) {
                    trainFragment = new TrainFragment();
                    ft.add(R.id.fl_container, trainFragment);
                } else {
                    ft.show(trainFragment);
                }
                rbTrain.setChecked(true);
                break;
            case 3:
                if (liveFragment == null) {
                    liveFragment = new LiveFragment();
                    ft.add(R.id.fl_container, liveFragment);
                } else {
                    ft.show(liveFragment);
                }
                rbLive.setChecked(true);
                break;
            case 4:
                if (mineFragment == null) {
                    mineFragment = new MineRFragment();
                    ft.add(R.id.fl_container, mineFragment);
                } else {
                    ft.show(mineFragment);
                }
                rbMine.setChecked(true);
                break;
        }
        // commit is asynchronous, but the fragment fields are already set, so a second setSelect
        // call before it runs does not create duplicates.
        ft.commit();
    }

    /**
     * When the activity is recreated, the fragment manager re-attaches the saved fragments before
     * any tab is selected. Storing them here stops setSelect from adding a second copy of each. A
     * field is only filled while it is still null.
     */
    @Override
    public void onAttachFragment(Fragment fragment) {
        if (homeFragment == null && fragment instanceof HomeFragment) {
            homeFragment = fragment;
        }
        if (eliteFragment == null && fragment instanceof EliteFragment) {
            eliteFragment = fragment;
        }
        if (trainFragment == null && fragment instanceof TrainFragment) {
            trainFragment = fragment;
        }
        if (liveFragment == null && fragment instanceof LiveFragment) {
            liveFragment = fragment;
        }
        if (mineFragment == null && fragment instanceof MineRFragment) {
            mineFragment = fragment;
        }
    }

    /**
     * Hides every fragment created so far within the caller's transaction, so exactly the one
     * shown afterwards stays visible.
     */
    private void hideFragment(FragmentTransaction ft) {
        if (homeFragment != null) {
            ft.hide(homeFragment);
        }

        if (eliteFragment != null) {
            ft.hide(eliteFragment);
        }

        if (trainFragment != null) {
            ft.hide(trainFragment);
        }

        if (liveFragment != null) {
            ft.hide(liveFragment);
        }

        if (mineFragment != null) {
            ft.hide(mineFragment);
        }
    }

    /**
     * Time of the previous back press in epoch milliseconds; starting at 0 means the first press
     * always shows the hint.
     */
    long lastBackTime = 0L;

    @Override
    public void onBackPressed() {
        long time = new Date().getTime();
        // Exits only when two presses are at most 3000 ms apart. For example, presses at t and
        // t+2000 exit, while t and t+3500 only show the hint again, because every press resets the
        // timestamp.
        if (time - lastBackTime > 3000) {
            showMessage("再按一次退出");
        } else {
            ActivityManager.finishAll();
        }
        lastBackTime = time;
    }

    /**
     * The isForce argument is not read. The consumer runs once for each of the two permissions, so
     * Common.checkUpdate can be called once per granted permission.
     */
    public void updateTask(final boolean isForce) {
        RxPermissions rxPermissions = new RxPermissions(this);
        String[] permissions = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        rxPermissions.requestEach(permissions).subscribe(new Consumer<Permission>() {
            @Override
            public void accept(Permission permission) throws Exception {
                if (permission.granted) {
                    Common.checkUpdate(getContext(), MainActivity.this);
                } else if (permission.shouldShowRequestPermissionRationale) {
                    // If the user denied without choosing never to be asked again, the permissions
                    // are requested again at once; after a permanent denial, the dialog that sends
                    // the user to settings is shown instead.
                    updateTask(true);
                } else {
                    showNoPermissionDialog();
                }
            }
        });
    }

    private android.app.AlertDialog permissionAlertDialog;

    /**
     * Not cancelable and with only a positive button, so the user can leave it only by going to
     * the permission settings.
     */
    private void showNoPermissionDialog() {
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(getContext());
        builder.setTitle("提示");
        builder.setMessage("您当前没有APP读写权限，请点击确定进入APP权限设置打开相关权限");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                goHuaWeiMainager();
            }
        });
        builder.setCancelable(false);
        permissionAlertDialog = builder.create();
        permissionAlertDialog.show();
    }

    private void goHuaWeiMainager() {
        try {
            Intent intent = new Intent(AppUtils.getPackageName(getContext()));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // Targets a vendor permission-manager screen by explicit component. On devices without
            // it, startActivity throws and the catch falls back to the app details screen.
            ComponentName comp = new ComponentName("com.huawei.systemmanager", "com.huawei.permissionmanager.ui.MainActivity");
            intent.setComponent(comp);
            getContext().startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            goIntentSetting();
        }
    }

    /**
     * Opens the system details page for this package, where permissions can be granted; a failure
     * to start it is only printed.
     */
    private void goIntentSetting() {

        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", getContext().getPackageName(), null);
        intent.setData(uri);
        try {
            getContext().startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
