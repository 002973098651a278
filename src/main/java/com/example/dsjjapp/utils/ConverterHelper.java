/*
 * Converts loosely typed values, such as parsed JSON fields, into numbers or strings, each variant
 * falling back to a default for null input.
 */
package com.example.dsjjapp.utils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 类型转换
 */
public class ConverterHelper {

    /**
     * object 转换成字符串
     */
    public static String toString(Object o, String defained) {
        return o != null ? o.toString() : defained;
    }

    public static String toString(Object o) {
        return ConverterHelper.toString(o, "");
    }

    /**
     * object 转换成整形
     */
    public static Integer toInt(Object o, Integer defained) {
        try {
            // Only plain integer text parses: "1.5" or "abc" makes parseInt throw, and the given
            // default is returned instead.
            return o != null ? Integer.parseInt(toString(o, "0")) : defained;
        } catch (Exception e) {
            return defained;
        }
    }

    public static Integer toInt(Object o) {
        return ConverterHelper.toInt(o, 0);
    }

    /**
     * Object 转换成整形
     */
    public static Integer toInteger(Object o) {
        // Passing null as the default means null or unparsable input yields null rather than 0.
        return ConverterHelper.toInt(o, null);
    }

    /**
     * Object 转换Float型
     */
    public static Float toFloat(Object o, float defained) {
        // No try block here, so non-numeric text throws NumberFormatException to the caller; only
        // null gets the default.
        return o != null ? Float.parseFloat(toString(o, "0")) : defained;
    }

    /**
     * Object 转换Float型
     */
    public static Float toFloat(Object o) {
        return o != null ? Float.parseFloat(toString(o, "0")) : 0;
    }

    /**
     * object 转换成Long型
     */
    public static Long toLong(Object o, long defained) {
        // Like toFloat, unparsable text such as "12.0" throws instead of returning the default.
        return o != null ? Long.parseLong(toString(o)) : defained;
    }

    /**
     * object 转换成Long型
     */
    public static Long toLong(Object o) {
        return o != null ? Long.parseLong(toString(o)) : 0;
    }

    /**
     * Object 转换double型
     */
    public static Double toDouble(Object o, Double defained) {
        try {
            // A null argument throws NullPointerException inside the try, so it also returns the
            // default.
            return Double.parseDouble(o.toString());
        } catch (Exception e) {
            return defained;
        }

    }

    public static double toDouble(Object o) {
        return ConverterHelper.toDouble(o, 0.0);
    }

    public static BigDecimal toBigDecimal(Object o, BigDecimal defained) {
        try {
            return new BigDecimal(o.toString());
        } catch (Exception e) {
            return defained;
        }
    }
    public static BigDecimal toBigDecimal(Object o) {
        return ConverterHelper.toBigDecimal(o, new BigDecimal(0));
    }


    public static List<Map<String, Object>> converterForMapList(List<Object> data){
        List<Map<String, Object>> maps = new ArrayList<>();
        // Elements are cast unchecked; one that is not a HashMap throws ClassCastException during
        // the loop, and the same map objects are placed in the new list.
        for (HashMap<String, Object> map : (List<HashMap<String, Object>>) ( (List<?>) data) ) {
            maps.add(  map  );
        }
        return maps;
    }
}
