/*
 * Serializable set of three boolean flags, all false by default.
 */
package com.telvifen.oucedu.education.model;

import java.io.Serializable;

public class Education implements Serializable{
    public boolean chuzhong;
    public boolean gaozhong;
    public boolean daxue;
}
