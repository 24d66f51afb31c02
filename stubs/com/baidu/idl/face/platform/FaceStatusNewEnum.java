// Stand-in for the Baidu face SDK (face-platform, licensed, not served by any registry): the detection states this app checks.
package com.baidu.idl.face.platform;

public enum FaceStatusNewEnum {
    OK, DetectRemindCodeTimeout
}
