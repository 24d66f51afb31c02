/*
 * Serializable bundle of live listing filters and banners, shaped like Elite but with its own
 * nested types, so Elite's beans cannot be placed in these lists. All three lists start as empty
 * ArrayLists, so iteration needs no null check.
 */
package com.telvifen.oucedu.education.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class LiveInfilter implements Serializable {
    public List<ImgBean> Img = new ArrayList<>();
    public List<LiveTypeBean> LiveType = new ArrayList<>();
    public List<LiveSortTypeBean> LiveSortType = new ArrayList<>();

    /**
     * isselected starts false and is not a sample key; in the sample, key "1" pairs with value
     * "升序".
     */
    public static class LiveSortTypeBean implements Serializable {
        /**
         * key : 1
         * value : 升序
         */
        public boolean isselected = false;
        public String key;
        public String value;
    }

    public static class LiveTypeBean implements Serializable{
        /**
         * key : 0
         * value : 公共基础课
         */
        public boolean isselected = false;
        public String key;
        public String value;
    }

    public static class ImgBean implements Serializable {
        /**
         * imgUrl : /EduPortal/Upload/Pic/CoursesBanner/35c644b7-4d86-4ab1-a494-8dc046f69a5d.jpg
         * webUrl : http://www.baidu.com
         */

        public String imgUrl;
        public String webUrl;
    }
}
