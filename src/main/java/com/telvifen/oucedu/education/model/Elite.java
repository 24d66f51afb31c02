/*
 * Serializable bundle of filter options and banners: a sort-type list, a course-type list, an
 * image list and a Magor list, each null until assigned. The three option beans pair a key and
 * value with an isselected flag that starts false and is not a key in their samples.
 */
package com.telvifen.oucedu.education.model;

import java.io.Serializable;
import java.util.List;

public class Elite implements Serializable{
    public List<CourseSortTypeBean> CourseSortType;
    public List<CourseTypeBean> CourseType;
    public List<ImgBean> Img;
    public List<MagorBean> Magor;

    /**
     * Sample pair: key "1" with value "升序"; the key is a string even when it holds digits.
     */
    public static class CourseSortTypeBean implements Serializable{
        /**
         * key : 1
         * value : 升序
         */
        public boolean isselected = false;
        public String key;
        public String value;
    }

    /**
     * Adds fristCase to the key/value pair, a single letter in its sample.
     */
    public static class MagorBean implements Serializable {
        /**
         * key : 222
         * value : 国贸
         * fristCase : G
         */
        public boolean isselected = false;
        public String key;
        public String value;
        public String fristCase;
    }

    public static class CourseTypeBean implements Serializable {
        /**
         * key : 0
         * value : 公共基础课
         */
        public boolean isselected = false;
        public String key;
        public String value;
    }

    /**
     * imgUrl in the sample is a relative path with no host part.
     */
    public static class ImgBean implements Serializable {
        /**
         * imgUrl : /EduPortal/Upload/Pic/CoursesBanner/35c644b7-4d86-4ab1-a494-8dc046f69a5d.jpg
         * webUrl : http://www.baidu.com
         */

        public String imgUrl;
        public String webUrl;
    }
}
