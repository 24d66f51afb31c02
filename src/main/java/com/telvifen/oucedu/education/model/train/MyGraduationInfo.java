/*
 * Serializable record of public string fields describing one graduation entry; it carries no
 * logic.
 */
package com.telvifen.oucedu.education.model.train;

import java.io.Serializable;

public class MyGraduationInfo implements Serializable {
    public String name;

    public String picture;
    public String id;
    public String cat_name;
    public String class_hour;
}
