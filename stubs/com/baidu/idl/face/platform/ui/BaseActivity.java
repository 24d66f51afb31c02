// Stand-in for the Baidu face SDK UI module (faceplatform-ui, licensed, not served by any registry): the base of its screens.
package com.baidu.idl.face.platform.ui;

import android.app.Activity;

public class BaseActivity extends Activity {
}
