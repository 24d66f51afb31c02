/*
 * Serializable menu entry pairing an area and a code with a Name string.
 */
package com.telvifen.oucedu.education.model;

import java.io.Serializable;

public class MineMenu implements Serializable {
    public String area;
    public String code;
    public String Name;
}
