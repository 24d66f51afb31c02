/*
 * Serializable holder of two strings, sname and type.
 */
package com.telvifen.oucedu.education.model;

import java.io.Serializable;

public class BindQQWechat implements Serializable {
    /**
     * type : 1
     */

    public String sname;
    public String type;
}
