/*
 * Hashes a string to an MD5 hex string through the platform MessageDigest.
 */
package cn.jaldavo.android.base.utils;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class MD5Utils {

    /**
     * UTF-8 编码后的 MD5，32 位小写十六进制；null 按空字符串处理
     */
    public static String digest(String content) {
        try {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            byte[] bytes = md5.digest((content == null ? "" : content).getBytes(Charset.forName("UTF-8")));
            StringBuilder sb = new StringBuilder(bytes.length * 2);
            for (byte b : bytes) {
                // The high nibble comes first, then the low one; masking with 0xf drops the sign
                // bits, so -1 (0xff) gives "ff" and 0x0a gives "0a", always two digits.
                sb.append(Character.forDigit((b >> 4) & 0xf, 16));
                sb.append(Character.forDigit(b & 0xf, 16));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            // MD5 must be present in every Java platform, so this is rethrown unchecked instead of
            // declared.
            throw new IllegalStateException(e);
        }
    }
}
