package com.bribefen.functionfield;

import com.bribefen.complex.Complex;
import com.bribefen.functionparser.FunctionParser;

import javax.swing.JTextField;

/**
 * A text field holding a real number, written plainly or as a constant expression such as
 * "2*pi+pi/24".
 */
public class DoubleField extends JTextField {

    private double value = 0;

    /**
     * Creates an empty field with the value 0.
     */
    public DoubleField() {
        setBackground(FunctionField.NORMAL_COLOR);
    }

    /**
     * Evaluates the text into the value. An empty text, a syntax error, or a result that is not a
     * finite real number is an error: the value is kept and the background turns to the warning
     * colour.
     */
    public boolean hasError() {
        String text = getText().trim();
        double v;
        try {
            v = Double.parseDouble(text);
        } catch (NumberFormatException e) {
            v = evaluate(text);
        }
        boolean error = Double.isNaN(v) || Double.isInfinite(v);
        if (error) {
            setBackground(FunctionField.ERROR_COLOR);
        } else {
            value = v;
        }
        return error;
    }

    /**
     * Returns the value of the text at the last successful hasError, or the last value set.
     */
    public double getDoubleVal() {
        return value;
    }

    /**
     * Sets the value and leaves the text as it is.
     */
    public void setDoubleVal(double value) {
        this.value = value;
    }

    /**
     * Sets the value and shows it as the text.
     */
    public void setDoubleText(double value) {
        this.value = value;
        setText(String.valueOf(value));
    }

    /**
     * Real value of a constant expression, or NaN when it has none.
     */
    private static double evaluate(String text) {
        FunctionParser parser = new FunctionParser();
        // A constant: no name may stand for a variable.
        parser.setVariables("", new String[0]);
        parser.setFuncInput(text);
        if (text.isEmpty() || !parser.parseExpression()) {
            return Double.NaN;
        }
        Complex c = parser.evalFunc(new Complex(0, 0));
        return c.im() == 0 ? c.re() : Double.NaN;
    }
}
