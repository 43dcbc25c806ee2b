/*
 * An OkHttp interceptor that writes each request and its response to a Logger as separate lines,
 * with detail set by Level. intercept reads the level once and logs the request line, headers and
 * body as the level allows. It then passes the request on through the chain, timing it, and logs
 * the status line, headers and body of the response. Bodies are read from copies: the request body
 * is written into a separate buffer, and the response body is buffered in full and logged from a
 * clone. Helpers choose the charset, judge whether a body is text and decide whether a response
 * has a body.
 */
package cn.jaldavo.android.base.http;

import java.io.EOFException;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.concurrent.TimeUnit;

import okhttp3.Connection;
import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;
import okio.GzipSource;

/**
 * 网络日志拦截器，每行交给 Logger 输出。
 * 请求以 "--> METHOD url" 开始、"--> END METHOD" 结束，响应以 "<-- code" 开始、"<-- END HTTP" 结束，
 * HttpLogger 依赖这两种开头拼接整条日志。
 */
public final class HttpLoggingInterceptor implements Interceptor {
    /**
     * Default charset whenever the content type names none.
     */
    private static final Charset UTF8 = Charset.forName("UTF-8");

    public enum Level {
        /**
         * 不输出
         */
        NONE,
        /**
         * 只输出请求行和响应行
         */
        BASIC,
        /**
         * 另外输出请求和响应的头
         */
        HEADERS,
        /**
         * 另外输出请求和响应的内容
         */
        BODY
    }

    public interface Logger {
        void log(String message);
    }

    private final Logger logger;
    /**
     * Volatile so a level set from another thread is seen by later calls. It stays NONE until
     * setLevel, so a new interceptor logs nothing.
     */
    private volatile Level level = Level.NONE;

    public HttpLoggingInterceptor(Logger logger) {
        this.logger = logger;
    }

    public HttpLoggingInterceptor setLevel(Level level) {
        if (level == null) {
            throw new NullPointerException("level == null. Use Level.NONE instead.");
        }
        this.level = level;
        return this;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        // Copied once, so a concurrent setLevel can't change the level partway through one
        // exchange.
        Level level = this.level;
        Request request = chain.request();
        if (level == Level.NONE) {
            return chain.proceed(request);
        }

        boolean logBody = level == Level.BODY;
        // BODY includes HEADERS, so at BODY both flags are true.
        boolean logHeaders = logBody || level == Level.HEADERS;

        RequestBody requestBody = request.body();
        Connection connection = chain.connection();
        // A connection exists only for network interceptors, so the protocol is appended only
        // there, e.g. "--> POST <url> http/1.1".
        String requestStartMessage = "--> " + request.method() + ' ' + request.url()
                + (connection != null ? " " + connection.protocol() : "");
        if (!logHeaders && requestBody != null) {
            // Only at BASIC is the size added to the start line, since at higher levels the
            // headers carry it. An unknown length prints as -1.
            requestStartMessage += " (" + requestBody.contentLength() + "-byte body)";
        }
        logger.log(requestStartMessage);

        if (logHeaders) {
            if (requestBody != null) {
                // Content-Type and Content-Length come from the body, unless set as headers too.
                if (requestBody.contentType() != null && request.header("Content-Type") == null) {
                    logger.log("Content-Type: " + requestBody.contentType());
                }
                if (requestBody.contentLength() != -1 && request.header("Content-Length") == null) {
                    logger.log("Content-Length: " + requestBody.contentLength());
                }
            }
            logHeaders(request.headers());

            // Ends the request here when bodies aren't logged or there is none.
            if (!logBody || requestBody == null) {
                logger.log("--> END " + request.method());
            } else if (bodyHasUnknownEncoding(request.headers())) {
                // Bodies in an encoding other than identity or gzip are not decoded, so only a
                // note is logged.
                logger.log("--> END " + request.method() + " (encoded body omitted)");
            } else {
                Buffer buffer = new Buffer();
                requestBody.writeTo(buffer);
                Charset charset = charsetOf(requestBody.contentType());

                // A blank line separates the headers from the body text, as in HTTP itself.
                logger.log("");
                if (isPlaintext(buffer)) {
                    logger.log(buffer.readString(charset));
                    logger.log("--> END " + request.method()
                            + " (" + requestBody.contentLength() + "-byte body)");
                } else {
                    logger.log("--> END " + request.method() + " (binary "
                            + requestBody.contentLength() + "-byte body omitted)");
                }
            }
        }

        // Timing covers only the rest of the chain, not the request logging above.
        long startNs = System.nanoTime();
        Response response;
        try {
            response = chain.proceed(request);
        } catch (IOException e) {
            // Failures are logged with their exception and rethrown unchanged, so callers see the
            // same error.
            logger.log("<-- HTTP FAILED: " + e);
            throw e;
        }
        long tookMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startNs);

