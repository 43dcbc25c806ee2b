// Stands in for the Baidu OCR SDK (not served here); written from this app's calls.
package com.baidu.ocr.sdk.model;

public class AccessToken {
}
