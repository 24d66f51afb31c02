/*
 * Requests search keywords, sending size after the inherited inputs. parseOutput keeps the parsed
 * GetKeyWords objects and copies each one's content string into contentlist in response order.
 */
package com.telvifen.oucedu.education.api.home;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.telvifen.oucedu.education.api.BaseAPI;
import com.telvifen.oucedu.education.model.GetKeyWords;

import java.util.ArrayList;
import java.util.List;

public class GetKeyWordsAPI extends BaseAPI {
    public GetKeyWordsAPI(Context context) {
        super(context);
    }
    public List<GetKeyWords> GetKeyWordslist = new ArrayList<>();
    public List<String> contentlist = new ArrayList<>();
    public int size;

    @Override
    protected void putInputs() throws Exception {
        super.putInputs();
        putParam("size",size);
    }

    @Override
    protected void parseOutput(String output) throws Exception {
        GetKeyWordslist = JSON.parseArray(output, GetKeyWords.class);
        for (int i = 0; i < GetKeyWordslist.size(); i++) {
            // contentlist is appended to and not cleared here, so it gathers the strings of every
            // parse on this instance. On a fresh instance, a reply with two keywords gives two
            // strings.
            contentlist.add(GetKeyWordslist.get(i).content);
        }
    }

    @Override
    public String getUrl() {
        return "/Home.asmx/GetKeyWords";
    }
}
