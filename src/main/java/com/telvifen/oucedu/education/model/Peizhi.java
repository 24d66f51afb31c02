/*
 * Holds one configuration item: its id, AllocationType and AllocationItem, plus a Value list. Each
 * ValueBean in that list carries lists of id, img, url, name and count entries. Every element of
 * those lists wraps a single Val string.
 */
package com.telvifen.oucedu.education.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 功能: 首页轮播图配置
 */

public class Peizhi implements Serializable {
    /**
     * Has no initializer, so it is null until assigned, unlike the lists inside ValueBean.
     */
    public List<ValueBean> Value;
    public String id;
    public String AllocationType;
    public String AllocationItem;

    /**
     * Every inner list is created empty here, so a fresh instance has empty lists rather than null
     * ones.
     */
    public static class ValueBean  implements Serializable{

        public List<IdBean> id = new ArrayList<>();
        public List<ImgBean> img = new ArrayList<>();
        public List<UrlBean> url = new ArrayList<>();
        public List<UrlBean> name = new ArrayList<>();

        public List<CountBean> count = new ArrayList<>();

        /**
         * Each wrapper holds one Val string. The samples show an id as a GUID-style string and a
         * url as a relative path with a query string.
         */
        public static class IdBean implements Serializable{
            /**
             * Val : 66676f8c-2a59-4aa8-9619-82c6384aad5f
             */
            public String Val;
        }

        public static class ImgBean implements Serializable {
            public String Val;
        }
        public static class UrlBean implements Serializable {
            /**
             * Val : /education/peizhi/xuanxiu.html?kch=090001016&id=08042e88-2f0f-4f37-b4c4-d65e1bfc3571
             */

            public String Val;
        }
        public static class NameBean implements Serializable {
            /**
             * Val : 手机专业技术
             */

            public String Val;
        }
        public static class CountBean implements Serializable{
            public String Val;
        }
    }
}
