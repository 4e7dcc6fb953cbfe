// Stand-in for androidx.databinding:databinding-adapters (no registry serves it): the android:text
// adapter that generated bindings call.
package androidx.databinding.adapters;

import android.text.TextUtils;
import android.widget.TextView;

public class TextViewBindingAdapter {
    /**
     * Leaves the view alone when the text is unchanged, so the cursor and spans stay.
     */
    public static void setText(TextView view, CharSequence text) {
        final CharSequence oldText = view.getText();
        if (text == oldText || (text == null && oldText.length() == 0)) {
            return;
        }
        // Text with the same characters but other spans is skipped here; the library sets it.
        if (text != null && TextUtils.equals(text, oldText)) {
            return;
        }
        view.setText(text);
    }
}
