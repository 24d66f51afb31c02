/*
 * Groups training sessions by date: list holds one ListBean per date, and each ListBean holds that
 * date's session entries.
 */
package com.telvifen.oucedu.education.model;

import java.io.Serializable;
import java.util.List;

public class TrainCourse implements Serializable {

    /**
     * date : 09-28
     * data : [{"type":"学历","address":"","end_time":"18:59","teacher":"","begin_date":"2018-08-14","begin_time":"","name":"中华文化与传承之旅1231231","end_date":"2018-08-14","id":"2b75cf03-24bb-4dd4-9c47-3d6bac152bde","course_time_id":"222"}]
     */

    public List<ListBean> list;

    public static class ListBean implements Serializable{
        /**
         * The sample date "09-28" carries only month and day, so the year is not part of this
         * field.
         */
        public String date;
        /**
         * Has no initializer, so it is null until assigned, and so is the top-level list.
         */
        public List<DataBean> data;

        /**
         * One session whose times are strings that may be empty (begin_time is "" in the sample).
         * username and course_time are extra fields that the sample lacks.
         */
        public static class DataBean implements Serializable{
            /**
             * type : 学历
             * address :
             * end_time : 18:59
             * teacher :
             * begin_date : 2018-08-14
             * begin_time :
             * name : 中华文化与传承之旅1231231
             * end_date : 2018-08-14
             * id : 2b75cf03-24bb-4dd4-9c47-3d6bac152bde
             * course_time_id : 222
             */

            public String type;
            public String address;
            public String end_time;
            public String teacher;
            public String begin_date;
            public String begin_time;
            public String name;
            public String end_date;
            public String id;
            public String username;
            public String course_time_id;
            public String course_time;
        }
    }
}
