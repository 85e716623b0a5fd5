// Stand-in for OtpView (com.github.mukeshsolanki:android-otpview-pinview), which is not served
// (jitpack only). An EditText for a code of itemCount characters (XML attribute itemCount,
// declared in the app's attrs.xml and read here by name; 4 without it); it takes no more than that.
package com.mukesh;

import android.content.Context;
import android.text.InputFilter;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class OtpView extends AppCompatEditText {
    private int itemCount = 4;

    public OtpView(Context context) {
        this(context, null);
    }

    public OtpView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                if ("itemCount".equals(attrs.getAttributeName(i))) {
                    itemCount = attrs.getAttributeIntValue(i, itemCount);
                }
            }
        }
        setFilters(new InputFilter[] {new InputFilter.LengthFilter(itemCount)});
    }

    public int getItemCount() {
        return itemCount;
    }
}
