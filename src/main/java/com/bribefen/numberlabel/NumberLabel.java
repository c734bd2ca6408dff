package com.bribefen.numberlabel;

import java.text.NumberFormat;
import java.util.Locale;
import javax.swing.JLabel;

/**
 * A label showing a number with a limited count of fraction digits.
 */
public class NumberLabel extends JLabel {

    private final NumberFormat format = NumberFormat.getNumberInstance(Locale.US);

    /**
     * Sets the most fraction digits setDoubleText shows.
     */
    public void setMaximumFractionDigits(int digits) {
        format.setMaximumFractionDigits(digits);
    }

    /**
     * Shows value, rounded to the maximum fraction digits.
     */
    public void setDoubleText(double value) {
        setText(format.format(value));
    }
}
