/*
 * Checks that Domain3DChoiceBox writes a preset domain range only once registerObjects has given
 * it a range array and six fields. It must write into that same array, not a copy, and put each
 * bound in both the value and the text of its field.
 */
package com.bribefen.domain3dchoicebox;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.bribefen.functionfield.DoubleField;
import com.bribefen.grapher3d.Grapher3D;
import org.junit.Test;

public class Domain3DChoiceBoxTest {

    @Test
    public void itemClickedFillsRegisteredTargetsOnlyAfterRegistration() {
        Domain3DChoiceBox box = new Domain3DChoiceBox();
        double[] range = {-3, 3, -3, 3, -3, 3};
        DoubleField[] f = new DoubleField[6];
        for (int i = 0; i < 6; i++) {
            f[i] = new DoubleField();
        }
        // The test expects index 2 to give -10 to 10 on every axis, but before registration a
        // click must change neither the array nor any field text.
        box.setSelectedIndex(2);
        box.itemClicked();
        assertArrayEquals("unchanged before registerObjects", new double[]{-3, 3, -3, 3, -3, 3}, range, 0);
        for (DoubleField field : f) {
            assertEquals("", field.getText());
        }

        box.registerObjects(new Grapher3D(), range, f[0], f[1], f[2], f[3], f[4], f[5]);
        box.itemClicked();
        double[] expected = {-10, 10, -10, 10, -10, 10};
        assertArrayEquals(expected, range, 0);
        for (int i = 0; i < 6; i++) {
            assertEquals(expected[i], f[i].getDoubleVal(), 0);
            assertEquals(expected[i], Double.parseDouble(f[i].getText()), 0);
        }
        // The returned array must be the one passed to registerObjects, so edits made through the
        // box show in the caller's range.
        assertSame("one array shared with the caller", range, box.putDomainRangeVals(new Grapher3D(), f[0], f[1], f[2], f[3], f[4], f[5]));
    }
}
