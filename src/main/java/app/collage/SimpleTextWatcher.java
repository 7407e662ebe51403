/*
 * TextWatcher with empty callbacks, so adding it to a text field leaves every edit unobserved
 * whatever mode it is given. The mode passed to the constructor is kept in textWatcherMode. None
 * of the callbacks shown branch on it.
 */
package app.collage;

import android.text.Editable;
import android.text.TextWatcher;

public final class SimpleTextWatcher implements TextWatcher {
    /**
     * Set once by the constructor; no shown callback reads it.
     */
    public final int textWatcherMode;

    public SimpleTextWatcher(int mode) {
        this.textWatcherMode = mode;
    }

    /**
     * Android calls this last, after the edit is applied; changing s here would call the watcher
     * again with the new edit.
     */
    @Override
    public final void afterTextChanged(Editable s) {
        // No handling for any mode
    }

    /**
     * Called before count characters at start are replaced by after new ones; Android forbids
     * changing text from this callback. Example: typing x at the end of "abc" gives start 3, count
     * 0, after 1.
     */
    @Override
    public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
        // No handling for any mode
    }

    /**
     * Android's order here is start, old length, new length, so count holds how many characters
     * were replaced and after how many replaced them. Typing x after "abc" again gives start 3,
     * count 0, after 1.
     */
    @Override
    public final void onTextChanged(CharSequence text, int start, int count, int after) {
        // No handling for any mode
    }

    private final void editableA(Editable editable) {
    }

    private final void updateTextA(int start, int count, int after, CharSequence text) {
    }

    private final void editableB(Editable editable) {
    }

    private final void updateTextB(int start, int count, int after, CharSequence text) {
    }

    private final void editableC(Editable editable) {
    }

    private final void updateTextC(int start, int count, int after, CharSequence text) {
    }

    private final void editableD(Editable editable) {
    }

    private final void updateTextD(int start, int count, int after, CharSequence text) {
    }

    private final void editableE(Editable editable) {
    }

    private final void updateTextE(int start, int count, int after, CharSequence text) {
    }

    private final void editableF(Editable editable) {
    }

    private final void updateTextF(int start, int count, int after, CharSequence text) {
    }

    private final void editableG(Editable editable) {
    }

    private final void updateTextG(int start, int count, int after, CharSequence text) {
    }

    private final void editableH(Editable editable) {
    }

    private final void updateTextH(int start, int count, int after, CharSequence text) {
    }

    private final void editableI(Editable editable) {
    }

    private final void updateTextI(int start, int count, int after, CharSequence text) {
    }

    private final void editableJ(Editable editable) {
    }

    private final void updateTextJ(int start, int count, int after, CharSequence text) {
    }

    private final void updateTextK(int start, int count, int after, CharSequence text) {
    }

    private final void updateTextL(int start, int count, int after, CharSequence text) {
    }

    private final void updateTextM(int start, int count, int after, CharSequence text) {
    }

    private final void updateTextN(int start, int count, int after, CharSequence text) {
    }

    private final void updateTextO(int start, int count, int after, CharSequence text) {
    }

    private final void updateTextP(int start, int count, int after, CharSequence text) {
    }

    private final void updateTextQ(int start, int count, int after, CharSequence text) {
    }

    private final void updateTextR(int start, int count, int after, CharSequence text) {
    }

    private final void updateTextS(int start, int count, int after, CharSequence text) {
    }

    private final void updateTextT(int start, int count, int after, CharSequence text) {
    }
}
