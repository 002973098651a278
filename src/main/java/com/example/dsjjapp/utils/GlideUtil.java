/*
 * Loads images into ImageViews with Glide. Instance setPic overloads apply one shared
 * RequestOptions (launcher icon while loading and on error, automatic disk caching), while the
 * static helpers load without those options; cache-clearing helpers respect Glide's threading
 * rules.
 */
package com.example.dsjjapp.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.example.dsjjapp.R;

import java.io.File;

public class GlideUtil {

    /**
     * Created lazily by the first getInstance call and reused afterwards, so every caller shares
     * the same options.
     */
    static GlideUtil instance;

    RequestOptions options = new RequestOptions()
            .placeholder(R.mipmap.ic_launcher)
            .error(R.mipmap.ic_launcher)
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);


    public static GlideUtil getInstance() {
        if (instance == null) {
            instance = new GlideUtil();
        }
        return instance;
    }


    public void setPic(Context context, Bitmap bitmap, ImageView imageView) {
        Glide.with(context)
                .load(bitmap).apply(options).into(imageView);
    }
    public void setPic(Context context, Drawable drawable, ImageView imageView) {
        Glide.with(context)
                .load(drawable).apply(options).into(imageView);
    }

    public void setPic(Context context, String url, ImageView imageView) {
        Glide.with(context)
                .load(url).apply(options).into(imageView);
    }


    /**
     * Uses the caller's options in place of the shared ones, so the default placeholder is not
     * applied.
     */
    public void setPic(Context context, String url, ImageView imageView, RequestOptions requestOptions) {
        Glide.with(context)
                .load(url).apply(requestOptions).into(imageView);
    }

    public void setPic(Context context, Uri uri, ImageView imageView) {
        Glide.with(context)
                .load(uri).apply(options).into(imageView);
    }

    public void setPic(Context context, File file, ImageView imageView) {
        Glide.with(context).load(file).apply(options).into(imageView);

    }

    /**
     * Overloads are chosen by the argument's compile-time type, so this one is used only when the
     * argument is declared as none of the more specific types above.
     */
    public void setPic(Context context, Object model, ImageView imageView) {
        Glide.with(context)
                .load(model).apply(options).into(imageView);
    }
    /** 清除内存缓存（主线程） */
    public static void clearMemoryCache(Context context) {
        // Glide requires clearMemory to run on the main thread.
        Glide.get(context).clearMemory();
    }

    /** 清除文件缓存（IO线程） */
    public static void clearFileCache(final Context ctx) {
        // clearDiskCache must not run on the main thread, so a new thread does the work and the
        // method returns at once.
        new Thread(new Runnable() {
            @Override
            public void run() {
                Glide.get(ctx).clearDiskCache();
            }
        }).start();
    }
    /**设置普通图片*/
    public static void setPic(ImageView img, String url) {
            // No shared options here, so there is no placeholder or error image.
            Glide.with(img).load(url).into(img);
    }
    /**显示本地视频的第一帧*/
    public static void setVideoPic(ImageView img, String url) {
        File file = new File(url);
        // If the path does not exist the ImageView is left unchanged.
        if (!file.exists())
            return;
        Glide.with(img.getContext()).load(file).into(img);
    }
}
