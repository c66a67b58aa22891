package com.lannotor.xylophone.basemodule.utils;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Phone number input that shows the typed digits grouped as "xxx xxxx xxxx" (an 11-digit number
 * is 13 characters); getPhoneText returns the digits alone.
 */
public class ZpPhoneEditText extends AppCompatEditText {

    /** Set while the text is being rewritten, so the rewrite is not formatted again. */
    private boolean isFormatting;
    /** Set when a delete removed only a separating space. */
    private boolean spaceDeleted;

    public ZpPhoneEditText(Context context) {
        super(context);
        init();
    }

    public ZpPhoneEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ZpPhoneEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                spaceDeleted = !isFormatting && count == 1 && after == 0 && s.charAt(start) == ' ';
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (isFormatting) {
                    return;
                }
                formatText(s);
            }
        });
        // Text given in the layout is formatted too.
        Editable text = getText();
        if (text != null && text.length() > 0) {
            formatText(text);
        }
    }

    /**
     * 获取手机号: the digits typed, without the separating spaces.
     */
    public String getPhoneText() {
        Editable text = getText();
        return text == null ? "" : digitsOf(text);
    }

    private void formatText(Editable s) {
        String current = s.toString();
        int cursor = getSelectionEnd();
        if (cursor < 0 || cursor > current.length()) {
            cursor = current.length();
        }
        // Digits before the cursor fix where the cursor goes in the rewritten text.
        int digitsBeforeCursor = digitsOf(current.substring(0, cursor)).length();
        StringBuilder digits = new StringBuilder(digitsOf(current));
        if (spaceDeleted && digitsBeforeCursor > 0) {
            // Deleting a space deletes the digit before it, so the delete key is never stuck.
            digits.deleteCharAt(digitsBeforeCursor - 1);
            digitsBeforeCursor--;
        }
        spaceDeleted = false;
        String formatted = format(digits.toString());
        if (formatted.equals(current)) {
            return;
        }
        isFormatting = true;
        s.replace(0, s.length(), formatted);
        isFormatting = false;
        int position = Math.min(positionAfterDigits(digitsBeforeCursor), s.length());
        setSelection(position);
    }

    /** "13800138000" -> "138 0013 8000"; digits past the eleventh stay in the last group. */
    private static String format(String digits) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < digits.length(); i++) {
            if (i == 3 || i == 7) {
                sb.append(' ');
            }
            sb.append(digits.charAt(i));
        }
        return sb.toString();
    }

    /** Index in the formatted text just after the given number of digits. */
    private static int positionAfterDigits(int digitCount) {
        int position = digitCount;
        if (digitCount > 3) {
            position++;
        }
        if (digitCount > 7) {
            position++;
        }
        return position;
    }

    private static String digitsOf(CharSequence text) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c >= '0' && c <= '9') {
                sb.append(c);
            }
        }
        return sb.toString();
    }
}
