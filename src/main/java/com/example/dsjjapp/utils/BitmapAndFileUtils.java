/*
 * Static helpers for media files: one builds a small thumbnail from a video's first frame, the
 * other shrinks a bitmap by JPEG quality and writes it to external storage.
 */
package com.example.dsjjapp.utils;

import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.os.Environment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 图片、文件工具类
 */
public class BitmapAndFileUtils {

    /**
     * 得到视频文件的第一帧
     *
     * @param videoPath 视频的路径
     */
    public static Bitmap getVideoThumbnail(String videoPath) {
        Bitmap bitmap = ThumbnailUtils.createVideoThumbnail(videoPath, 1);
        if (bitmap != null) {
            // OPTIONS_RECYCLE_INPUT recycles the full-size frame, so only the returned 200x200
            // bitmap stays usable.
            bitmap = ThumbnailUtils.extractThumbnail(bitmap, 200, 200, ThumbnailUtils.OPTIONS_RECYCLE_INPUT);
        }
        return bitmap;
    }


    /**
     * @name 对图片进行压缩并将文件保存到指定路径下
     * @param1 要压缩的bitmap
     */

    public static File compressImage(Bitmap image) {

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        int options = 100;
        image.compress(Bitmap.CompressFormat.JPEG, 100, baos);//质量压缩方法，这里100表示不压缩，把压缩后的数据存放到baos中
        // Quality drops by 10 per pass (100, 90, ... 0), so there are at most ten retries and the
        // loop stops at 0 even if the data is still large; integer division means 21503 bytes
        // gives 20 and counts as small enough.
        while (baos.toByteArray().length / 1024 > 20 && options > 0) { //循环判断如果压缩后图片是否大于20kb,大于继续压缩
            baos.reset();//重置baos即清空baos
            options -= 10;//每次都减少10
            image.compress(Bitmap.CompressFormat.JPEG, options, baos);//这里压缩options%，把压缩后的数据存放到baos中

        }

        SimpleDateFormat sf = new SimpleDateFormat("yyyyMMddHHmmss");
        String time = sf.format(new Date(System.currentTimeMillis()));
        // The name has one-second resolution, so two calls in the same second write the same file;
        // the name ends in .png while the bytes written are JPEG.
        File f1 = new File(Environment.getExternalStorageDirectory(), time + ".png");

        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(f1);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            // Callers get null whenever the file cannot be opened or written.
            return null;
        }
        try {

            fos.write(baos.toByteArray());

            fos.flush();
            fos.close();

        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            try {
                fos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return f1;
    }

}
