/*
 * Serializable record with an id, a CreateDatetime string, and ZDName and ZYName strings.
 */
package com.telvifen.oucedu.education.model;

import java.io.Serializable;

//id":"主键",
//        "CreateDatetime":"报名时间", ZDName，ZYName
public class MyBaoMing implements Serializable {
    public String id;
    public String CreateDatetime;
    public String ZDName;
     public String ZYName;
}
