/*
 * Serializable public-field holder for a type string, a content string, and isall and isfinish
 * flags.
 */
package com.telvifen.oucedu.education.ExamOnline.bean;

import java.io.Serializable;

public class Question implements Serializable {
    public String type;
    public String content;
    public boolean isall;
    public boolean isfinish;
}