        ResponseBody responseBody = response.body();
        long contentLength = responseBody != null ? responseBody.contentLength() : -1;
        // contentLength is -1 for a missing body or an unknown size, and that is shown as
        // unknown-length.
        String bodySize = contentLength != -1 ? contentLength + "-byte" : "unknown-length";
        // Status line, e.g. "<-- 200 OK <url> (35ms, 512-byte body)". The body size appears only
        // at BASIC, and the message is skipped when empty.
        logger.log("<-- " + response.code()
                + (response.message().isEmpty() ? "" : ' ' + response.message())
                + ' ' + response.request().url()
                + " (" + tookMs + "ms" + (!logHeaders ? ", " + bodySize + " body" : "") + ')');

        if (logHeaders) {
            logHeaders(response.headers());

            // No body is logged when the body is null, the level is below BODY, or hasBody says
            // the response carries none, such as a plain 204.
            if (!logBody || responseBody == null || !hasBody(response)) {
                logger.log("<-- END HTTP");
            } else if (bodyHasUnknownEncoding(response.headers())) {
                logger.log("<-- END HTTP (encoded body omitted)");
            } else {
                // The whole body is buffered so it can be read here and still reach the caller.
                BufferedSource source = responseBody.source();
                source.request(Long.MAX_VALUE);
                Buffer buffer = source.getBuffer();

                Long gzippedLength = null;
                if ("gzip".equalsIgnoreCase(response.headers().get("Content-Encoding"))) {
                    // Size before decompressing, reported beside the decoded size.
                    gzippedLength = buffer.size();
                    // Decompresses a clone, so the buffered bytes the caller will read stay
                    // compressed and unconsumed.
                    GzipSource gzippedResponseBody = new GzipSource(buffer.clone());
                    try {
                        buffer = new Buffer();
                        buffer.writeAll(gzippedResponseBody);
                    } finally {
                        gzippedResponseBody.close();
                    }
                }

                Charset charset = charsetOf(responseBody.contentType());

                // The text check runs on the decoded bytes, so gzipped text still prints.
                if (!isPlaintext(buffer)) {
                    logger.log("");
                    logger.log("<-- END HTTP (binary " + buffer.size() + "-byte body omitted)");
                    return response;
                }

                // A declared length of zero skips printing an empty body; -1 still prints.
                if (contentLength != 0) {
                    logger.log("");
                    // Read from a clone so buffer keeps its bytes and its size stays right for the
                    // closing line.
                    logger.log(buffer.clone().readString(charset));
                }

                // For example, 4000 decoded bytes from 1200 gzipped ones give "4000-byte,
                // 1200-gzipped-byte body".
                if (gzippedLength != null) {
                    logger.log("<-- END HTTP (" + buffer.size() + "-byte, "
                            + gzippedLength + "-gzipped-byte body)");
                } else {
                    logger.log("<-- END HTTP (" + buffer.size() + "-byte body)");
                }
            }
        }

        return response;
    }

    private void logHeaders(Headers headers) {
        for (int i = 0, count = headers.size(); i < count; i++) {
            logger.log(headers.name(i) + ": " + headers.value(i));
        }
    }

    private static Charset charsetOf(MediaType contentType) {
        // Uses the content type's charset, falling back to UTF-8 when the type is missing or names
        // no charset.
        Charset charset = contentType != null ? contentType.charset(UTF8) : null;
        return charset != null ? charset : UTF8;
    }

    /**
     * Whether a response carries a body by its status, method and headers.
     */
    private static boolean hasBody(Response response) {
        // A HEAD response never has a body, whatever its headers say.
        if ("HEAD".equals(response.request().method())) {
            return false;
        }
        int code = response.code();
        // Status 200 or 404 counts as having a body. 1xx, 204 and 304 fall through to the header
        // check, so a 304 with chunked Transfer-Encoding still counts.
        if ((code < 100 || code >= 200) && code != 204 && code != 304) {
            return true;
        }
        String length = response.header("Content-Length");
        return (length != null && !"-1".equals(length))
                || "chunked".equalsIgnoreCase(response.header("Transfer-Encoding"));
    }

    /**
     * Treats the buffer as text when its first 16 code points contain no control characters
     * other than whitespace.
     */
    private static boolean isPlaintext(Buffer buffer) {
        try {
            Buffer prefix = new Buffer();
            // At most 64 bytes are copied, enough for 16 code points of up to four bytes each.
            long byteCount = buffer.size() < 64 ? buffer.size() : 64;
            buffer.copyTo(prefix, 0, byteCount);
            for (int i = 0; i < 16; i++) {
                if (prefix.exhausted()) {
                    break;
                }
                int codePoint = prefix.readUtf8CodePoint();
                // Tab, newline and carriage return are whitespace and pass; other control
                // characters such as NUL mark the body as binary.
                if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                    return false;
                }
            }
            return true;
        } catch (EOFException e) {
            // A code point cut short by the end of the copied bytes throws EOFException, and the
            // body counts as binary.
            return false;
        }
    }

    private static boolean bodyHasUnknownEncoding(Headers headers) {
        String contentEncoding = headers.get("Content-Encoding");
        // identity and gzip can be shown. Any other value, e.g. deflate or br, causes the body to
        // be omitted.
        return contentEncoding != null
                && !contentEncoding.equalsIgnoreCase("identity")
                && !contentEncoding.equalsIgnoreCase("gzip");
    }
}
