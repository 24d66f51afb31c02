// Stand-in for the Baidu face SDK (face-platform, licensed, not served by any registry): the detection settings this app sets.
// Detection never runs without a licence (see FaceSDKManager), so nothing reads them.
package com.baidu.idl.face.platform;

import java.util.List;

public class FaceConfig {
    public void setMinFaceSize(int v) { }
    public void setNotFaceValue(float v) { }
    public void setBlurnessValue(float v) { }
    public void setBrightnessValue(float v) { }
    public void setOcclusionValue(float v) { }
    public void setHeadPitchValue(int v) { }
    public void setHeadYawValue(int v) { }
    public void setEyeClosedValue(float v) { }
    public void setCacheImageNum(int v) { }
    public void setOpenMask(boolean v) { }
    public void setMaskValue(float v) { }
    public void setLivenessTypeList(List<LivenessTypeEnum> v) { }
    public void setLivenessRandom(boolean v) { }
    public void setSound(boolean v) { }
    public void setScale(float v) { }
    public void setCropHeight(int v) { }
    public void setEnlargeRatio(float v) { }
    public void setSecType(int v) { }
}
