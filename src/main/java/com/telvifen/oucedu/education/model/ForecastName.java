/*
 * Serializable record with a ZDName string, an int id and a creation time kept as a string.
 */
package com.telvifen.oucedu.education.model;

import java.io.Serializable;

public class ForecastName implements Serializable {
    public String ZDName;
    public int id;
    public String CreateDatetime;
}
