package cn.jaldavo.android.base.http.utils;

/**
 * 网络日志的格式化工具
 */
public class HttpLoggerUtils {

    /**
     * 以 {} 或 [] 包围的内容视为 JSON
     */
    public static boolean isJson(String msg) {
        // Example: "  [1,2] " counts as JSON after trimming, while "{a" and "" do not.
        if (msg == null) {
            return false;
        }
        String text = msg.trim();
        return (text.startsWith("{") && text.endsWith("}"))
                || (text.startsWith("[") && text.endsWith("]"));
    }

    /**
     * 缩进格式化 JSON，字符串内的括号和逗号不处理
     */
    public static String formatJson(String json) {
        if (json == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        int indent = 0;
        boolean inString = false;
        // last holds the previous character inside a string, so escaped quotes can be told apart
        // from closing ones.
        char last = 0;
        for (int i = 0; i < json.length(); i++) {
            char c = json.charAt(i);
            if (inString) {
                sb.append(c);
                // A quote ends the string unless it is escaped.
                if (c == '"' && last != '\\') {
                    inString = false;
                }
                // A backslash that follows a backslash resets last, so a quote after an escaped
                // backslash still closes the string.
                last = (last == '\\' && c == '\\') ? 0 : c;
                continue;
            }
            switch (c) {
                case '"':
                    inString = true;
                    sb.append(c);
                    break;
                case '{':
                case '[':
                    sb.append(c).append('\n');
                    indent++;
                    appendIndent(sb, indent);
                    break;
                case '}':
                case ']':
                    sb.append('\n');
                    // The indent never drops below zero, so unbalanced closing brackets still
                    // format.
                    indent = Math.max(0, indent - 1);
                    appendIndent(sb, indent);
                    sb.append(c);
                    break;
                case ',':
                    sb.append(c).append('\n');
                    appendIndent(sb, indent);
                    break;
                case ':':
                    // Example: {"a":1} becomes "{", a newline, four spaces, "a": 1, a newline and
                    // "}".
                    sb.append(": ");
                    break;
                default:
                    // Whitespace outside strings is dropped and replaced by the layout above.
                    if (!Character.isWhitespace(c)) {
                        sb.append(c);
                    }
                    break;
            }
            last = c;
        }
        return sb.toString();
    }

    private static void appendIndent(StringBuilder sb, int indent) {
        for (int i = 0; i < indent; i++) {
            sb.append("    ");
        }
    }

    /**
     * 把 \\uXXXX 形式的转义还原为字符，例如 "\\u4e2d" 变为 "中"
     */
    public static String decodeUnicode(String text) {
        if (text == null || !text.contains("\\u")) {
            return text;
        }
        StringBuilder sb = new StringBuilder(text.length());
        int i = 0;
        while (i < text.length()) {
            char c = text.charAt(i);
            // The check i + 5 < length ensures four characters follow the u; a shorter tail is
            // copied as it is.
            if (c == '\\' && i + 5 < text.length() && text.charAt(i + 1) == 'u') {
                String hex = text.substring(i + 2, i + 6);
                try {
                    sb.append((char) Integer.parseInt(hex, 16));
                    i += 6;
                    continue;
                } catch (NumberFormatException e) {
                    // Not a valid escape; keep the backslash as it is.
                }
            }
            sb.append(c);
            i++;
        }
        return sb.toString();
    }
}
