package com.bribefen.slider;

import javax.swing.JSlider;
import javax.swing.event.ChangeEvent;

/**
 * A slider whose int steps 0..STEPS stand for a double range, 0 to 1 for a new slider. Like a
 * new JSlider it starts in the middle.
 */
public class Slider extends JSlider {

    private static final int STEPS = 100;
    private double doubleMin = 0;
    private double doubleMax = 1;

    /**
     * Creates a slider from 0 to 1 set at 0.5.
     */
    public Slider() {
        super(0, STEPS, STEPS / 2);
    }

    /**
     * Sets the lower end, raising the upper end to it if needed; the value is kept in range.
     */
    public void setDoubleMin(double min) {
        double old = getDoubleVal();
        doubleMin = min;
        if (doubleMax < min) {
            doubleMax = min;
        }
        place(old, old);
    }

    /**
     * Sets the upper end, lowering the lower end to it if needed; the value is kept in range.
     */
    public void setDoubleMax(double max) {
        double old = getDoubleVal();
        doubleMax = max;
        if (doubleMin > max) {
            doubleMin = max;
        }
        place(old, old);
    }

    /**
     * Moves the slider to the step nearest to val, clamped to the range.
     */
    public void setDoubleVal(double val) {
        place(val, getDoubleVal());
    }

    /**
     * Returns the double value of the current step.
     */
    public double getDoubleVal() {
        return doubleMin + (doubleMax - doubleMin) * getValue() / STEPS;
    }

    /**
     * Returns the double value of the slider that sent evt.
     */
    public double getDoubleVal(ChangeEvent evt) {
        return ((Slider) evt.getSource()).getDoubleVal();
    }

    /**
     * Moves to the step for val; the change listeners hear of it whenever the double value
     * differs from old, also when the step stays the same.
     */
    private void place(double val, double old) {
        double span = doubleMax - doubleMin;
        int step = span > 0 ? (int) Math.round((val - doubleMin) / span * STEPS) : 0;
        step = Math.max(0, Math.min(STEPS, step));
        if (step != getValue()) {
            setValue(step);
        } else if (getDoubleVal() != old) {
            fireStateChanged();
        }
    }
}
