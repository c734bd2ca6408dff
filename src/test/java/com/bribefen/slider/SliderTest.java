/*
 * Checks that the Slider maps a double range onto integer steps: values snap to the nearest step,
 * are clamped to the range, and a minimum above the maximum raises the maximum. Change listeners
 * must hear one event for each new value.
 */
package com.bribefen.slider;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

public class SliderTest {

    @Test
    public void mapsDoubleRangeOntoSteps() {
        Slider s = new Slider();
        s.setDoubleMin(-1);
        s.setDoubleMax(3);
        // The range -1 to 3 spans 4, so with 100 steps each step is 0.04, which is the tolerance
        // used here.
        assertEquals("value kept over a range change", 0.5, s.getDoubleVal(), 4.0 / 100);
        s.setDoubleVal(2);
        assertEquals(2.0, s.getDoubleVal(), 1e-12);
        s.setDoubleVal(2.03); // nearest step of 0.04
        assertEquals(2.04, s.getDoubleVal(), 1e-12);
        s.setDoubleVal(10);
        assertEquals("clamped to max", 3.0, s.getDoubleVal(), 1e-12);
        s.setDoubleVal(-5);
        assertEquals("clamped to min", -1.0, s.getDoubleVal(), 1e-12);
        // A minimum of 7, above the maximum of 3, pulls the maximum up to 7, leaving a single
        // value.
        s.setDoubleMin(7);
        assertEquals("max raised to a min above it", 7.0, s.getDoubleVal(), 1e-12);
    }

    @Test
    public void changeListenersHearEachNewValue() {
        Slider s = new Slider();
        s.setDoubleMin(-1);
        s.setDoubleMax(3);
        s.setDoubleVal(-1);
        List<Double> heard = new ArrayList<>();
        // The listener reads the value through the event, so it records what the slider reports at
        // the moment the event fires.
        s.addChangeListener(e -> heard.add(s.getDoubleVal(e)));
        s.setDoubleVal(1);
        assertEquals(1, heard.size());
        assertEquals(1.0, heard.get(0), 1e-12);
        // Down to step 0, then a min above the value: the step stays 0 but the value changes.
        s.setDoubleVal(-1);
        s.setDoubleMin(0);
        // The three values heard are 1, then -1, then 0 once the minimum rises to 0.
        assertEquals(3, heard.size());
        assertEquals(0.0, heard.get(2), 1e-12);
    }
}
