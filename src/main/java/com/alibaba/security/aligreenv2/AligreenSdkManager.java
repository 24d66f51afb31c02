/*
 * Runs a face liveness capture, guarded by a license check, and turns the captured images into
 * decrypted JPEG files whose paths go back to the caller. The class is a lazily created singleton.
 * init starts the security component and copies the bundled license from assets when FileHelper
 * reports none. Each start method checks or renews the license on a new worker thread, then passes
 * the license bytes and a server time token to AuthContext.process. On success the images are
 * decrypted with the key carried in the result and saved, and FaceImageResultCallback.onFinish
 * receives the paths with code 0; otherwise it receives a nonzero code and null paths.
 */
package com.alibaba.security.aligreenv2;

import android.content.Context;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;

import com.alibaba.security.aligreenv2.model.FaceResult;
import com.alibaba.security.aligreenv2.model.LicenseExpireResult;
import com.alibaba.security.aligreenv2.utils.ByteUtils;
import com.alibaba.security.aligreenv2.utils.FileHelper;
import com.alibaba.security.aligreenv2.utils.TopHelper;
import com.alibaba.security.biometrics.AuthContext;
import com.alibaba.security.biometrics.auth.params.FaceParamsHelper;
import com.alibaba.security.biometrics.face.auth.result.ActionResult;
import com.alibaba.security.biometrics.face.auth.result.ImageResult;
import com.alibaba.security.biometrics.face.auth.result.LivenessResult;
import com.alibaba.security.biometrics.face.auth.util.DESCoder;
import com.alibaba.security.biometrics.face.auth.util.FileUtil;
import com.alibaba.wireless.security.jaq.JAQException;
import com.alibaba.wireless.security.jaq.SecurityInit;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Properties;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * <p>集成sdk调用类</p>
 *
 */
public class AligreenSdkManager {
    private static final String TAG = "AligreenSDK";
    /**
     * Created by the first getInstance call and then returned to every later caller.
     */
    private static AligreenSdkManager mInstance;

    /**
     * 时间单位，一天的毫秒数
     */
    private static final long TIME_BASE = 86400000L;

    /**
     * 动作个数上限
     */
    private static final int ACTION_COUNT_DEFAULT = 2;

    /**
     * sdk单例
     */
    public static AligreenSdkManager getInstance() {
        if (mInstance == null) {
            synchronized (AligreenSdkManager.class) {
                // The second null check under the lock stops two threads that both saw null
                // outside it from each creating an instance.
                if (mInstance == null) {
                    mInstance = new AligreenSdkManager();
                }
            }
        }
        return mInstance;
    }

    /**
     * 初始化sdk方法
     *
     * @param context
     */
    public void init(Context context) {
        try {
            SecurityInit.Initialize(context);
        } catch (JAQException e) {
            // A JAQException is only logged, so init still goes on to the license copy below.
            Log.i(TAG, "init SecurityGuard init got JAQException : " + e.getErrorCode());
        }

        //拷贝证书文件
        String packageName = getPackageName(context);
        String licenseName = "aligreen-license.bin";
        // The asset is copied only when no license is reported, so a license already in place is
        // not replaced on every init.
        if (!FileHelper.isLicenseExisted(context, packageName)) {
            Log.i(TAG, "init license is not existed in /sdcard/iamgreen");
            FileHelper.copyAssetsFileToSDCard(context, licenseName, licenseName, packageName);
        }
    }

