/*
 * Turns text into QR code bitmaps with ZXing. The shorter createQRCodeBitmap overloads fill in
 * UTF-8, error level "L" and a margin, then call the full version. That version encodes at the
 * requested size with QRCodeWriter and paints each module in the foreground or background colour
 * into an RGB_565 bitmap. createQRCode works on its own: it uses MultiFormatWriter with zero
 * margin and fixed black on white, and sizes the bitmap from the matrix.
 */
package com.tordenix.ppym.share;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.EnumMap;
import java.util.Hashtable;
import java.util.Map;

/**
 * 生成二维码，不带logo
 */
public class QRUtils {

    /**
     * Black on white with a margin of "2".
     */
    public static Bitmap createQRCodeBitmap(String content, int widthPix, int heightPix) {

        return createQRCodeBitmap(content, widthPix, heightPix, "UTF-8", "L", "2",
                Color.BLACK, Color.WHITE);
    }

    /**
     * Same as the first overload but with caller colours and a margin of "1".
     */
    public static Bitmap createQRCodeBitmap(String content, int widthPix, int heightPix,
                                            int foregroudColor,
                                            int backgroudColor) {
        return createQRCodeBitmap(content, widthPix, heightPix, "UTF-8", "L", "1",
                foregroudColor, backgroudColor);
    }
    /**
     * Returns null for empty content, a zero or negative size, or an encoding failure. Empty hint
     * strings are left out so ZXing uses its own defaults.
     */
    public static Bitmap createQRCodeBitmap(String content, int widthPix, int heightPix,
                                            String characterSet,
                                            String errorCorrectionLevel,
                                            String margin,
                                            int foregroudColor,
                                            int backgroudColor) {
        if (TextUtils.isEmpty(content)) {
            return null;
        }

        // Size is checked before encoding so the pixel array below is never created with a zero or
        // negative length.
        if (widthPix <= 0 || heightPix <= 0) {
            return null;
        } else {
            try {

                // Hint values go in as strings, such as "L" and "2".
                Hashtable<EncodeHintType, String> hst = new Hashtable<>();
                if (!TextUtils.isEmpty(characterSet)) {
                    hst.put(EncodeHintType.CHARACTER_SET, characterSet);
                }
                if (!TextUtils.isEmpty(errorCorrectionLevel)) {
                    hst.put(EncodeHintType.ERROR_CORRECTION, errorCorrectionLevel);
                }
                if (!TextUtils.isEmpty(margin)) {
                    hst.put(EncodeHintType.MARGIN, margin);
                }

                QRCodeWriter writer = new QRCodeWriter();
                // The returned matrix is read only over widthPix by heightPix below.
                BitMatrix bitMatrix = writer.encode(content, BarcodeFormat.QR_CODE, widthPix, heightPix, hst);

                int[] pixels = new int[widthPix * heightPix];
                for (int y = 0; y < heightPix; y++) {
                    for (int x = 0; x < widthPix; x++) {
                        if (bitMatrix.get(x, y)) {
                            // Pixels are stored row by row, so with widthPix 300 the module at x
                            // 5, y 2 goes to index 2 * 300 + 5 = 605.
                            pixels[y * widthPix + x] = foregroudColor;
                        } else {
                            pixels[y * widthPix + x] = backgroudColor;
                        }
                    }
                }

                // RGB_565 has no alpha channel, so any transparency in the two colours is lost.
                Bitmap bitmap = Bitmap.createBitmap(widthPix, heightPix, Bitmap.Config.RGB_565);
                bitmap.setPixels(pixels, 0, widthPix, 0, 0, widthPix, heightPix);
                return bitmap;
            } catch (WriterException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * Null text returns null. Any exception from encoding, such as empty text or a negative size,
     * is caught and also returns null.
     */
    public static Bitmap createQRCode(String str, int widthAndHeight) {
        if (str == null)
            return null;
        Map<EncodeHintType, Integer> hst = new EnumMap<EncodeHintType, Integer>(EncodeHintType.class);
        hst.put(EncodeHintType.MARGIN, 0);//设置边距为0
        MultiFormatWriter mtf = new MultiFormatWriter();
        BitMatrix matrix;
        try {
            //生成二维矩阵,编码时指定大小,不要生成了图片以后再进行缩放,这样会模糊导致识别失败
            matrix = mtf.encode(str, BarcodeFormat.QR_CODE, widthAndHeight, widthAndHeight, hst);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

        // Uses the matrix's own size, which ZXing makes larger than widthAndHeight when the code
        // needs more room than requested.
        int width = matrix.getWidth();
        int height = matrix.getHeight();

        //二维矩阵转为一维像素数组,也就是一直横着排了
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            // Row start index, so each module lands at offset + x in the flat array.
            int offset = y * width;
            for (int x = 0; x < width; x++) {
                pixels[offset + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }

        //生成二维码图片的格式,使用RGB_565
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }

}
