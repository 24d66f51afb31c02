/*
 * Submits a change to one education-history entry of a student. The caller sets five public
 * fields, then putInputs signs them together with the stored token and sends each one as a
 * parameter. The response body is ignored.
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
 * 修改员工学历信息
 *
 */
public class ModifyEducationHistoryAPI extends BaseAPI {
    public ModifyEducationHistoryAPI(Context context) {
        super(context);
    }
    public String studentCardCode;
    public String EducationalType;
    public String SchoolName;
    public String StartDate;
    public String EndDate;


    @Override
    protected void putInputs() throws Exception {
        putParam("token", PrefsManager.getToken());
        // TreeMap keeps keys in natural String order, with uppercase before lowercase. The signed
        // sequence is therefore EducationalType, EndDate, SchoolName, StartDate, studentCardCode,
        // token, whatever order the puts below use.
        Map<String, String> map = new TreeMap<>();
        map.put("token",PrefsManager.getToken());
        map.put("studentCardCode",studentCardCode);
        map.put("EducationalType",EducationalType);
        map.put("SchoolName",SchoolName);
        map.put("StartDate",StartDate);
        map.put("EndDate",EndDate);
        String temp= MD5Utils.md5(StringUtils.addkeysB(PrefsManager.getToken(),map));
        putParam("sign",temp);
        // Each signed key is sent under the same name, so a field added here needs a matching map
        // entry above.
        putParam("studentCardCode",studentCardCode);
        putParam("EducationalType",EducationalType);
        putParam("SchoolName",SchoolName);
        putParam("StartDate",StartDate);
        putParam("EndDate",EndDate);
        super.putInputs();
    }

    @Override
    public String getUrl() {
        return "/Student.asmx/UpdateEducationalHistory";
    }

    @Override
    protected void parseOutput(String json) throws Exception {
    }
}
