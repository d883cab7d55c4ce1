/* Stand-in for SeparatedEditText (com.kenny, not served): a plain code input. */
package com.kenny.separatededittext;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

public class SeparatedEditText extends EditText {
    public SeparatedEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
