/*
 * Groups the option lists for a room filter: build areas, buildings, floors, room formats, units
 * and room statuses. Each list holds small serializable beans, except floors, which holds plain
 * strings. No list has an initializer, so each one is null until it is assigned.
 */
package com.telvifen.oucedu.education.model;

import java.io.Serializable;
import java.util.List;

public class NewRoomFilter implements Serializable {
    public List<BuildAreaListBean> buildAreaList;
    public List<BuildListBean> buildList;
    public List<String> floors;
    public List<RoomFormatListBean> roomFormatList;
    public List<UnitListBean> unitList;
    public List<WisdomparkRoomStatusBean> wisdompark_room_status;

    /**
     * The three key/value beans share one shape but are separate types, so each list keeps its own
     * element type. In the room-format sample, key is a short code ("1") and value its text
     * (一室一厅).
     */
    public static class BuildAreaListBean implements Serializable {
        /**
         * value : aaaaa
         * key : aaaaa
         */

        public String value;
        public String key;
    }

    public static class RoomFormatListBean implements Serializable {
        /**
         * value : 一室一厅
         * key : 1
         */

        public String value;
        public String key;
    }

    public static class WisdomparkRoomStatusBean implements Serializable {
        /**
         * value : 空置
         * key : 1
         */

        public String value;
        public String key;
    }

    /**
     * Unit entry with both row_id and id beside its code and name. The sample gives them the same
     * value (12), but they are separate fields.
     */
    public static class UnitListBean implements Serializable {
        /**
         * row_id : 12
         * id : 12
         * fdcunit_code : 1
         * fdcunit_name : 1
         */

        public String row_id;
        public String id;
        public String fdcunit_code;
        public String fdcunit_name;
    }

    /**
     * Building entry. In this sample row_id and id differ (2 and 3), so one cannot stand in for
     * the other.
     */
    public static class BuildListBean implements Serializable {

        /**
         * row_id : 2
         * id : 3
         * build_code : 2
         * build_name : 2
         */

        public String row_id;
        public String id;
        public String build_code;
        public String build_name;
    }
}
