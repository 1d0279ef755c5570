// Stand-in for the ziyeyouhu safe keyboard (not served by any registry): keeps track of which
// EditText takes input through it and reports shown / hidden / input finished to the listeners.
// The stand-in draws no keyboard of its own; the EditText keeps using the system keyboard.
package com.ziyeyouhu.library;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;

public class KeyboardUtil {
    public static final int KEYBOARD_SHOW = 1;
    public static final int KEYBOARD_HIDE = 2;

    private final Activity activity;
    private EditText editText;
    private int inputType;
    private boolean showing;
    private InputFinishListener inputOverListener;
    private KeyBoardStateChangeListener keyBoardStateChangeListener;

    public KeyboardUtil(Activity activity, LinearLayout rootView, ScrollView scrollView) {
        this.activity = activity;
    }

    public interface InputFinishListener {
        void inputHasOver(int onclickType, EditText editText);
    }

    public interface KeyBoardStateChangeListener {
        void KeyBoardStateChange(int state, EditText editText);
    }

    public void setInputOverListener(InputFinishListener listener) {
        this.inputOverListener = listener;
    }

    public void setKeyBoardStateChangeListener(KeyBoardStateChangeListener listener) {
        this.keyBoardStateChangeListener = listener;
    }

    /** An EditText that uses the system keyboard: focusing it ends input on the safe one. */
    public void setOtherEdittext(EditText other) {
        other.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    hideKeyboardLayout();
                }
            }
        });
    }

    /** Starts input into the EditText; type and scrollTo are the keyboard kind and the offset to scroll to. */
    public void showKeyBoardLayout(EditText editText, int keyBoardType, int scrollTo) {
        this.editText = editText;
        this.inputType = keyBoardType;
        this.showing = true;
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(editText, 0);
        }
        if (keyBoardStateChangeListener != null) {
            keyBoardStateChangeListener.KeyBoardStateChange(KEYBOARD_SHOW, editText);
        }
    }

    public void hideKeyboardLayout() {
        if (!showing) {
            return;
        }
        showing = false;
        if (inputOverListener != null) {
            inputOverListener.inputHasOver(inputType, editText);
        }
        if (keyBoardStateChangeListener != null) {
            keyBoardStateChangeListener.KeyBoardStateChange(KEYBOARD_HIDE, editText);
        }
    }
}
