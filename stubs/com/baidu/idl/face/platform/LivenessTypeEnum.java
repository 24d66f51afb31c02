// Stand-in for the Baidu face SDK (face-platform, licensed, not served by any registry): the liveness actions this app asks for.
package com.baidu.idl.face.platform;

public enum LivenessTypeEnum {
    Eye, Mouth, HeadRight, HeadLeft, HeadUp, HeadDown, HeadLeftOrRight
}
