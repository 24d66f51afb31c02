/*
 * Serializable search keyword entry; sort, searchCount and content are all strings, so the count
 * needs parsing before arithmetic.
 */
package com.telvifen.oucedu.education.model;

import java.io.Serializable;

public class GetKeyWords implements Serializable{
    /**
     * sort : 10
     * searchCount : 37
     * content : 管理学
     */

    public String sort;
    public String searchCount;
    public String content;
}
