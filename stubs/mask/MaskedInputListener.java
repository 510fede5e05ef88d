// Stand-in for the input-mask library's masked text listener (com.redmadrobot:input-mask-android is not served).
package mask;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Formats an EditText by a mask such as "[000] [000] [000] ₽": each "0" in brackets takes one
 * digit, "9" an optional digit, everything else is written as is. Digits fill the last slots, so
 * "1500" reads "1 500 ₽" (leading empty groups are left out); the trailing text after the last
 * slot is added once a digit is typed when autocomplete is on.
 */
public class MaskedInputListener implements TextWatcher {

    public interface ValueListener {
        void onTextChanged(boolean complete, String extractedValue, String formattedValue);
    }

    private final EditText field;
    private final ValueListener valueListener;
    // mask cells: '\0' marks a required digit, '\1' an optional digit, any other char a literal
    private final StringBuilder cells = new StringBuilder();
    private int slots;
    private int required;
    private boolean autocomplete;
    private boolean formatting;

    public MaskedInputListener(EditText field, String format, ValueListener valueListener) {
        this.field = field;
        this.valueListener = valueListener;
        boolean inSlot = false;
        for (char c : format.toCharArray()) {
            if (c == '[') {
                inSlot = true;
            } else if (c == ']') {
                inSlot = false;
            } else if (inSlot && (c == '0' || c == '9')) {
                cells.append(c == '0' ? '\0' : '\1');
                slots++;
                if (c == '0') {
                    required++;
                }
            } else {
                cells.append(c);
            }
        }
    }

    public static MaskedInputListener installOn(EditText field, String format, ValueListener valueListener) {
        MaskedInputListener listener = new MaskedInputListener(field, format, valueListener);
        field.addTextChangedListener(listener);
        return listener;
    }

    public MaskedInputListener setAutocomplete(boolean autocomplete) {
        this.autocomplete = autocomplete;
        return this;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (formatting) {
            return;
        }
        StringBuilder digits = new StringBuilder();
        for (int i = 0; i < s.length() && digits.length() < slots; i++) {
            if (Character.isDigit(s.charAt(i))) {
                digits.append(s.charAt(i));
            }
        }
        String formatted = format(digits.toString());
        formatting = true;
        try {
            if (!formatted.contentEquals(s)) {
                s.replace(0, s.length(), formatted);
            }
            field.setSelection(cursorAfterLastDigit(formatted));
        } finally {
            formatting = false;
        }
        if (valueListener != null) {
            valueListener.onTextChanged(digits.length() >= required, digits.toString(), formatted);
        }
    }

    private String format(String digits) {
        if (digits.isEmpty()) {
            return "";
        }
        // the slot that takes the first digit, counted from the start of the mask
        int skip = slots - digits.length();
        int slot = 0;
        int next = 0;
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < cells.length(); i++) {
            char c = cells.charAt(i);
            boolean isSlot = c == '\0' || c == '\1';
            if (isSlot) {
                if (slot++ >= skip) {
                    out.append(digits.charAt(next++));
                }
            } else if (next > 0 || (slot == 0 && skip == 0)) {
                if (next == digits.length() && !autocomplete) {
                    break;
                }
                out.append(c);
            }
        }
        return out.toString();
    }

    private static int cursorAfterLastDigit(String text) {
        for (int i = text.length() - 1; i >= 0; i--) {
            if (Character.isDigit(text.charAt(i))) {
                return i + 1;
            }
        }
        return 0;
    }
}
