// Stand-in for the top.onehundred.ppapi library (not served by any registry): only the members this app calls.
package top.onehundred.ppapi;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Base of the app's API classes. URL = host + getUrl() (host from getHostname(), or getTrainHostname()
 * when the call passes "train"), parameters from putInputs()/putParam():
 * GET sends them as a query, POST as a form (multipart when one is a File). The request runs on
 * OkHttp's threads; the body then goes, on the main thread, through the matching filter hook,
 * parseOutput and the listener. A null filter result ends the call (the filter reported it).
 */
public abstract class PPAPI {
    /** System property: when set (e.g. "http://127.0.0.1:8080"), every http(s) URL goes to that address. */
    public static final String HOST_PROPERTY = "ppapi.host";

    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final AtomicInteger PENDING = new AtomicInteger();

    private final Context context;
    private final Map<String, Object> params = new LinkedHashMap<>();
    private APIListener listener;
    private Call call;
    private volatile boolean canceled;

    public PPAPI(Context context) {
        this.context = context;
    }

    /**
     * Replaces scheme, host and port of an http(s) URL with the value of the ppapi.host property,
     * keeping path and query. Unset property, or another scheme: the URL is returned unchanged.
     */
    public static String rewriteHost(String url) {
        String host = System.getProperty(HOST_PROPERTY);
        if (host == null || host.isEmpty() || url == null || !url.matches("(?i)https?://.*")) return url;
        return host + url.replaceFirst("(?i)https?://[^/?#]*", "");
    }

    /** Requests sent whose result has not yet been handled on the main thread (for tests). */
    public static int pendingRequests() {
        return PENDING.get();
    }

    public Context getContext() {
        return context;
    }

    public abstract String getUrl();

    public abstract String getHostname();

    public abstract String getTestHostname();

    public abstract String getTrainHostname();

    protected abstract void putInputs() throws Exception;

    protected abstract void parseOutput(String output) throws Exception;

    protected abstract String filterOutput(String output) throws Exception;

    protected abstract String filterTrainOutput(String output) throws Exception;

    protected abstract String filterTestOutput(String output) throws Exception;

    public void putParam(String key, Object value) {
        params.put(key, value);
    }

    public void doGet(APIListener listener) {
        send(listener, null, false);
    }

    public void doGet(APIListener listener, String type) {
        send(listener, type, false);
    }

    public void doPost(APIListener listener) {
        send(listener, null, true);
    }

    public void doPost(APIListener listener, String type) {
        send(listener, type, true);
    }

    public void cancel() {
        canceled = true;
        if (call != null) call.cancel();
    }

    protected void onFail(int code, String message) {
        if (!canceled) listener.onFail(code, message);
    }

    private void send(APIListener l, final String type, boolean post) {
        listener = l;
        canceled = false;
        PENDING.incrementAndGet();
        Request request;
        try {
            params.clear();
            putInputs();
            String url = rewriteHost(("train".equals(type) ? getTrainHostname() : getHostname()) + getUrl());
            request = post ? postRequest(url) : getRequest(url);
        } catch (final Exception e) {
            fail(-1, "请求参数错误: " + e.getMessage());
            return;
        }
        call = CLIENT.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call c, IOException e) {
                fail(-1, "网络请求失败");
            }

            @Override
            public void onResponse(Call c, Response response) {
                final int code = response.code();
                final String body;
                try {
                    body = response.body().string();
                } catch (IOException e) {
                    fail(-1, "网络请求失败");
                    return;
                } finally {
                    response.close();
                }
                if (code < 200 || code >= 300) {
                    fail(code, "服务器错误 " + code);
                    return;
                }
                post(new Runnable() {
                    @Override
                    public void run() {
                        deliver(type, body);
                    }
                });
            }
        });
    }

    private void fail(final int code, final String message) {
        post(new Runnable() {
            @Override
            public void run() {
                onFail(code, message);
            }
        });
    }

    private void post(final Runnable r) {
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                try {
                    if (!canceled) r.run();
                } finally {
                    PENDING.decrementAndGet();
                }
            }
        });
    }

    private void deliver(String type, String body) {
        String out;
        try {
            out = "train".equals(type) ? filterTrainOutput(body) : filterOutput(body);
            if (out == null) return;
            parseOutput(out);
        } catch (Exception e) {
            onFail(500, "数据解析异常");
            return;
        }
        listener.onSuccess(out);
    }

    private Request getRequest(String url) {
        HttpUrl.Builder b = HttpUrl.get(url).newBuilder();
        for (Map.Entry<String, Object> e : params.entrySet()) {
            if (e.getValue() != null) b.addQueryParameter(e.getKey(), String.valueOf(e.getValue()));
        }
        return new Request.Builder().url(b.build()).get().build();
    }

    private Request postRequest(String url) {
        boolean multipart = false;
        for (Object v : params.values()) multipart |= v instanceof File;
        RequestBody body;
        if (multipart) {
            MultipartBody.Builder b = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Map.Entry<String, Object> e : params.entrySet()) {
                Object v = e.getValue();
                if (v instanceof File) {
                    File f = (File) v;
                    b.addFormDataPart(e.getKey(), f.getName(), RequestBody.create(MediaType.parse("application/octet-stream"), f));
                } else if (v != null) {
                    b.addFormDataPart(e.getKey(), String.valueOf(v));
                }
            }
            body = b.build();
        } else {
            FormBody.Builder b = new FormBody.Builder();
            for (Map.Entry<String, Object> e : params.entrySet()) {
                if (e.getValue() != null) b.add(e.getKey(), String.valueOf(e.getValue()));
            }
            body = b.build();
        }
        return new Request.Builder().url(url).post(body).build();
    }
}
