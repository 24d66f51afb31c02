/*
 * Flat serializable record of one member entry: ids, names, icon URL, plate and modular links,
 * creation and update stamps, all kept as strings.
 */
package com.telvifen.oucedu.education.model;

import java.io.Serializable;

public class Member implements Serializable {

    public String id;
    public String userId;
    public String userName;
    public String realName;
    public String iconUrl;
    public String plateId;
    public String plateName;
    public String updateBy;
    public String updateTime;
    public String createBy;
    public String createTime;
    public String deviceCode;
    public String modularName;
    public String modularUrl;
    public String fristCase;

    /**
     * The only non-string field; it defaults to false, so every new entry starts unchecked.
     */
    public boolean ischecked;
}
