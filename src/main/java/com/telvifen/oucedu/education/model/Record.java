/*
 * Models one study record (grade, study mode, major, teach site, level) together with its list of
 * charge entries. Both the record and each ChargeRecordBean carry a boolean isVisiable flag, false
 * by default, read and written through isVisiable() and setVisiable(). Because the flag field is
 * public, it can also be set directly. Amounts and codes are kept as strings, so any arithmetic or
 * comparison must parse them first, e.g. ActualAmount "5678.00".
 */
package com.telvifen.oucedu.education.model;

import java.io.Serializable;
import java.util.List;

public class Record implements Serializable {

    /**
     * Grade : 2017
     * StudyMode : 远程教育
     * Magor : 行政管理（专升本）行政管理（专升本）
     * TeachSite : 开大-太原教学点
     * StudyHierarchy : 本科
     * ChargeRecord : [{"TeachSite":"开大-太原教学点","DiscountAmount":"0.00","StudyHierarchy":"本科","IsInvouiceName":"开具发票","ChargeTime":"2017-03","IsInvouice":"1","SapplementaryAmount":"0.00","Magor":"行政管理（专升本）","ActualAmount":"5678.00","yhStatusName":"已缴费","status":"1","InvouiceCode":"62960e35-7f75-4ecb-996b-da1bfdac85c7","ChargeYear":"2017年上","statusName":"","yhStatus":"1","ChargeableAmount":"5678.00","Grade":"2017","StudyMode":"远程教育"},{"TeachSite":"开大-太原教学点","DiscountAmount":"0.00","StudyHierarchy":"本科","IsInvouiceName":"开具发票","ChargeTime":"2017年下半年","IsInvouice":"1","SapplementaryAmount":"0.00","Magor":"行政管理（专升本）","ActualAmount":"5432.00","yhStatusName":"已缴费","status":"1","InvouiceCode":"62960e35-7f75-4ecb-996b-da1bfdac85c7","ChargeYear":"2017年下","statusName":"","yhStatus":"1","ChargeableAmount":"5432.00","Grade":"2017","StudyMode":"远程教育"}]
     */

    public String Grade;
    public String StudyMode;
    public String Magor;
    public String TeachSite;
    public String StudyHierarchy;
    /**
     * Has no initializer, so it is null until assigned, and code that iterates it needs a null
     * check.
     */
    public List<ChargeRecordBean> ChargeRecord;

    /**
     * The getter and the public field read the same value, so setting either one is seen by both.
     */
    public boolean isVisiable() {
        return isVisiable;
    }

    public void setVisiable(boolean visiable) {
        isVisiable = visiable;
    }

    /**
     * Defaults to false. It is a per-instance flag held beside the record data and does not appear
     * in the sample fields.
     */
    public boolean isVisiable = false;

    /**
     * One charge entry. All amounts are strings such as "5678.00" and "0.00", and the class does
     * no parsing, so any totals must be converted before arithmetic.
     */
    public static class ChargeRecordBean implements Serializable{
        /**
         * TeachSite : 开大-太原教学点
         * DiscountAmount : 0.00
         * StudyHierarchy : 本科
         * IsInvouiceName : 开具发票
         * ChargeTime : 2017-03
         * IsInvouice : 1
         * SapplementaryAmount : 0.00
         * Magor : 行政管理（专升本）
         * ActualAmount : 5678.00
         * yhStatusName : 已缴费
         * status : 1
         * InvouiceCode : 62960e35-7f75-4ecb-996b-da1bfdac85c7
         * ChargeYear : 2017年上
         * statusName :
         * yhStatus : 1
         * ChargeableAmount : 5678.00
         * Grade : 2017
         * StudyMode : 远程教育
         */

        public String TeachSite;
        public String DiscountAmount;
        public String StudyHierarchy;
        public String IsInvouiceName;
        /**
         * ChargeTime has mixed forms within the sample ("2017-03" and "2017年下半年"), so it cannot be
         * parsed with a single date pattern without checking.
         */
        public String ChargeTime;
        /**
         * IsInvouice holds a code with IsInvouiceName as its text, e.g. "1" beside 开具发票 in the
         * sample.
         */
        public String IsInvouice;
        public String SapplementaryAmount;
        public String Magor;
        public String ActualAmount;
        public String yhStatusName;
        /**
         * status and statusName, like yhStatus and yhStatusName, pair a code with its text. The
         * sample has status "1" with an empty statusName, so the text may be blank even when the
         * code is set.
         */
        public String status;
        public String InvouiceCode;
        public String ChargeYear;
        public String statusName;
        public String yhStatus;
        public String ChargeableAmount;
        public String Grade;
        public String StudyMode;


        public boolean isVisiable() {
            return isVisiable;
        }

        public void setVisiable(boolean visiable) {
            isVisiable = visiable;
        }

        /**
         * Each charge entry has its own flag, independent of the parent record's isVisiable.
         */
        public boolean isVisiable = false;

    }
}
