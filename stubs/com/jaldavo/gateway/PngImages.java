// Stands in for the app's backend gateway (a server we don't have) for tests and the start command: tiny solid-colour PNGs for banner and icon URLs.
package com.jaldavo.gateway;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;

import javax.imageio.ImageIO;

/** Makes small one-colour PNG images. */
final class PngImages {

    private PngImages() {
    }

    /**
     * A width x height PNG filled with the colour, given as "#RRGGBB" (grey when unreadable).
     */
    static byte[] solid(String color, int width, int height) {
        int rgb = 0x888888;
        if (color != null && color.matches("#?[0-9a-fA-F]{6}")) {
            rgb = Integer.parseInt(color.replace("#", ""), 16);
        }
        int w = Math.max(1, Math.min(width, 2000));
        int h = Math.max(1, Math.min(height, 2000));
        BufferedImage image = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                image.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }
}
