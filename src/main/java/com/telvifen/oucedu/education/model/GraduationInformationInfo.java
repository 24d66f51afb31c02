/*
 * Holds one student's graduation and degree record as 40 string fields and can cross activity or
 * process boundaries either through Java serialization or as an Android Parcel. The parcel path is
 * hand-written: the Parcel constructor reads the fields back in exactly the order writeToParcel
 * writes them, and CREATOR is the entry point Android uses to rebuild an instance. Most statuses
 * come as a code field plus a matching Name field, with the codes listed in the comment block
 * below.
 */
package com.telvifen.oucedu.education.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class GraduationInformationInfo implements Parcelable, Serializable {
    /**
     * Android looks up this field by the name CREATOR when unparcelling; renaming it or dropping
     * static final stops instances being read from a Parcel.
     */
    public static final Creator<GraduationInformationInfo> CREATOR = new Creator<GraduationInformationInfo>() {
        @Override
        public GraduationInformationInfo createFromParcel(Parcel in) {
            return new GraduationInformationInfo(in);
        }

        @Override
        public GraduationInformationInfo[] newArray(int size) {
            // Returns an array of the requested size with every slot null.
            return new GraduationInformationInfo[size];
        }
    };
    /**
     * StudentName : 姓名
     * StudentCardCode : 准考证号
     * CandidatesNum : 考生号
     * CredentialNum : 证件号
     * TeachSite : 教学点
     * TeachSiteName : 教学点名称
     * Magor : 专业代码
     * MagorName : 专业名称
     * StudyHierarchy : 学习层次
     * StudyHierarchyName : 学习层次名称
     * StudyMode : 学习形式
     * StudyModeName : 学习形式名称
     * DiplomaStatus : 毕业证书状态 0：未知，1：已领取，2：寄回中，3：处理中
     * DiplomaStatusName : 毕业证书状态名称 0：未知，1：已领取，2：寄回中，3：处理中
     * SchoolStatus : 学籍 0：未生效，1：在校，2：毕业，3：肄业
     * SchoolStatusName : 学籍名称 0：未生效，1：在校，2：毕业，3：肄业
     * ScoreStatus : 成绩单状态 1：可以打印
     * ScoreStatusName : 成绩单状态名称 1：可以打印
     * ChargeStatus : 收费状态 0：未收费，1：已收费
     * ChargeStatusName : 收费状态名称 0：未收费，1：已收费
     * GraduationStatus : 毕业情况 0：无此信息，1：符合毕业条件
     * GraduationStatusName : 毕业情况名称 0：无此信息，1：符合毕业条件
     * GraduationOperatorName : 毕业资格审核人
     * GraduationTime : 毕业资格介绍时间
     * GraduationCode : 毕业证号
     * GraduationDate : 毕业日期
     * DegreeScoreStatus : 学位记录状态 0：更新，1：审核中，2：审核通过
     * DegreeScoreStatusName : 学位记录状态名称 0：更新，1：审核中，2：审核通过
     * DegreeStatus : 学位证书状态 0：生成证书条件未知，1：生成证书,2：已领取
     * DegreeStatusName : 学位证书状态名称 0：生成证书条件未知，1：生成证书,2：已领取
     * DegreeCode : 学位证书代码
     * DegreeDate : 学位证书日期
     * Gender : 性别 0：未知，1：男，2：女
     * GenderName : 性别名称 0：未知，1：男，2：女
     * LengthOfSchool : 学制
     * SchoolDate : 入学日期
     * LicenseNumber : 学生证号
     * DegreeType : 学位类型  0 : 学士 1 : 硕士 2 : 未设定
     * DegreeTypeName : 学位类型名称 0 : 学士 1 : 硕士 2 : 未设定
     * CCName : 层次名称
     */

    public String StudentName;
    public String StudentCardCode;
    public String CandidatesNum;
    public String CredentialNum;
    public String TeachSite;
    public String TeachSiteName;
    public String Magor;
    public String MagorName;
    public String StudyHierarchy;
    public String StudyHierarchyName;
    public String StudyMode;
    public String StudyModeName;
    /**
     * A status is stored twice: the code as a string, e.g. "1", and its label in the Name field
     * that follows.
     */
    public String DiplomaStatus;
    public String DiplomaStatusName;
    public String SchoolStatus;
    public String SchoolStatusName;
    public String ScoreStatus;
    public String ScoreStatusName;
    public String ChargeStatus;
    public String ChargeStatusName;
    public String GraduationStatus;
    public String GraduationStatusName;
    public String GraduationOperatorName;
    public String GraduationTime;
    public String GraduationCode;
    public String GraduationDate;
    public String DegreeScoreStatus;
    public String DegreeScoreStatusName;
    public String DegreeStatus;
    public String DegreeStatusName;
    public String DegreeCode;
    public String DegreeDate;
    public String Gender;
    public String GenderName;
    public String LengthOfSchool;
    public String SchoolDate;
    public String LicenseNumber;
    public String DegreeType;
    public String DegreeTypeName;
    public String CCName;

    /**
     * Leaves every field null; needed because declaring the Parcel constructor removes the
     * implicit no-arg one.
     */
    public GraduationInformationInfo() {
    }

    /**
     * Reads 40 strings in the order writeToParcel wrote them. Since every field is a String,
     * swapping two reads raises no error and silently exchanges values, e.g. reading CredentialNum
     * before CandidatesNum puts the credential number into CandidatesNum. A new field must be
     * added at the same position here and in writeToParcel.
     */
    protected GraduationInformationInfo(Parcel in) {
        // Parcel.readString returns null where writeString was given null, so fields left unset on
        // the sending side are null after unparcelling.
        StudentName = in.readString();
        StudentCardCode = in.readString();
        CandidatesNum = in.readString();
        CredentialNum = in.readString();
        TeachSite = in.readString();
        TeachSiteName = in.readString();
        Magor = in.readString();
        MagorName = in.readString();
        StudyHierarchy = in.readString();
        StudyHierarchyName = in.readString();
        StudyMode = in.readString();
        StudyModeName = in.readString();
        DiplomaStatus = in.readString();
        DiplomaStatusName = in.readString();
        SchoolStatus = in.readString();
        SchoolStatusName = in.readString();
        ScoreStatus = in.readString();
        ScoreStatusName = in.readString();
        ChargeStatus = in.readString();
        ChargeStatusName = in.readString();
        GraduationStatus = in.readString();
        GraduationStatusName = in.readString();
        GraduationOperatorName = in.readString();
        GraduationTime = in.readString();
        GraduationCode = in.readString();
        GraduationDate = in.readString();
        DegreeScoreStatus = in.readString();
        DegreeScoreStatusName = in.readString();
        DegreeStatus = in.readString();
        DegreeStatusName = in.readString();
        DegreeCode = in.readString();
        DegreeDate = in.readString();
        Gender = in.readString();
        GenderName = in.readString();
        LengthOfSchool = in.readString();
        SchoolDate = in.readString();
        LicenseNumber = in.readString();
        DegreeType = in.readString();
        DegreeTypeName = in.readString();
        CCName = in.readString();
    }

    @Override
    public int describeContents() {
        // 0 because the parcel carries only strings and no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order starts here and must mirror the constructor line for line; Java serialization does
        // not use this order, so the two paths stay independent.
        dest.writeString(StudentName);
        dest.writeString(StudentCardCode);
        dest.writeString(CandidatesNum);
        dest.writeString(CredentialNum);
        dest.writeString(TeachSite);
        dest.writeString(TeachSiteName);
        dest.writeString(Magor);
        dest.writeString(MagorName);
        dest.writeString(StudyHierarchy);
        dest.writeString(StudyHierarchyName);
        dest.writeString(StudyMode);
        dest.writeString(StudyModeName);
        dest.writeString(DiplomaStatus);
        dest.writeString(DiplomaStatusName);
        dest.writeString(SchoolStatus);
        dest.writeString(SchoolStatusName);
        dest.writeString(ScoreStatus);
        dest.writeString(ScoreStatusName);
        dest.writeString(ChargeStatus);
        dest.writeString(ChargeStatusName);
        dest.writeString(GraduationStatus);
        dest.writeString(GraduationStatusName);
        dest.writeString(GraduationOperatorName);
        dest.writeString(GraduationTime);
        dest.writeString(GraduationCode);
        dest.writeString(GraduationDate);
        dest.writeString(DegreeScoreStatus);
        dest.writeString(DegreeScoreStatusName);
        dest.writeString(DegreeStatus);
        dest.writeString(DegreeStatusName);
        dest.writeString(DegreeCode);
        dest.writeString(DegreeDate);
        dest.writeString(Gender);
        dest.writeString(GenderName);
        dest.writeString(LengthOfSchool);
        dest.writeString(SchoolDate);
        dest.writeString(LicenseNumber);
        dest.writeString(DegreeType);
        dest.writeString(DegreeTypeName);
        // Last field written, paired with the reader's final readString, so anything appended
        // after CCName must also be read after CCName.
        dest.writeString(CCName);
    }
}
