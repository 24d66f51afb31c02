/*
 * Serializable version-check record: current and minimum version codes, an int force-update flag,
 * a name, tips, two URLs and a list of remark lines.
 */
package com.telvifen.oucedu.education.model;

import java.io.Serializable;
import java.util.List;

public class APPVersion implements Serializable {
    public int version_code_android;
    public int version_code_min_android;
    public int force_update_android;
    public String version_name_android;
    public String version_tips_android;
    public String market_url_android;
    public String update_url_android;
    public List<String> version_remark_android;
}
