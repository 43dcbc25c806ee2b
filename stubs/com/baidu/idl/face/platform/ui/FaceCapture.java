// Stands in for the Baidu face SDK (not served here); written from this app's calls.
package com.baidu.idl.face.platform.ui;

import android.app.Activity;
import android.graphics.Bitmap;
import android.util.Base64;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.baidu.idl.face.platform.model.ImageInfo;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;

/**
 * Shared by the two screens: the code-built view and the "capture", which reads the image file
 * named by the system property face.image, or makes a 64x64 PNG of solid 0xFF8899AA when unset.
 */
final class FaceCapture {

    static final String SCORE = "0.95";

    private FaceCapture() {
    }

    /** Sets a FrameLayout with the tip text and a hidden overlay; returns the overlay. */
    static View setUpContent(Activity activity) {
        int match = ViewGroup.LayoutParams.MATCH_PARENT;
        FrameLayout root = new FrameLayout(activity);
        TextView tip = new TextView(activity);
        tip.setText("请正视屏幕");
        tip.setGravity(Gravity.CENTER);
        root.addView(tip, match, match);
        View bg = new View(activity);
        bg.setBackgroundColor(0x99000000);
        bg.setVisibility(View.GONE);
        root.addView(bg, match, match);
        activity.setContentView(root);
        return bg;
    }

    /** Base64 (NO_WRAP) of the captured image, or null when the image file can't be read. */
    static String imageBase64() {
        String path = System.getProperty("face.image");
        byte[] bytes;
        if (path == null || path.isEmpty()) {
            Bitmap bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(0xFF8899AA);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            bytes = out.toByteArray();
        } else {
            try {
                bytes = Files.readAllBytes(Paths.get(path));
            } catch (IOException | RuntimeException e) {
                return null;
            }
        }
        return bytes.length == 0 ? null : Base64.encodeToString(bytes, Base64.NO_WRAP);
    }

    /** One entry keyed "<kind>_0_<score>". */
    static HashMap<String, ImageInfo> imageMap(String kind, String base64) {
        HashMap<String, ImageInfo> map = new HashMap<>();
        if (base64 != null) {
            map.put(kind + "_0_" + SCORE, new ImageInfo(base64));
        }
        return map;
    }
}
