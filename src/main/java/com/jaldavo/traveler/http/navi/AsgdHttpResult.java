/*
 * Gateway response envelope with a typed data payload; StoAsgdResultCallBack reads only success,
 * errorCode, errorMessage and data from it.
 */
package com.jaldavo.traveler.http.navi;

import java.util.List;

public class AsgdHttpResult<T> {
    public String errorMessage;
    public boolean success;
    public String errorCode;
    public String traceUrl;
    public String traceId;
    public List<item> errors;
    public String timestamp;
    public T data;

    public static class item {
        public int code;
        public String message;
        public String data;


    }

}
