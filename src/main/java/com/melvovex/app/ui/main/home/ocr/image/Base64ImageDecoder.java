/*
 * Turns a Base64 string, decoded with the NO_WRAP flag, into a Bitmap.
 */
package com.melvovex.app.ui.main.home.ocr.image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

/**
 * Base64转图片
 */
public class Base64ImageDecoder {

    public static Bitmap decode(String base64String) {

        byte[] decode = Base64.decode(base64String, Base64.NO_WRAP);
        // BitmapFactory returns null when the bytes are not a supported image.
        Bitmap bitmap = BitmapFactory.decodeByteArray(decode, 0, decode.length);

        return bitmap;
    }

}
