/*
 * Envelope filled by fastjson: Status "1" marks success, and Data carries the payload.
 */
package com.telvifen.oucedu.education.api;

import java.io.Serializable;

public class ReBase implements Serializable{
    public String Data;
    public String Message;
    public String Status;
}
