package com.lannotor.xylophone.basemodule.ui.view.lettersort;

import android.icu.text.Transliterator;
import android.os.Build;

import java.nio.charset.Charset;
import java.util.Locale;

/**
 * Chinese to sort spelling without a dictionary download: each hanzi becomes the lower-case
 * initial of its pinyin (common hanzi by the GB2312 level-1 table, which is ordered by pinyin;
 * others through the system's ICU Han-Latin rules where present); other characters are kept.
 */
public class Cn2Spell {

    private static final Charset GB2312 = Charset.forName("GB2312");

    /**
     * Area-position codes (区位码) where each initial's run of level-1 hanzi begins; the last one
     * ends the table.
     */
    private static final int[] SEC_POS_VALUES = {1601, 1637, 1833, 2078, 2274, 2302, 2433, 2594,
            2787, 3106, 3212, 3472, 3635, 3722, 3730, 3858, 4027, 4086, 4390, 4558, 4684, 4925,
            5249, 5590};
    /** No pinyin starts with i, u or v. */
    private static final char[] FIRST_LETTERS = {'a', 'b', 'c', 'd', 'e', 'f', 'g', 'h', 'j', 'k',
            'l', 'm', 'n', 'o', 'p', 'q', 'r', 's', 't', 'w', 'x', 'y', 'z'};

    /** The system's Han-Latin transliterator, looked up once; null where there is none. */
    private static Transliterator hanLatin;
    private static boolean hanLatinLoaded;

    /**
     * 获取拼音: "小星星" -> "xxx", "Do Re Mi" stays "Do Re Mi". A null name gives "".
     */
    public static String getPinYin(String chinese) {
        if (chinese == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < chinese.length(); i++) {
            char c = chinese.charAt(i);
            char letter = firstLetter(c);
            sb.append(letter == 0 ? c : letter);
        }
        return sb.toString();
    }

    /** The index letter of a spelling: its first letter in capitals, or "#" for anything else. */
    public static String getFirstLetter(String pinyin) {
        String first = pinyin.isEmpty() ? "#" : pinyin.substring(0, 1).toUpperCase(Locale.ROOT);
        return first.matches("[A-Z]") ? first : "#";
    }

    /** Orders two spellings alphabetically, the "#" group after all letters. */
    public static int compare(String pinyin, String other) {
        boolean hash = "#".equals(getFirstLetter(pinyin)), otherHash = "#".equals(getFirstLetter(other));
        if (hash != otherHash) {
            return hash ? 1 : -1;
        }
        return pinyin.compareToIgnoreCase(other);
    }

    /** The initial of a hanzi, or 0 for any other character or one with no known reading. */
    private static char firstLetter(char c) {
        if (c < 0x4E00 || c > 0x9FA5) {
            return 0;
        }
        char letter = tableLetter(c);
        return letter != 0 ? letter : icuLetter(c);
    }

    /** The initial from the GB2312 level-1 table, or 0 outside it. */
    private static char tableLetter(char c) {
        byte[] bytes = String.valueOf(c).getBytes(GB2312);
        if (bytes.length != 2) {
            return 0;
        }
        int area = (bytes[0] & 0xFF) - 0xA0;
        int position = (bytes[1] & 0xFF) - 0xA0;
        int code = area * 100 + position;
        for (int i = 0; i < FIRST_LETTERS.length; i++) {
            if (code >= SEC_POS_VALUES[i] && code < SEC_POS_VALUES[i + 1]) {
                return FIRST_LETTERS[i];
            }
        }
        return 0;
    }

    /** The initial from ICU's Han-Latin rules (Android 10 and later), or 0. */
    private static synchronized char icuLetter(char c) {
        if (!hanLatinLoaded) {
            hanLatinLoaded = true;
            if (Build.VERSION.SDK_INT >= 29) {
                try {
                    hanLatin = Transliterator.getInstance("Han-Latin; Latin-ASCII");
                } catch (Throwable e) {
                    hanLatin = null;
                }
            }
        }
        if (hanLatin == null) {
            return 0;
        }
        String latin = hanLatin.transliterate(String.valueOf(c)).trim().toLowerCase();
        if (latin.length() > 0 && latin.charAt(0) >= 'a' && latin.charAt(0) <= 'z') {
            return latin.charAt(0);
        }
        return 0;
    }
}
