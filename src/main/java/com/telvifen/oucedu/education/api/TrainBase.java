/*
 * Envelope for train replies: code "1" marks success, as does "0" in BaseLoginAPI, and data
 * carries the payload.
 */
package com.telvifen.oucedu.education.api;

import java.io.Serializable;

public class TrainBase implements Serializable {

    public String code;
    public String msg;
    public String data;
}
