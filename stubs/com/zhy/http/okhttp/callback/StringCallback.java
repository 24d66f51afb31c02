// Stand-in for the okhttputils library by hongyang (not served by any registry): only the members this app calls.
package com.zhy.http.okhttp.callback;

import okhttp3.Call;

public abstract class StringCallback {
    public abstract void onError(Call call, Exception e);

    public abstract void onResponse(String response);
}
