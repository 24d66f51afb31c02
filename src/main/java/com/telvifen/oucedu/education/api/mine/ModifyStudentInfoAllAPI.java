/*
 * Saves the student's contact and basic profile in one call. Nine caller-set String fields go both
 * into a sorted map for the sign and into the request parameters, alongside the stored token. The
 * response body is discarded.
 */
package com.telvifen.oucedu.education.api.mine;

import android.content.Context;

import com.telvifen.oucedu.education.api.BaseAPI;
import com.telvifen.oucedu.education.utils.PrefsManager;
import com.hz.lib.utils.MD5Utils;
import com.hz.lib.utils.StringUtils;

import java.util.Map;
import java.util.TreeMap;

/**
 * 修改员工基础信息
 *
 */
public class ModifyStudentInfoAllAPI extends BaseAPI {
    public ModifyStudentInfoAllAPI(Context context) {
        super(context);
    }
    public String studentCardCode;
    public String nativePlace;
    public String cellPhone;
    public String email;
    public String workPhone;
    public String homePhone;
    public String workAddress;
    public String communicationAdd;
    public String zyfl;


    @Override
    protected void putInputs() throws Exception {
        putParam("token", PrefsManager.getToken());
        // With TreeMap ordering the sign covers cellPhone, communicationAdd, email, homePhone,
        // nativePlace, studentCardCode, token, workAddress, workPhone, zyfl in that order.
        // workAddress comes before workPhone because 'A' sorts before 'P'.
        Map<String, String> map = new TreeMap<>();
        map.put("token",PrefsManager.getToken());
        map.put("studentCardCode",studentCardCode);
        map.put("nativePlace",nativePlace);
        map.put("cellPhone",cellPhone);
        map.put("email",email);
        map.put("workPhone",workPhone);
        map.put("homePhone",homePhone);
        map.put("workAddress",workAddress);
        map.put("communicationAdd",communicationAdd);
        map.put("zyfl",zyfl);
        String temp= MD5Utils.md5(StringUtils.addkeysB(PrefsManager.getToken(),map));
        putParam("sign",temp);
        // The parameter list mirrors the signed map one to one, so editing one list without the
        // other makes the sent values and the signed values differ.
        putParam("studentCardCode",studentCardCode);
        putParam("nativePlace",nativePlace);
        putParam("cellPhone",cellPhone);
        putParam("email",email);
        putParam("workPhone",workPhone);
        putParam("homePhone",homePhone);
        putParam("workAddress",workAddress);
        putParam("communicationAdd",communicationAdd);
        putParam("zyfl",zyfl);
        super.putInputs();
    }

    @Override
    public String getUrl() {
        return "/Student.asmx/UpdateStudentInfoAll";
    }

    @Override
    protected void parseOutput(String json) throws Exception {
    }
}
