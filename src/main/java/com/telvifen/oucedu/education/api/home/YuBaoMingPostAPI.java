/*
 * Submits one pre-enrollment form to /Home.asmx/InsertForecastName. The caller fills the public
 * string fields, and putInputs sends all thirty of them after the parent's inputs, each under its
 * own field name except QWXXDD. parseOutput then reads the JSON object reply into
 * yuBaomingSuccessMsg.
 */
package com.telvifen.oucedu.education.api.home;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.telvifen.oucedu.education.api.BaseAPI;
import com.telvifen.oucedu.education.model.YuBaomingSuccessMsg;

public class YuBaoMingPostAPI extends BaseAPI {

    /**
     * Every form field starts as an empty string, so a field the caller never sets is sent as ""
     * rather than null.
     */
    public String userCode="";
    public String xm="";
    public String zjlx="";
    public String sfzh="";
    public String xb="";
    public String mz="";
    public String zzmm="";
    public String zd="";
    public String zy="";
    public String cc="";
    public String xs="";
    public String wx="";
    public String qq="";
    public String yx="";
    public String txdz="";
    public String dwmc="";
    public String whcd="";
    public String jg="";
    public String zxdm="";
    public String bz="";
    public String jbr="";
    public String wyyz="";
    public String sfyjzz="";
    public String gzsj="";
    public String dh="";
    public String nj="";
    public String QWXXDD="";
    public String ProvinceCode="";
    public String CityCode="";
    public String bmfs="";
    /**
     * Stays null until parseOutput has handled a reply on this instance.
     */
    public YuBaomingSuccessMsg yuBaomingSuccessMsg;
    public YuBaoMingPostAPI(Context context) {
        super(context);
    }


    @Override
    protected void putInputs() throws Exception {
        super.putInputs();
        putParam("userCode",userCode);
        putParam("xm",xm);
        putParam("zjlx",zjlx);
        putParam("sfzh",sfzh);
        putParam("xb",xb);
        putParam("mz",mz);
        putParam("zzmm",zzmm);
        putParam("zd",zd);
        putParam("zy",zy);
        putParam("cc",cc);
        putParam("xs",xs);
        putParam("wx",wx);
        putParam("qq",qq);
        putParam("yx",yx);
        putParam("txdz",txdz);
        putParam("dwmc",dwmc);
        putParam("jg",jg);
        putParam("zxdm",zxdm);
        putParam("bz",bz);
        putParam("jbr",jbr);
        putParam("wyyz",wyyz);
        putParam("sfyjzz",sfyjzz);
        putParam("gzsj",gzsj);
        putParam("dh",dh);
        // whcd is added here, between dh and nj, though it is declared after dwmc; the parameter
        // order follows these calls, not the field order.
        putParam("whcd",whcd);
        putParam("nj",nj);
        // The field QWXXDD goes out under the lowercase key qwxxdd, so the server sees the key
        // spelled in lowercase, not the field name.
        putParam("qwxxdd",QWXXDD);
        putParam("ProvinceCode",ProvinceCode);
        putParam("CityCode",CityCode);
        putParam("bmfs",bmfs);
    }

    @Override
    protected void parseOutput(String strResult) throws Exception {
        // Replaces any message kept from an earlier call on the same instance.
        yuBaomingSuccessMsg= JSON.parseObject(strResult,YuBaomingSuccessMsg.class);
    }

    @Override
    public String getUrl() {
        return "/Home.asmx/InsertForecastName";
    }
}
