// Stand-in for the input-mask library's masked text listener (com.redmadrobot:input-mask-android is not served).
package com.redmadrobot.inputmask;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.redmadrobot.inputmask.helper.AffinityCalculationStrategy;

import java.util.List;

/**
 * Formats an EditText by a mask such as "+7 [000] [000] [00] [00]": each "0" in brackets takes one
 * digit, "9" an optional digit, any other character is written as is (and skipped in the input where
 * typed). Digits fill the slots from the left; the value is full once every required slot holds one.
 * With autocomplete on, the mask's text after its last slot (such as " ₽") follows the typed digits.
 */
public class MaskedTextChangedListener implements TextWatcher {

    public interface ValueListener {
        void onTextChanged(boolean maskFilled, String extractedValue, String formattedValue);
    }

    private final EditText field;
    private final ValueListener valueListener;
    // mask cells: '\0' a required digit, '\1' an optional digit, any other char a literal
    private final StringBuilder cells = new StringBuilder();
    private int required;
    private boolean formatting;
    private boolean autocomplete;

    public MaskedTextChangedListener(String format, EditText field, ValueListener valueListener) {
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
                if (c == '0') {
                    required++;
                }
            } else {
                cells.append(c);
            }
        }
    }

    public static MaskedTextChangedListener installOn(EditText editText, String primaryFormat,
            List<String> affineFormats, AffinityCalculationStrategy affinityCalculationStrategy,
            ValueListener valueListener) {
        MaskedTextChangedListener listener = new MaskedTextChangedListener(primaryFormat, editText, valueListener);
        editText.addTextChangedListener(listener);
        return listener;
    }

    public static MaskedTextChangedListener installOn(EditText editText, String primaryFormat, ValueListener valueListener) {
        MaskedTextChangedListener listener = new MaskedTextChangedListener(primaryFormat, editText, valueListener);
        editText.addTextChangedListener(listener);
        return listener;
    }

    public void setAutocomplete(boolean autocomplete) {
        this.autocomplete = autocomplete;
    }

    /** Where the literal text after the mask's last slot begins. */
    private int tailStart() {
        int i = cells.length();
        while (i > 0 && cells.charAt(i - 1) != '\0' && cells.charAt(i - 1) != '\1') {
            i--;
        }
        return i;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        if (formatting) {
            return;
        }
        String text = editable.toString();
        StringBuilder formatted = new StringBuilder();
        StringBuilder extracted = new StringBuilder();
        int filled = 0;
        int position = 0;
        int i = 0;
        for (; i < cells.length() && position < text.length(); i++) {
            char cell = cells.charAt(i);
            if (cell != '\0' && cell != '\1') {
                formatted.append(cell);
                if (text.charAt(position) == cell) {
                    position++;
                }
                continue;
            }
            while (position < text.length() && !Character.isDigit(text.charAt(position))) {
                position++;
            }
            if (position == text.length()) {
                break;
            }
            char digit = text.charAt(position++);
            formatted.append(digit);
            extracted.append(digit);
            if (cell == '\0') {
                filled++;
            }
        }
        int cursor = formatted.length();
        if (autocomplete && extracted.length() > 0) {
            formatted.append(cells.substring(Math.max(i, tailStart())));
        }
        String result = formatted.toString();
        if (!result.equals(text)) {
            formatting = true;
            editable.replace(0, editable.length(), result);
            formatting = false;
            field.setSelection(Math.min(cursor, field.getText().length()));
        }
        if (valueListener != null) {
            valueListener.onTextChanged(filled == required, extracted.toString(), result);
        }
    }
}
