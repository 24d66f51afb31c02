/*
 * Update notice holding a Value string, an updateUrl and an int IsForce flag.
 */
package com.telvifen.oucedu.education.model;

import java.io.Serializable;

public class Update implements Serializable {
    public String Value;
    public String updateUrl;
    public int IsForce;
}
