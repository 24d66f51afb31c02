package com.telvifen.oucedu.education.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Most coded values come with a matching Name field holding their label, e.g. Gender 2 with
 * GenderName 女, or StudyMode 040 with StudyModeName 远程教育. All values are text, EnterScore
 * included.
 */
public class StudentInfo implements Serializable {

    /**
     * ID : 945335ec-0aa5-4dd0-832b-4c0c99a15d72
     * AuthState :
     * BatchNum :
     * Birthday :
     * CandidatesNum :
     * CommunicationAdd :
     * CredentialNum :
     * CredentialType : 110
     * Email :
     * EnterScore : 0
     * Gender : 2
     * GenderName : 女
     * GraduationCondSet :
     * HomePhone :
     * Magor : 019001000
     * MagorName : 室内设计
     * Nation : 01
     * NationName : 汉族
     * NativePlace :
     * PoliticalStatus : 01
     * PoliticalStatusName : 中共党员
     * State : 1
     * StudentCardCode : U32
     * StudyHierarchy : 012
     * StudyHierarchyName : 专升本
     * StudyMode : 040
     * StudyModeName : 远程教育
     * TeachSite : 019001000
     * WorkAddress :
     * WorkPhone :
     * CredentialTypeName : 居民身份证
     * ZYFLName : 素质教育
     * ZYFL : 010002001
     */

    public String ID;
    public String AuthState;
    public String BatchNum;
    public String Birthday;
    public String CandidatesNum;
    /**
     * CellPhone, StudentName and TeachSiteName are not in the sample and stay null when the input
     * omits them.
     */
    public String CellPhone;
    public String CommunicationAdd;
    public String CredentialNum;
    public String CredentialType;
    public String Email;
    public String EnterScore;
    public String Gender;
    public String GenderName;
    public String GraduationCondSet;
    public String HomePhone;
    public String Magor;
    public String MagorName;
    public String Nation;
    public String NationName;
    public String NativePlace;
    public String PoliticalStatus;
    public String PoliticalStatusName;
    public String State;
    public String StudentCardCode;
    public String StudentName;
    public String StudyHierarchy;
    public String StudyHierarchyName;
    public String StudyMode;
    public String StudyModeName;
    public String TeachSite;
    public String TeachSiteName;
    public String WorkAddress;
    public String WorkPhone;
    public String CredentialTypeName;
    public String ZYFLName;
    public String ZYFL;

    /**
     * Starts as an empty list. Each Mytype holds only code and code1.
     */
    public List<Mytype> ZYFLType= new ArrayList<>();

    public static class Mytype implements Serializable{
        public  String code;
        public  String code1;
    }
}
