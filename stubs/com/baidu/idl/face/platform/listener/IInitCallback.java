// Stand-in for the Baidu face SDK (face-platform, licensed, not served by any registry): the licence/initialisation result.
package com.baidu.idl.face.platform.listener;

public interface IInitCallback {
    void initSuccess();

    void initFailure(int errCode, String errMsg);
}
