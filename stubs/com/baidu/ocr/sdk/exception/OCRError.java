// Stands in for the Baidu OCR SDK (not served here); written from this app's calls.
package com.baidu.ocr.sdk.exception;

public class OCRError extends Exception {

    public OCRError(String message) {
        super(message);
    }
}
