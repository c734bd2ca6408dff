package com.bribefen.functionfield;

import javax.swing.JTextField;

/**
 * A text field holding an integer.
 */
public class IntField extends JTextField {

    private int value = 0;

    /**
     * Creates an empty field with the value 0.
     */
    public IntField() {
        setBackground(FunctionField.NORMAL_COLOR);
    }

    /**
     * Reads the text into the value. A text that is not a plain integer is an error: the value is
     * kept and the background turns to the warning colour.
     */
    public boolean hasError() {
        try {
            value = Integer.parseInt(getText().trim());
            return false;
        } catch (NumberFormatException e) {
            setBackground(FunctionField.ERROR_COLOR);
            return true;
        }
    }

    /**
     * Returns the value of the text at the last successful hasError, or the last value set.
     */
    public int getIntVal() {
        return value;
    }

    /**
     * Sets the value and shows it as the text.
     */
    public void setIntText(int value) {
        this.value = value;
        setText(String.valueOf(value));
    }
}
