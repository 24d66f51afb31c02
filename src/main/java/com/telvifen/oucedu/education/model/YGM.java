/*
 * Serializable record of pici, type, OldZDName, OldZDcode and NewZD_Str, all strings.
 */
package com.telvifen.oucedu.education.model;

import java.io.Serializable;

public class YGM implements Serializable {
     public String pici;
     public String type;
     public String OldZDName;
     public String OldZDcode;
     public String NewZD_Str;
}
