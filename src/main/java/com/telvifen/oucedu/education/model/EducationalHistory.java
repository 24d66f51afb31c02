/*
 * Serializable schooling entry whose dates, type and school name are all kept as strings.
 */
package com.telvifen.oucedu.education.model;

import java.io.Serializable;

public class EducationalHistory implements Serializable {

    /**
     * EndDate : 2019-06-08
     * EducationalType : 本科
     * SchoolName : 托尔斯泰时代
     * StartDate : 2019-06-08
     */

    public String EndDate;
    public String EducationalType;
    public String SchoolName;
    public String StartDate;
}
