/*
 * Shows the soft keyboard for an input field and appends styled runs of text to a
 * SpannableStringBuilder. appendStyledLn builds on appendStyled, so the line break it adds stays
 * outside the spans.
 */
package com.velviria.almanac.util.view;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * 软键盘与富文本拼接工具
 */
public final class KeyboardUtils {

    private KeyboardUtils() {
    }

    /**
     * 让输入框取得焦点并弹出软键盘
     */
    public static void show_keyboard(Context context, EditText editText) {
        // Focus comes first because showSoftInput works on the view that currently has focus.
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /**
     * 追加 text，并给这段文字加上各个 span
     */
    public static SpannableStringBuilder appendStyled(SpannableStringBuilder builder, CharSequence text, Object... spans) {
        int start = builder.length();
        builder.append(text);
        for (Object span : spans) {
            // EXCLUSIVE_EXCLUSIVE keeps text appended later, including the newline from
            // appendStyledLn, out of these spans. Empty text gives a zero-length range.
            builder.setSpan(span, start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return builder;
    }

    /**
     * 同 appendStyled，之后再换行
     */
    public static SpannableStringBuilder appendStyledLn(SpannableStringBuilder builder, CharSequence text, Object... spans) {
        return appendStyled(builder, text, spans).append('\n');
    }
}
