/*
 * Loads the chapter list of one course. putInputs sends cou_OucCode, and parseOutput parses the
 * JSON array into EliteTabBArray objects and exposes the Chapter list of the first one as
 * elitetabList.
 */
package com.telvifen.oucedu.education.api.elite;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.telvifen.oucedu.education.api.BaseAPI;
import com.telvifen.oucedu.education.model.EliteTabBArray;

import java.util.ArrayList;
import java.util.List;

public class EliteTabBAPI extends BaseAPI {
    private List<EliteTabBArray> eliteTabBArrays = new ArrayList<>();
    public List<EliteTabBArray.EliteTabB> elitetabList = new ArrayList<>();
    public String ol_name;
    public String cou_OucCode;

    public EliteTabBAPI(Context context) {
        super(context);
    }

    @Override
    protected void putInputs() throws Exception {

        putParam("cou_OucCode", cou_OucCode);
        super.putInputs();
    }

    @Override
    protected void parseOutput(String output) throws Exception {
        eliteTabBArrays = JSON.parseArray(output, EliteTabBArray.class);
          // When the array is empty, elitetabList keeps its previous contents, which is an empty
          // list on a fresh instance.
          if (eliteTabBArrays.size() >0) {
              elitetabList = JSON.parseArray(output, EliteTabBArray.class).get(0).Chapter;
          }

    }

    @Override
    public String getUrl() {
        return "/Course.asmx/GetCouserChapter";
    }
}
