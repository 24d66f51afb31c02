/*
 * Abstract BaseAPI request that puts page and size ahead of the base inputs. Both ints stay 0
 * until a caller sets them.
 */
package com.telvifen.oucedu.education.api;

import android.content.Context;

public abstract class PagingAPI extends BaseAPI {

    /** 当前页 */
    public int page;
    /** 每页条数 */
    public int size;

    public PagingAPI(Context context) {
        super(context);
    }

    @Override
    protected void putInputs() throws Exception {
        putParam("page", page);
        putParam("size", size);
        super.putInputs();
    }
}
