/*
 * Serializable holder of four public strings for one summary entry, with no methods.
 */
package com.telvifen.oucedu.education.model.train;

import java.io.Serializable;

public class MySummaryInfo implements Serializable {
    public String s_id;
    public String content;
    public String name;

    public String id;
}
