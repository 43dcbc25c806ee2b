/*
 * Represents a signed-in user: identity and company details, the scan role, a session token with
 * its expiry, a version string and a current-user flag, keyed by userKey.
 */
package cn.jaldavo.db.table;

/**
 * 登录用户。只声明本库代码用到的字段（字段名即服务端 JSON 的键），userKey 为主键；
 * 字段、构造参数顺序与 UserDao 的 Properties 一一对应。
 */
public class User {
    /**
     * Primary key; a second User with the same userKey occupies the same row.
     */
    private String userKey;
    private String code;
    private String realName;
    private String mobile;
    private String companyCode;
    private String companyName;
    private String identification;
    private String scanRole;
    private String city;
    /**
     * Stored as given; nothing in this class checks it against expireAt.
     */
    private String token;
    private String versionNo;
    /**
     * Primitive long, so an expiry that was never set reads 0 instead of null.
     */
    private long expireAt;
    /**
     * Plain int rather than boolean; unset it reads 0, and this class places no limit on its
     * values.
     */
    private int isCurrent;

    /**
     * Lets a JSON converter build an empty user whose fields are then filled by the setters; the
     * two primitives start at 0.
     */
    public User() {
    }

    /**
     * Thirteen positional arguments, eleven of them Strings; swapping two String arguments
     * compiles and stores values under the wrong fields.
     */
    public User(String userKey, String code, String realName, String mobile, String companyCode,
                String companyName, String identification, String scanRole, String city,
                String token, String versionNo, long expireAt, int isCurrent) {
        this.userKey = userKey;
        this.code = code;
        this.realName = realName;
        this.mobile = mobile;
        this.companyCode = companyCode;
        this.companyName = companyName;
        this.identification = identification;
        this.scanRole = scanRole;
        this.city = city;
        this.token = token;
        this.versionNo = versionNo;
        this.expireAt = expireAt;
        this.isCurrent = isCurrent;
    }

    public String getUserKey() {
        return userKey;
    }

    public void setUserKey(String userKey) {
        this.userKey = userKey;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getCompanyCode() {
        return companyCode;
    }

    public void setCompanyCode(String companyCode) {
        this.companyCode = companyCode;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getIdentification() {
        return identification;
    }

    public void setIdentification(String identification) {
        this.identification = identification;
    }

    public String getScanRole() {
        return scanRole;
    }

    public void setScanRole(String scanRole) {
        this.scanRole = scanRole;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getVersionNo() {
        return versionNo;
    }

    public void setVersionNo(String versionNo) {
        this.versionNo = versionNo;
    }

    public long getExpireAt() {
        return expireAt;
    }

    /**
     * No range check: a negative or past value is accepted unchanged.
     */
    public void setExpireAt(long expireAt) {
        this.expireAt = expireAt;
    }

    public int getIsCurrent() {
        return isCurrent;
    }

    /**
     * Accepts any int unchanged.
     */
    public void setIsCurrent(int isCurrent) {
        this.isCurrent = isCurrent;
    }
}
