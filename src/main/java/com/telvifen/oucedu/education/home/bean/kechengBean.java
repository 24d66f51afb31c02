/*
 * Holds one course code as a single public string field.
 */
package com.telvifen.oucedu.education.home.bean;

public class kechengBean {

    public String CouserCode;
}
