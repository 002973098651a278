/*
 * Reads a whole asset file into a string, such as a bundled JSON file.
 */
package com.example.dsjjapp.utils;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class JsonFileReader {

    public static String getJson(Context context, String fileName) {
        //获取assets资源管理器
        AssetManager assetManager = context.getAssets();
        //通过管理器打开文件并读取
        BufferedInputStream bf = null;
        ByteArrayOutputStream bo = new ByteArrayOutputStream();
        try {
            bf = new BufferedInputStream(assetManager.open(fileName));
            byte[] buff = new byte[1024];
            int length = -1;
            while ((length = bf.read(buff)) != -1) {
                // Copies in 1024-byte chunks until read returns -1 at end of stream.
                bo.write(buff, 0, length);
            }
        } catch (IOException e) {
            // On a missing asset or read error the method still returns whatever was read,
            // possibly an empty string.
            e.printStackTrace();
        } finally {
            try {
                bo.close();
                if (bf != null) {
                    bf.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // Closing a ByteArrayOutputStream has no effect, so its bytes can still be read here; they
        // are decoded with the platform default charset.
        return bo.toString();
    }
}
