/*
 * Status record holding ID, StatusStr, MessageXG, YBM and IsUpdate, all as strings.
 */
package com.telvifen.oucedu.education.model;

import java.io.Serializable;

public class YuBaomingStatus implements Serializable {

    public String ID;
    public String StatusStr;
    public String MessageXG;
    public String YBM;//预报名id
    public String IsUpdate;
}
