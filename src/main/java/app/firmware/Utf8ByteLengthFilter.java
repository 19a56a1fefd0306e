/*
 * Android input filter that rejects or shortens typed text so the whole field never exceeds
 * mMaxBytes when encoded as UTF-8.
 */
package app.firmware;

import android.text.InputFilter;
import android.text.SpannableStringBuilder;
import android.text.Spanned;

import java.io.UnsupportedEncodingException;

/**
 * 字节长度限制
 * 简单来说一个汉字产生3个字节
 * 一个数字字母产生一个字节
 */
public final class Utf8ByteLengthFilter implements InputFilter {
    public final int mMaxBytes;

    public Utf8ByteLengthFilter(int bytes) {
        mMaxBytes = bytes;
    }

    @Override
    public final CharSequence filter(CharSequence source,
                                     int sourceStart, int sourceEnd, Spanned dest,
                                     int destStart, int destEnd) {
        try {
            for (;;) {
                // Builds the text as it would look after the edit and measures its bytes. When it
                // is too long, the loop drops the last inserted char and retries, keeping the
                // longest prefix that fits.
                if (new SpannableStringBuilder(dest)
                        .replace(destStart, destEnd, source.subSequence(sourceStart, sourceEnd))
                        .toString().getBytes("UTF-8").length > mMaxBytes) {
                    if (sourceEnd <= sourceStart) {
                        // An empty result rejects the insertion entirely.
                        return "";
                    }
                    sourceEnd--;
                    source = source.subSequence(sourceStart, sourceEnd);
                } else {
                    return source;
                }
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return e.toString();
        }
    }
}
