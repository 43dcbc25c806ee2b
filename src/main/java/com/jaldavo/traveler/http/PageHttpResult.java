/*
 * HttpResult with a total record count, which PageResultCallBack passes to success together with
 * the data.
 */
package com.jaldavo.traveler.http;

import cn.jaldavo.android.base.http.HttpResult;

public class PageHttpResult<T> extends HttpResult<T> {
    public Integer total;
}
