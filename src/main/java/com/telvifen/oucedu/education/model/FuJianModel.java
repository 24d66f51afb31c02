/*
 * Serializable annex record of IDs, a file name, an AliyunUrl, a creation time, a user code and an
 * IsAliyun flag kept as a string.
 */
package com.telvifen.oucedu.education.model;

import java.io.Serializable;

public class FuJianModel implements Serializable {
    public String ID;
    public String PaperID;
    public String AnswerAnnexName;
    public String AliyunUrl;
    public String CTime;
    public String UserCode;
    public String IsAliyun;

}
