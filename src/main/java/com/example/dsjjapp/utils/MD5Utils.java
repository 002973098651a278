/*
 * Computes a lowercase hexadecimal MD5 digest of a string, encoded with a given charset or the
 * platform default.
 */
package com.example.dsjjapp.utils;

import java.security.MessageDigest;

public class MD5Utils {
    private static final String[] hexDigits = { "0", "1", "2", "3", "4", "5",
        "6", "7", "8", "9", "a", "b", "c", "d", "e", "f" };
    /**
     * 转换字节数组为16进制字串
     * @param b 字节数组
     * @return 16进制字串
     */
    private static String byteArrayToHexString(byte[] b) {
            StringBuffer resultSb = new StringBuffer();
            for (int i = 0; i < b.length; i++) {
                resultSb.append(byteToHexString(b[i]));
        }
        return resultSb.toString();
    }
    /**
     * 转换byte到16进制
     * @param b 要转换的byte
     * @return 16进制格式
     */
    private static String byteToHexString(byte b) {
        int n = b;
        // Java bytes are signed, so negatives are shifted into 0..255: byte -1 becomes 255, giving
        // d1=15, d2=15 and "ff".
        if (n < 0) n = 256 + n;
        int d1 = n / 16;
        int d2 = n % 16;
        return hexDigits[d1] + hexDigits[d2];
    }
    /**
     * MD5编码  (小写)
     * @param origin 原始字符串
     * @param charsetname 字符集
     * @return 经过MD5加密之后的结果
     */
    public static String MD5Encode(String origin,String charsetname){
        String resultString = null;
        try{
                resultString = new String(origin);
                MessageDigest md = MessageDigest.getInstance("MD5");
                // A null or empty charset name falls back to the platform default encoding.
                if (charsetname == null || "".equals(charsetname))
                    resultString = byteArrayToHexString(md.digest(resultString.getBytes()));
                else
                    resultString = byteArrayToHexString(md.digest(resultString
                                    .getBytes(charsetname)));
        }catch (Exception exception){
        }
        // Any exception, such as an unknown charset name or a null origin, is swallowed and null
        // is returned.
        return resultString;
    }
}
