/*
 * Filter group with a title and key, plus a list of option strings that starts empty rather than
 * null.
 */
package com.telvifen.oucedu.education.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MoreFilter implements Serializable {
    public String titleName;
    public String titleKey;
    public List<String> result = new ArrayList<>();
}
