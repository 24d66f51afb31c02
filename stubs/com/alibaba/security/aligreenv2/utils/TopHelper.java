// Stand-in for the Alibaba Cloud Green face-verify helpers (aligreenv2.utils, not served by any registry): the licence/time service call.
// The licence service only serves licensed apps; here it always refuses, answering {"error":true,...}.
package com.alibaba.security.aligreenv2.utils;

import android.content.Context;

import java.util.HashMap;

public class TopHelper {
    public static String callTopSync(Context context, String method, HashMap<String, String> params) {
        return "{\"error\":true,\"message\":\"" + method + " refused: no licence for " + context.getPackageName() + "\"}";
    }
}
