/*
 * Collects upload fields into one shared key-sorted map of request bodies and turns file lists
 * into multipart parts. getInstance creates the map and the single instance together under a lock.
 * addParameter then adds entries and builder hands the map out. Because the map is static and
 * shared, entries pile up across uploads until clear is called.
 */
package com.example.dsjjapp.utils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class UploadHelper {

    private static volatile UploadHelper mInstance;

    public static Map<String, RequestBody> params;

    private UploadHelper() {
    }

    /**
     * Double-checked locking: the second null check stops two threads that both passed the first
     * check from creating two instances and two maps.
     */
    public static UploadHelper getInstance() {
        if (mInstance == null) {
            synchronized (UploadHelper.class) {
                if (mInstance == null) {
                    params = new TreeMap<>();  //键值对  自动排序（根据key值的ASCll码）
                    mInstance = new UploadHelper();
                }
            }
        }
        return mInstance;
    }

    /**
     * Values that are neither a String nor a File are ignored, and a repeated key replaces the
     * earlier body.
     */
    public UploadHelper addParameter(String key, Object obj) {
        if (obj instanceof String) {
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), (String) obj);
            params.put(key, body);
        } else if (obj instanceof File) {
            MediaType imageMediaType = MediaType.parse("multipart/form-data;charset=UTF-8");
            RequestBody body = RequestBody.create(imageMediaType, (File) obj);
            String filename = ((File) obj).getName();
            int dotIndex = filename.lastIndexOf(".");
            String extension = dotIndex >= 0 ? filename.substring(dotIndex) : "";
            // The key closes a quoted form-data name and adds a filename. For example, key avatar,
            // photo.jpg and time 123 give avatar"; filename="123.jpg. A name with no dot gets no
            // extension.
            params.put(key + "\"; filename=\"" + System.currentTimeMillis() + extension, body);
        }
        return this;
    }


    /**
     * Returns the live shared map, so calling clear afterwards also empties what the caller holds.
     */
    public Map<String, RequestBody> builder() {
        return params;
    }

    public void clear() {
        params.clear();
    }

    /**
     * Does not use the shared map. Each file becomes a part named pic[] under its own file name,
     * in list order.
     */
    public static List<MultipartBody.Part> filesToMultipartBodyParts(List<File> fileList) {
        List<MultipartBody.Part> parts = new ArrayList<>(fileList.size());
        for (File file : fileList) {
            RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data;charset=UTF-8"), file);
            MultipartBody.Part part = MultipartBody.Part.createFormData("pic[]", file.getName(), requestBody);
            parts.add(part);
        }
        return parts;
    }

}
