package com.alibaba.security.aligreenv2;

import com.alibaba.security.aligreenv2.model.FaceResult;

/**
 * <p>业务接口，定义结果回调</p>
 *
 */
public interface FaceImageResultCallback {

    /**
     * 标识活体检测完成后，对应信息回传
     *
     * @param result 活体检测结果
     */
    void onFinish(FaceResult result);
}
