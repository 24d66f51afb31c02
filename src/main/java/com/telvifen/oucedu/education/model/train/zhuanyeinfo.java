/*
 * Serializable pair of public strings, Code and Name, with no logic.
 */
package com.telvifen.oucedu.education.model.train;

import java.io.Serializable;

public class zhuanyeinfo implements Serializable {

    public String Code;
    public String Name;
}
