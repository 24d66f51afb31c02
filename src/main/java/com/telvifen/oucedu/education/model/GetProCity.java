/*
 * One province entry for a picker: implementing IPickerViewData lets the contrarywind picker show
 * it through getPickerViewText, which returns Name. Fields are private and reached through getters
 * and setters; the city list is held in cityList but exposed as getData and setData. Names and
 * codes stay strings.
 */
package com.telvifen.oucedu.education.model;

import com.contrarywind.interfaces.IPickerViewData;

import java.io.Serializable;
import java.util.List;

public class GetProCity implements IPickerViewData,Serializable {

    /**
     * Name : 山东省
     * Code : 3700000000
     * data : [{"Name":"滨州市","Code":"3716000000"},{"Name":"东营市","Code":"3705000000"},{"Name":"德州市","Code":"3714000000"},{"Name":"济南市","Code":"3701000000"},{"Name":"济宁市","Code":"3708000000"},{"Name":"莱芜市","Code":"3712000000"},{"Name":"聊城市","Code":"3715000000"},{"Name":"临沂市","Code":"3713000000"},{"Name":"青岛市","Code":"3702000000"},{"Name":"日照市","Code":"3711000000"},{"Name":"泰安市","Code":"3709000000"},{"Name":"威海市","Code":"3710000000"},{"Name":"潍坊市","Code":"3707000000"},{"Name":"烟台市","Code":"3706000000"},{"Name":"枣庄市","Code":"3704000000"},{"Name":"淄博市","Code":"3703000000"}]
     */


    private String Name;
    private String Code;
    private List<City> cityList;

    public String getCode() {
        return Code;
    }

    public void setCode(String Code) {
        this.Code = Code;
    }

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    /**
     * Returns the list itself, so changes the caller makes to it show up in this object.
     */
    public List<City> getData() {
        return cityList;
    }

    public void setData(List<City> cityList) {
        this.cityList = cityList;
    }

    /**
     * City does not implement IPickerViewData and so has no getPickerViewText of its own.
     */
    public static class City implements Serializable{
        /**
         * Name : 滨州市
         * Code : 3716000000
         */

        private String Name;
        private String Code;

        public String getCode() {
            return Code;
        }

        public void setCode(String Code) {
            this.Code = Code;
        }

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }
    }

    @Override
    public String getPickerViewText() {
        return Name;
    }
}
