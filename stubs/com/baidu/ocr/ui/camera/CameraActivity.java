// Stands in for the Baidu OCR SDK (not served here); written from this app's calls.
package com.baidu.ocr.ui.camera;

import android.app.Activity;
import android.os.Bundle;

/** No camera capture here: answers RESULT_CANCELED at once, writing no file. */
public class CameraActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
