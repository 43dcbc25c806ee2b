// Stands in for the Baidu OCR SDK (not served here); written from this app's calls.
package com.baidu.ocr.sdk.model;

/** Never produced here: the stand-in OCR has no recognition service. */
public class IDCardResult {

    private String idCardSide;
    private Word name;
    private Word gender;
    private Word birthday;
    private Word address;
    private Word idNumber;
    private Word issueAuthority;
    private Word expiryDate;

    public String getIdCardSide() {
        return idCardSide;
    }

    public Word getName() {
        return name;
    }

    public Word getGender() {
        return gender;
    }

    public Word getBirthday() {
        return birthday;
    }

    public Word getAddress() {
        return address;
    }

    public Word getIdNumber() {
        return idNumber;
    }

    public Word getIssueAuthority() {
        return issueAuthority;
    }

    public Word getExpiryDate() {
        return expiryDate;
    }
}
