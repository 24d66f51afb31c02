/*
 * Holds one configuration item whose Value entries each carry a list of content strings wrapped in
 * Val beans.
 */
package com.telvifen.oucedu.education.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Tongzhi implements Serializable {

    /**
     * id : 42d4efd0-9d72-4530-a081-7933f4cb169d
     * AllocationType : startup
     * AllocationItem : 站内信
     */

    public String id;
    public String AllocationType;
    public String AllocationItem;
    /**
     * Value and each content list start empty, so a fresh instance has no null lists, and a loop
     * over them simply runs zero times.
     */
    public List<ValueBean> Value=new ArrayList<>();

    public static class ValueBean implements Serializable{
        public List<ContentBean> content=new ArrayList<>();

        public static class ContentBean implements Serializable {
            public String Val;
        }
    }
}
