/*
 * Builds the result one char at a time with pinyin4j, using an output format that is set up anew
 * on each call.
 */
package com.example.dsjjapp.utils;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

public class PinYinUtils {

    /**
     * Upper-case pinyin without tones, e.g. "北京" gives "BEIJING". Other characters are kept,
     * letters upper-cased, so the first char matches IndexView's letters.
     */
    public static String getPinYin(String hanzi) {
        HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();
        format.setCaseType(HanyuPinyinCaseType.UPPERCASE);
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        // WITH_V writes ü as V, so 绿 becomes LV and the pinyin letters stay within A-Z.
        format.setVCharType(HanyuPinyinVCharType.WITH_V);
        StringBuilder sb = new StringBuilder();
        // A null hanzi throws NullPointerException here.
        for (char c : hanzi.toCharArray()) {
            try {
                // For a char with several readings, only the first, s[0], is kept. A null array
                // means c has no pinyin, so c is appended upper-cased instead.
                String[] s = PinyinHelper.toHanyuPinyinStringArray(c, format);
                sb.append(s != null && s.length > 0 ? s[0] : String.valueOf(Character.toUpperCase(c)));
            } catch (BadHanyuPinyinOutputFormatCombination e) {
                sb.append(c);
            }
        }
        return sb.toString();
    }
}
