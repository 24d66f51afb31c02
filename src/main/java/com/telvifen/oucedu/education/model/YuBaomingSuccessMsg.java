/*
 * Wraps a single string, MessageBM, in a serializable object.
 */
package com.telvifen.oucedu.education.model;

import java.io.Serializable;

public class YuBaomingSuccessMsg implements Serializable {
    public String MessageBM;//报名成功信息
}
