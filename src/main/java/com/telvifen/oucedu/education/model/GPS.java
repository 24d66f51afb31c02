/*
 * Serializable coordinate pair; lat and lng are strings, so callers parse them before numeric use.
 */
package com.telvifen.oucedu.education.model;

import java.io.Serializable;

public class GPS implements Serializable{

    public String lat;
    public String lng;
}
