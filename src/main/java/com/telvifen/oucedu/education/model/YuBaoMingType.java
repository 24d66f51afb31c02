/*
 * Option with Code, Type and Name strings. In the sample comment, Code and Name hold the same
 * text.
 */
package com.telvifen.oucedu.education.model;

import java.io.Serializable;

public class YuBaoMingType implements Serializable {
    //"Code":"学历",
    //"Type":"01",
    //"Name":"学历"
    public String Code;
    public String Type;
    public String Name;
}