    /**
     * 阿里绿网采集模型接口
     *
     * @param context                   传入的上下文
     * @param actionCount               活体动作数，不超过2
     * @param tipsSwitchState           动作提示框开关，false：关闭动作提示框，true：开启
     * @param faceImageResultCallback   结果回调
     */
    public void startFaceLivenessWithActionCount(final Context context, final int actionCount, final boolean tipsSwitchState,
                                                 final FaceImageResultCallback faceImageResultCallback) {

        // A new thread is started per call, because the license check can make blocking
        // TopHelper.callTopSync requests before capture begins; results, including early failures,
        // reach the callback from this thread or from AuthContext.
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Only the upper bound is checked, so counts 0, 1 and 2 go on to the license step;
                // the -1005 failure is delivered through the callback rather than thrown to the
                // caller.
                if (actionCount > ACTION_COUNT_DEFAULT) {
                    faceImageResultCallback.onFinish(new FaceResult(null, -1005));
                    return;
                }

                String packageName = getPackageName(context);

                AuthContext authContext = new AuthContext(context);

                Log.i(TAG, "startFaceLivenessWithActionCount check license");
                //获取证书
                LicenseExpireResult licenseExpireResult = getLicenseCheckResult(authContext, context, packageName);
                int resultCode = licenseExpireResult.getCode();
                if (resultCode != 0) {
                    // -1004 means the stored license could not be read, so the bundled asset is
                    // copied again for later calls; this call still ends with -1004.
                    if (resultCode == -1004) {
                        FileHelper.copyAssetsFileToSDCard(context, "aligreen-license.bin", "aligreen-license.bin", packageName);
                    }
                    Log.i(TAG, "startFaceLivenessWithActionCount licenseExpireResult.getCode : " + resultCode);
                    faceImageResultCallback.onFinish(new FaceResult(null, resultCode));
                } else {
                    // Code 0 means licenseExpireResult holds usable license bytes, which
                    // livenessProcess hands to the capture.
                    livenessProcess(context, faceImageResultCallback, authContext, licenseExpireResult, actionCount, tipsSwitchState);
                }
            }
        }).start();
    }

    /**
     * 阿里绿网采集模型接口
     *
     * @param context                   传入的上下文
     * @param tipsSwitchState           动作提示框开关，false：关闭动作提示框，true：开启
     * @param faceImageResultCallback   结果回调
     */
    public void startFaceLiveness(final Context context, final boolean tipsSwitchState,
                                  final FaceImageResultCallback faceImageResultCallback) {

        // Same flow as startFaceLivenessWithActionCount, except that no count check is done and
        // the capture always uses ACTION_COUNT_DEFAULT actions.
        new Thread(new Runnable() {
            @Override
            public void run() {
                String packageName = getPackageName(context);

                AuthContext authContext = new AuthContext(context);

                Log.i(TAG, "startFaceLiveness check license");
                //获取证书
                LicenseExpireResult licenseExpireResult = getLicenseCheckResult(authContext, context, packageName);
                int resultCode = licenseExpireResult.getCode();
                if (resultCode != 0) {
                    if (resultCode == -1004) {
                        FileHelper.copyAssetsFileToSDCard(context, "aligreen-license.bin", "aligreen-license.bin", packageName);
                    }
                    Log.i(TAG, "startFaceLiveness licenseExpireResult.getCode : " + resultCode);
                    faceImageResultCallback.onFinish(new FaceResult(null, resultCode));
                } else {
                    livenessProcess(context, faceImageResultCallback, authContext, licenseExpireResult, ACTION_COUNT_DEFAULT, tipsSwitchState);
                }
            }
        }).start();
    }


    private String getPackageName(Context context) {
        // The host application's package name selects the directories FileHelper uses for the
        // license and the saved images.
        String packageName = context.getApplicationInfo().packageName;
        Log.i(TAG, "getPackageName : " + packageName);
        return packageName;
    }

    /**
     * Builds the capture parameters from the checked license, the server time and the caller's
     * options, then runs AuthContext.process; only onSuccess and onError report to the caller, and
     * the other callbacks do nothing.
     */
    private void livenessProcess(final Context context, final FaceImageResultCallback faceImageResultCallback,
                                 final AuthContext authContext, final LicenseExpireResult licenseExpireResult,
                                 final int actionCount, final boolean tipsSwitchState) {
        Log.i(TAG, "livenessProcess do job");

        FaceParamsHelper helper = new FaceParamsHelper();

        //设置证书数据
        helper.getParams().putByteArray("licenseData", licenseExpireResult.getLicense());

        //获取服务器时间
        helper.getParams().putByteArray("timeData", getNetworkTime(authContext, context));

        //设置活体动作检测框参数；true：显示，false：不显示
        helper.getParams().putBoolean("SHOW_CHECK_DIALOG", true);

        //活体检测动作个数
        helper.getParams().putInt("KEY_ACTION_COUNT", actionCount);

        //设置活体检测动作提示框的状态，true：展示动作提示框；fasle：不展示提示框
        helper.getParams().putBoolean("STEP_NAV", tipsSwitchState);

        authContext.process(helper.buildParams(), new AuthContext.AuthCallback() {
            @Override
            public void onFinish(Bundle bundle) {

            }

            @Override
            public void onSuccess(AuthContext authContext, Bundle data) {
                // The liveness result also carries, through getK, the key that decryptImage needs
                // for every image saved below.
                LivenessResult livenessResult = (LivenessResult) data.getSerializable("K_RESULT_DATA");
                String keyData = livenessResult.getK();

                //获取图片
                List<String> imagePaths = new ArrayList<>();
                // Each action yields two images, index 0 before and index 1 after the action, so
                // two actions give at most four paths; an image that fails to decrypt is left out,
                // so the list can be shorter.
                for (int i = 0; i < actionCount; i++) {
                    String eachImagePath = null;
                    // Adding i keeps names distinct within one run; with a clock of 1000 and two
                    // actions the names are 1000_1.jpeg, 1000_2.jpeg, 1001_1.jpeg and 1001_2.jpeg.
                    long imageNumber = System.currentTimeMillis() + i;
                    try {
                        //活体动作采集返回结果，根据动作个数解析
                        ActionResult actionResult = livenessResult.getAs().get(i);
                        //动作前图片
                        ImageResult iamge1 = actionResult.getIs().get(0);
                        byte[] img1Bytes = FileUtil.toByteArray(iamge1.getP());
                        eachImagePath = getImagePath(context, img1Bytes, keyData, imageNumber + "_1.jpeg");
                        if (eachImagePath != null) {
                            imagePaths.add(eachImagePath);
                        }

                        //动作后图片
                        ImageResult image2 = actionResult.getIs().get(1);
                        byte[] img2Bytes = FileUtil.toByteArray(image2.getP());
                        eachImagePath = getImagePath(context, img2Bytes, keyData, imageNumber + "_2.jpeg");
                        if (eachImagePath != null) {
                            imagePaths.add(eachImagePath);
                        }
                    } catch (Throwable e) {
                        Log.i(TAG, "startFaceLiveness process save images got error");
                    }
                }

                // With zero actions the loop above saves nothing, so the single image from getQi
                // is saved instead.
                if (actionCount == 0) {
                    long imageNumber = System.currentTimeMillis();
                    byte[] qiBytes = FileUtil.toByteArray(livenessResult.getQi().getP());
                    String qiPath = getImagePath(context, qiBytes, keyData, imageNumber + "_1.jpeg");
                    if (qiPath != null) {
                        imagePaths.add(qiPath);
                    }
                }

                // Success is reported with code 0 even when no image could be saved and the list
                // is empty.
                faceImageResultCallback.onFinish(new FaceResult(imagePaths, 0));
            }

            @Override
            public void onError(AuthContext authContext, int i, Bundle bundle) {
                // The capture's own error code is passed through unchanged as the result code.
                faceImageResultCallback.onFinish(new FaceResult(null, i));
            }

            @Override
            public void onMessage(AuthContext authContext, String s, Bundle bundle) {

            }

            @Override
            public void doRecord(Bundle bundle) {

            }

            @Override
            public int onBeforeRetry(AuthContext authContext, Bundle bundle) {
                // Returns 0 for every retry request; what that value selects is decided by
                // AuthContext.
                return 0;
            }
        });
    }

    /**
     * Returns null only when decryption yields nothing; otherwise the decrypted bytes are written
     * under the given name in the data directory and that directory joined with the name is
     * returned, without checking the write.
     */
    private String getImagePath(Context context, byte[] image, String key, String number) {
        String packageName = getPackageName(context);
        byte[] des = decryptImage(key, image);
        if (des == null) {
            return null;
        }
        FileHelper.saveBytes2File(FileHelper.getAligreenDataDir(context, packageName), des, number);
        return FileHelper.getAligreenDataDir(context, packageName) + File.separator + number;
    }

    /**
     * With more than seven days left the stored license is used with no network call. Otherwise a
     * new license is requested, and the stored one is kept if the request fails. The chosen
     * license is checked again: with three days left and a failed request it still passes, is
     * saved and returns code 0, but a past expiry returns -1003.
     */
    private LicenseExpireResult getLicenseCheckResult(AuthContext authContext, Context context, String packageName) {
        byte[] localLicense = FileHelper.getLicenseData(context, packageName);
        if (localLicense == null) {
            return new LicenseExpireResult(null, -1001);
        } else {
            //获取本地证书，提前7天检查证书过期
            int licenseLast7DaysCheckResult = checkExpireDateBy7(authContext, context, localLicense);
            // checkExpireDateBy7 returns -1 when more than seven days remain, 1 when seven or
            // fewer remain, and any other value is an error code from getExpireDate.
            if (licenseLast7DaysCheckResult == 1) {
                Log.i(TAG, "getLicenseCheckResult license almost expired and to get new license");
                //获取网络证书
                byte[] newLicense = getNetworkLicense(authContext, context);
                if (newLicense != null) {
                    Log.i(TAG, "getLicenseCheckResult get network license success");
                    localLicense = newLicense;
                }

                //再次判读是否过期可用
                int liceseCheckResult = checkExpireDate(authContext, context, localLicense);

                if (liceseCheckResult == 1) {
                    Log.i(TAG, "getLicenseCheckResult license expired");
                    return new LicenseExpireResult(null, -1003);
                } else if (liceseCheckResult != -1) {
                    Log.i(TAG, "getLicenseCheckResult license is not right , " + liceseCheckResult);
                    return new LicenseExpireResult(null, -1004);
                } else {
                    // The license that passed, whether new or old, is written back as
                    // aligreen-license.bin so the next call reads it.
                    FileHelper.saveBytes2File(FileHelper.getAligreenDir(context, packageName),
                        localLicense, "aligreen-license.bin");
                }
            } else if (licenseLast7DaysCheckResult != -1) {
                Log.i(TAG, "getLicenseCheckResult license is not right , " + licenseLast7DaysCheckResult);
                return new LicenseExpireResult(null, -1004);
            }
            return new LicenseExpireResult(localLicense, 0);
        }
    }

    /**
     * Example: expiry day 20010 with today at day 20000 leaves 10 days, more than 7, so -1; expiry
     * day 20005 leaves 5, so 1.
     */
    private int checkExpireDateBy7(AuthContext authContext, Context context, byte[] license) {
        long[] timestamp = new long[2];

        //校验证书过期时间
        int errorCode = authContext.getExpireDate(context, license, license.length, timestamp);

        // getExpireDate returns 0 on success, with the expiry in days stored in timestamp[1].
        if (errorCode == 0) {
            Log.i(TAG, "checkExpireDateBy7 : getExpireDate from license success , " + timestamp[1]);

            //证书过期时间距离现在超过7天返回-1，否则返回1
            return timestamp[1] * TIME_BASE > System.currentTimeMillis()
                + TimeUnit.DAYS.toMillis(7) ? -1 : 1;
        } else {
            return errorCode;
        }
    }

    /**
     * Same test as checkExpireDateBy7 with no seven-day margin: -1 while the expiry is still ahead
     * of now, 1 once it has passed, else the error code.
     */
    private int checkExpireDate(AuthContext authContext, Context context, byte[] license) {
        long[] timestamp = new long[2];

        //校验证书过期时间
        int errorCode = authContext.getExpireDate(context, license, license.length, timestamp);

        //返回0表示成功
        if (errorCode == 0) {
            //证书未过期返回-1，已过期返回1
            return timestamp[1] * TIME_BASE > System.currentTimeMillis() ? -1 : 1;
        } else {
            return errorCode;
        }
    }

    private byte[] getNetworkTime(AuthContext authContext, Context context) {
        // The token from AuthContext is sent as a hex string, and the reply's time_token is
        // Base64-decoded into the timeData parameter.
        byte[] bytes = authContext.getToken(context);
        HashMap<String, String> params = new HashMap<>();
        params.put("token", ByteUtils.toHexString(bytes));
        String topResult = TopHelper.callTopSync(context, "alibaba.security.green.liveness.gettimestamp", params);
        Log.i(TAG, "getNetworkTime : " + topResult);

        try {
            if (topResult == null) {
                Log.i(TAG, "getNetworkTime please check network");
                return null;
            }
            JSONObject jsonObject = new JSONObject(topResult);
            // getBoolean and getString throw JSONException when the key is missing, which the
            // catch turns into a null result.
            Boolean isError = jsonObject.getBoolean("error");
            if (isError) {
                Log.i(TAG, "getNetworkTime getData JSONObject error");
                return null;
            }

            String time_token = jsonObject.getString("time_token");

            if (time_token != null) {
                return Base64.decode(time_token, Base64.DEFAULT);
            }

        } catch (JSONException e) {
            Log.i(TAG, "getNetworkTime JSONException : " + e.getMessage());
        }

        return null;

    }

    /**
     * Reads pkg and me from the properties text given by collectLicenseInfo, sends them with
     * platform 1 to the license service, and returns the Base64-decoded license_data, or null on
     * any failure.
     */
    private byte[] getNetworkLicense(AuthContext authContext, Context context) {
        //获取公钥，证书的请求需要此参数
        String info = authContext.collectLicenseInfo(context);
        if (info == null || info.length() == 0) {
            Log.i(TAG, "getNetworkLicense collectLicenseInfo got error");
            return null;
        }

        Log.i(TAG, "getNetworkLicense collectLicenseInfo : " + info);

        Properties prop = new Properties();
        String packageName = null, publicKey = null;
        try {
            prop.load(new ByteArrayInputStream(info.getBytes()));
            // A key missing from the properties gives null here, and that null is put into the
            // request parameters as is.
            packageName = prop.getProperty("pkg");
            publicKey = prop.getProperty("me");
        } catch (IOException e) {
            Log.i(TAG, "getNetworkLicense collectLicenseInfo got IOException : " + e.getMessage());
            return null;
        }

        //获取证书
        HashMap<String, String> params = new HashMap<>();
        params.put("package_name", packageName);
        params.put("public_key", publicKey);
        // The platform value is fixed at 1 for every license request.
        params.put("platform",  "1");
        String topResult = TopHelper.callTopSync(context, "alibaba.security.green.liveness.getlicense", params);
        Log.i(TAG, "getNetworkLicense : " + topResult);

        try {
            if (topResult == null) {
                Log.i(TAG, "getNetworkLicense please check network");
                return null;
            }
            JSONObject jsonObject = new JSONObject(topResult);
            Boolean isError = jsonObject.getBoolean("error");
            if (isError) {
                Log.i(TAG, "getNetworkLicense getData JSONObject error");
                return null;
            }

            String license_data = jsonObject.getString("license_data");

            if (license_data != null) {
                return Base64.decode(license_data, Base64.DEFAULT);
            }

        } catch (JSONException e) {
            Log.i(TAG, "getNetworkLicense JSONException : " + e.getMessage());
        }

        return null;
    }

    /**
     * A null image or any exception from DESCoder gives null, which getImagePath treats as a
     * failed image.
     */
    private byte[] decryptImage(String key, byte[] image) {
        //使用key对图片数据进行DES解密
        byte[] des = null;
        if (image != null) {
            try {
                des = DESCoder.decrypt(image, DESCoder.initKey(key));
            } catch (Exception e) {
                Log.i(TAG, "decryptImage decrypt images got exception : " + e.getMessage());
            }
        }
        return des;
    }

    /**
     * 获取sdk版本号
     */
    public String getSdkVersion() {
        // Returns a fixed version string that no other method here uses.
        return "1.1.4";
    }
}
