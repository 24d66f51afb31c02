// Stand-in for the Alibaba JAQ SecurityGuard SDK (licensed, not served by any registry): only the members this app calls.
// SecurityGuard starts only with the app's own licensed security image; none ships here, so it always refuses.
package com.alibaba.wireless.security.jaq;

import android.content.Context;

public class SecurityInit {
    public static void Initialize(Context context) throws JAQException {
        throw new JAQException(103, "no SecurityGuard licence for " + context.getPackageName());
    }
}
