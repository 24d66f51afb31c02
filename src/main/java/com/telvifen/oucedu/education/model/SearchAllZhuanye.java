/*
 * Search result for one major: a Name string and its Code string.
 */
package com.telvifen.oucedu.education.model;

import java.io.Serializable;

public class SearchAllZhuanye implements Serializable {

    /**
     * Name : 法学（与英语复合型人才培养）（忠县分校）
     * Code : 001015044
     */

    public String Name;
    public String Code;
}
