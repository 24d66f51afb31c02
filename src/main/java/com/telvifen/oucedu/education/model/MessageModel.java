/*
 * Serializable message record; every field, isRead included, is a string rather than a typed
 * value.
 */
package com.telvifen.oucedu.education.model;

import java.io.Serializable;

public class MessageModel implements Serializable {
    public String id;
    public String content;
    public String time;
    public String isRead;
    public String title;
    public String type;
}
