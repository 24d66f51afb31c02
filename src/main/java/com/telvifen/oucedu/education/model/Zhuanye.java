/*
 * Serializable pair of a Name string and a Code string for one entry.
 */
package com.telvifen.oucedu.education.model;

import java.io.Serializable;

public class Zhuanye implements Serializable {
     public String Name;
     public String Code;
}
