// Replacement for the QMUI class QMUILinkTextView: a TextView whose phone, mail and web links are clickable and reported.
package com.qmuiteam.qmui.widget.textview;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.util.Patterns;
import android.view.View;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class QMUILinkTextView extends AppCompatTextView {
    private static final int MAIL = 0, WEB = 1, TEL = 2;
    private static final Pattern[] PATTERNS = {
            Patterns.EMAIL_ADDRESS, Patterns.WEB_URL, Pattern.compile("\\+?\\d[\\d-]{5,}\\d")};

    private OnLinkClickListener mOnLinkClickListener;

    public QMUILinkTextView(Context context) {
        this(context, null);
    }

    public QMUILinkTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMovementMethod(LinkMovementMethod.getInstance());
        setText(getText());
    }

    public void setOnLinkClickListener(OnLinkClickListener listener) {
        mOnLinkClickListener = listener;
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        if (text == null || text.length() == 0) {
            super.setText(text, type);
            return;
        }
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        for (int kind = MAIL; kind <= TEL; kind++) {
            Matcher m = PATTERNS[kind].matcher(text);
            while (m.find()) {
                if (builder.getSpans(m.start(), m.end(), LinkSpan.class).length > 0) continue;
                builder.setSpan(new LinkSpan(kind, m.group()), m.start(), m.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        super.setText(builder, BufferType.SPANNABLE);
    }

    private class LinkSpan extends ClickableSpan {
        private final int mKind;
        private final String mValue;

        LinkSpan(int kind, String value) {
            mKind = kind;
            mValue = value;
        }

        @Override
        public void onClick(View widget) {
            OnLinkClickListener l = mOnLinkClickListener;
            if (l == null) return;
            if (mKind == TEL) l.onTelLinkClick(mValue);
            else if (mKind == MAIL) l.onMailLinkClick(mValue);
            else l.onWebUrlLinkClick(mValue);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(getLinkTextColors() != null ? getLinkTextColors().getDefaultColor() : 0xff2196f3);
            ds.setUnderlineText(false);
        }
    }

    public interface OnLinkClickListener {
        void onTelLinkClick(String phoneNumber);

        void onMailLinkClick(String mailAddress);

        void onWebUrlLinkClick(String url);
    }
}
