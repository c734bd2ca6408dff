/*
 * Checks FunctionField, DoubleField and IntField. Each field is given the NORMAL background before
 * its text. Bad text must make hasError true and change the background, and good text must leave
 * NORMAL in place. After bad text the number fields must still return the last good value.
 */
package com.bribefen.functionfield;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.bribefen.complex.Complex;
import com.bribefen.functionparser.ComplexRealFunctionParser;
import java.awt.Color;
import javax.swing.JTextField;
import org.junit.Test;

public class FieldsTest {

    /** The background MinSurfTool gives every field before it checks them. */
    private static final Color NORMAL = new Color(235, 235, 235);

    /**
     * The background is set before the text, so any other colour seen afterwards can only come
     * from the field's check of that text.
     */
    private static <F extends JTextField> F field(F f, String text) {
        f.setBackground(NORMAL);
        f.setText(text);
        return f;
    }

    @Test
    public void functionFieldParsesGoodTextAndMarksBadText() {
        for (String bad : new String[]{"", "  ", "1/(z", "2**3"}) {
            FunctionField f = field(new FunctionField(), bad);
            assertTrue(bad, f.hasError());
            assertNotEquals(bad, NORMAL, f.getBackground());
        }
        FunctionField f = field(new FunctionField(), "z^3/3");
        assertFalse(f.hasError());
        assertEquals(NORMAL, f.getBackground());
        // With z = 3, z^3/3 = 27/3 = 9.
        assertEquals(9.0, f.getParser().evalFunc(new Complex(3, 0)).re(), 1e-12);

        // An initial-value field gets a parser that knows r, theta and omega.
        ComplexRealFunctionParser p = new ComplexRealFunctionParser();
        p.setVariables("z", new String[]{"r", "theta", "omega"});
        f = field(new FunctionField(), "0+2*theta*i");
        // theta is one of p's variables, so once p is installed the same text must parse without
        // error.
        f.setParser(p);
        assertFalse(f.hasError());
        // With theta = 1.5, 2*theta*i has imaginary part 3; evaluating p itself shows that the
        // field parsed its text into the parser it was given.
        assertEquals(3.0, p.evalFunc(new Complex(), new double[]{1, 1.5, 0}).im(), 1e-12);
    }

    @Test
    public void doubleFieldEvaluatesConstantExpressionsAndRejectsJunk() {
        DoubleField f = field(new DoubleField(), "2*pi+pi/24");
        assertFalse(f.hasError());
        assertEquals(2 * Math.PI + Math.PI / 24, f.getDoubleVal(), 1e-12);
        f.setText(" 1.5e-3 ");
        assertFalse(f.hasError());
        assertEquals(1.5e-3, f.getDoubleVal(), 0);
        f.setText("-pi");
        assertFalse(f.hasError());
        assertEquals(-Math.PI, f.getDoubleVal(), 1e-12);
        assertEquals(NORMAL, f.getBackground());
        // The list covers empty text, an unknown name, an open bracket, the imaginary unit,
        // division by zero and the variable z. Each must be flagged while getDoubleVal stays at
        // the last good value, -pi.
        for (String bad : new String[]{"", "abc", "1/(2", "i", "1/0", "z"}) {
            assertTrue(bad, field(f, bad).hasError());
            assertNotEquals(bad, NORMAL, f.getBackground());
            assertEquals("value kept after " + bad, -Math.PI, f.getDoubleVal(), 1e-12);
        }
    }

    @Test
    public void intFieldAcceptsOnlyIntegers() {
        IntField f = field(new IntField(), " 25 ");
        assertFalse(f.hasError());
        assertEquals(25, f.getIntVal());
        // "2*3" is rejected too, so unlike DoubleField this field takes no expressions, only a
        // plain integer.
        for (String bad : new String[]{"", "2.5", "x", "2*3"}) {
            assertTrue(bad, field(f, bad).hasError());
            assertNotEquals(bad, NORMAL, f.getBackground());
            assertEquals(25, f.getIntVal());
        }
    }
}
