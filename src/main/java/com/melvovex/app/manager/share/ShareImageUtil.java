/*
 * Compresses a Bitmap to PNG bytes in memory, and can recycle the bitmap once it has been
 * compressed.
 */
package com.melvovex.app.manager.share;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

/**
 * 数据转换工具类
 */
public class ShareImageUtil {

    /**
     * Bitmap 转字节流
     */
    public static byte[] toPngBytes(Bitmap bitmap, boolean needRecycler){
        byte[] result = null;
        //ByteArrayOutputStream：该类实现了一个输出流，其中的数据被写入一个字节数组。缓冲区会随着数据的不断写入而自动增长。可使用 toByteArray() 和 toString() 获取数据。
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // PNG is lossless, so Android ignores the quality value of 100 here.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);//通过输出流将图片压缩
        // Recycling happens only after compress has read the pixels, so the caller must not draw
        // or reuse the bitmap when needRecycler is true.
        if(needRecycler){
            bitmap.recycle();
        }

        result = out.toByteArray();//将输出流转换成字节数组
        try {
            out.close();//关闭流
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }
}
