/*
 * Gathers the line-by-line output of an HTTP logging interceptor into one buffer and pretty-prints
 * lines that hold JSON. When the response's end line arrives, it writes the whole exchange as a
 * single Logger entry.
 */
package cn.jaldavo.android.base.http;

import cn.jaldavo.android.base.http.utils.HttpLoggerUtils;

import com.orhanobut.logger.Logger;

/**
 * 日志拦截器
 *
 */
public class HttpLogger implements HttpLoggingInterceptor.Logger {

    /**
     * Holds every line since the last request start line; it is cleared only when a new start line
     * arrives, not after printing.
     */
    private StringBuilder mMessage = new StringBuilder();

    @Override
    public void log(String message) {
        try {
            // 请求或者响应开始
            if (message.startsWith("--> ") && !message.startsWith("--> END")) {
                // The start line of a request of any method clears the buffer.
                mMessage.setLength(0);
            }
            // 以{}或者[]形式的说明是响应结果的json数据，需要进行格式化
            if (HttpLoggerUtils.isJson(message)) {
                // Unicode escapes are decoded before formatting, so the logged JSON shows readable
                // characters.
                message = HttpLoggerUtils.formatJson(HttpLoggerUtils.decodeUnicode(message));
            }
            mMessage.append(message.concat("\n"));
            // 响应结束，打印整条日志
            if (message.startsWith("<-- END HTTP")) {
                Logger.i(mMessage.toString());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
