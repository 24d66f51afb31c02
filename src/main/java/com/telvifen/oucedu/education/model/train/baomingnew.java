/*
 * Serializable set of option lists, each a list of details entries with Code, Name and Type
 * strings; details is a non-static inner class, so each entry belongs to an outer instance.
 */
package com.telvifen.oucedu.education.model.train;

import java.io.Serializable;
import java.util.List;

public class baomingnew implements Serializable {

    public List<details> ZY;
    public List<details> ZZMM;
    public List<details> WHCD;
    public List<details> MZ;
    public List<details> ZJLX;
    public List<details> WYYZ;
    public List<details> XS;
    public List<details> CC;
    public List<details> PC;


    public class details implements Serializable {
        public String Code;
        public String Name;
        public String Type;
    }
}
