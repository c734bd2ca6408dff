/*
 * Checks the parsers end to end: setFuncInput, then parseExpression, then evalFunc. Expected
 * values come from Complex arithmetic or the local exp and ln helpers. The tests cover preset
 * formulas in z, and initial values in r, theta and omega. They also cover precedence, implicit
 * multiplication, powers on principal branches, simplifyFunc keeping the value, and syntax errors
 * that return false and set hasError rather than throw. Real evaluation in t and y is covered as
 * well.
 */
package com.bribefen.functionparser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.bribefen.complex.Complex;
import org.junit.Test;

public class FunctionParserTest {

    private static final double EPS = 1e-12;

    /**
     * The assertion makes every later evaluation run on a successful parse.
     */
    private static FunctionParser parse(String text) {
        FunctionParser p = new FunctionParser();
        p.setFuncInput(text);
        assertTrue(text, p.parseExpression());
        return p;
    }

    private static void assertComplex(String msg, Complex expected, Complex actual, double eps) {
        assertEquals(msg + " (re)", expected.re(), actual.re(), eps);
        assertEquals(msg + " (im)", expected.im(), actual.im(), eps);
    }

    /**
     * e^(a+bi) = e^a(cos b + i sin b), the reference for e^ in parsed text.
     */
    private static Complex exp(Complex w) {
        return new Complex(Math.exp(w.re()) * Math.cos(w.im()), Math.exp(w.re()) * Math.sin(w.im()));
    }

    /**
     * Principal logarithm: ln|w| plus i times the argument, which atan2 gives in (-pi, pi].
     */
    private static Complex ln(Complex w) {
        return new Complex(Math.log(Math.hypot(w.re(), w.im())), Math.atan2(w.im(), w.re()));
    }

    @Test
    public void presetFunctionsOfZ() {
        Complex z = new Complex(0.3, 0.4);
        Complex one = new Complex(1, 0);
        Complex i = new Complex(0, 1);
        Complex z2 = z.mul(z);
        Complex z6 = z2.mul(z2).mul(z2);
        // The bracketed exponent 2*3 must be evaluated before the power is taken.
        assertComplex("p", one.div(one.sub(z6)), parse("1/(1-z^(2*3))").evalFunc(z), EPS);
        assertComplex("q", i.mul(z2), parse("i*z^(3-1)").evalFunc(z), EPS);
        Complex y = i.mul(-0.5).mul(ln(one.add(z2).div(one.sub(z2))));
        // re(...) keeps only the real part, so the expected value drops y's imaginary part.
        assertComplex("Y", new Complex(y.re(), 0), parse("re(-i/2*ln((1+z^2)/(1-z^2)))").evalFunc(z), EPS);
        assertComplex("0+0i", new Complex(), parse("0+0i").evalFunc(z), 0);
    }

    @Test
    public void initialValuesUseRThetaOmega() {
        ComplexRealFunctionParser p = new ComplexRealFunctionParser();
        p.setDimension(3);
        p.setVariables("z", new String[]{"r", "theta", "omega"});
        double r = 0.7, theta = 0.4, omega = 1.1;
        double[] vals = {r, theta, omega};
        Complex z = new Complex(5, 5); // not used by these texts
        Complex rEiTheta = exp(new Complex(0, theta)).mul(r);

        p.setFuncInput("e^(i*2*omega)/(r*e^(i*theta))");
        assertTrue(p.parseExpression());
        assertComplex("x", exp(new Complex(0, 2 * omega)).div(rEiTheta), p.evalFunc(z, vals), EPS);

        // As the expected x shows, "1/2(" must read as 0.5 times the bracket, not 1 over 2 times
        // it.
        p.setFuncInput("1/2(-1/7(r)^7*cos(7*theta)-1/r*cos(theta))");
        assertTrue(p.parseExpression());
        double x = 0.5 * (-Math.pow(r, 7) / 7 * Math.cos(7 * theta) - Math.cos(theta) / r);
        assertComplex("series", new Complex(x, 0), p.evalFunc(z, vals), EPS);
    }

    @Test
    public void precedenceAndImplicitMultiplication() {
        Complex three = new Complex(3, 0);
        // Unary minus binds looser than ^, so -(2^2) = -4. ^ groups to the right, so 2^(3^2) = 2^9
        // = 512, and a signed exponent is accepted.
        assertEquals("-2^2", -4, parse("-2^2").evalFunc(three).re(), 0);
        assertEquals("2^3^2", 512, parse("2^3^2").evalFunc(three).re(), 0);
        assertEquals("2^-1", 0.5, parse("2^-1").evalFunc(three).re(), 0);
        assertEquals("2z^2", 18, parse("2z^2").evalFunc(three).re(), 0);
        // With z = 3, 1/2z gives 1.5, so it reads as (1/2)*z, not 1/6. 8-2-1 = 5 and 12/2/3 = 2
        // show that - and / group to the left.
        assertEquals("1/2z", 1.5, parse("1/2z").evalFunc(three).re(), EPS);
        assertEquals("2(z+1)", 8, parse("2(z+1)").evalFunc(three).re(), 0);
        assertEquals("8-2-1", 5, parse("8-2-1").evalFunc(three).re(), 0);
        assertEquals("12/2/3", 2, parse("12/2/3").evalFunc(three).re(), 0);
    }

    @Test
    public void powers() {
        Complex zero = parse("z^3").evalFunc(new Complex());
        assertEquals(0.0, zero.re(), 0);
        assertEquals(0.0, zero.im(), 0);
        Complex iSquared = parse("z^2").evalFunc(new Complex(0, 1));
        assertEquals(-1.0, iSquared.re(), 0);
        // The imaginary part of i^2 must be exactly 0; going through e^(2 ln i) would leave a
        // rounding residue from sin(pi).
        assertEquals("whole power is exact", 0.0, iSquared.im(), 0);
        Complex w = new Complex(0.5, 2);
        assertComplex("e^w", exp(w), parse("e^(1/2+2i)").evalFunc(w), EPS);
        // -4i = 4e^(-i pi/2), so its principal square root is 2e^(-i pi/4) = sqrt2 - i sqrt2.
        assertComplex("principal root", new Complex(Math.sqrt(2), -Math.sqrt(2)), parse("z^0.5").evalFunc(new Complex(0, -4)), EPS);
        // i^i = e^(i ln i) = e^(i * i pi/2) = e^(-pi/2), a real number.
        assertComplex("i^i", new Complex(Math.exp(-Math.PI / 2), 0), parse("i^i").evalFunc(w), EPS);
        // 0^0.5 must be exactly 0, although ln 0 is undefined.
        assertComplex("0^0.5", new Complex(), parse("z^0.5").evalFunc(new Complex()), 0);
    }

    @Test
    public void simplifyKeepsValue() {
        String[] texts = {"z^3/3", "i*z/((1+z^2)*(1-z^2))", "sqrt(-4)*z-3^2+e^(i*pi/2)/z"};
        Complex[] zs = {new Complex(0.3, -0.2), new Complex(-1.5, 0.7)};
        for (String text : texts) {
            FunctionParser p = parse(text);
            // The text is wrapped in a factor of 2.0, and after simplifyFunc it must still equal
            // twice the unsimplified value at both test points.
            p.setFuncInput("2.0*(" + p.getFuncInput() + ")");
            assertTrue(p.parseExpression());
            p.simplifyFunc();
            for (Complex z : zs) {
                assertComplex(text, parse(text).evalFunc(z).mul(2.0), p.evalFunc(z), EPS);
            }
        }
        ComplexRealFunctionParser p = new ComplexRealFunctionParser();
        p.setVariables("z", new String[]{"r", "theta", "omega"});
        p.setFuncInput("2*r+theta^2");
        assertTrue(p.parseExpression());
        p.simplifyFunc();
        // 2*3 + 2^2 = 10, so simplifyFunc must leave r and theta as variables, not fold them into
        // constants.
        assertEquals("real variables stay variables", 10, p.evalFunc(new Complex(), new double[]{3, 2, 0}).re(), 0);
    }

    @Test
    public void syntaxErrorsAreReportedNotThrown() {
        // Among the cases are an open bracket, empty and blank text, an unknown variable and
        // function, a doubled operator and a malformed number. The rest are a function without
        // brackets, a stray bracket and a dangling operator.
        String[] bad = {"1/(z", "", "   ", "w+1", "foo(z)", "2**3", "1.2.3", "sin z", "z)", "2+"};
        for (String text : bad) {
            FunctionParser p = parse("z"); // a good parse first: the error must replace it
            p.setFuncInput(text);
            assertFalse(text, p.parseExpression());
            assertTrue(text, p.hasError());
        }
        // A parser that has parsed nothing must already report an error.
        assertTrue("nothing parsed yet", new FunctionParser().hasError());
    }

    @Test
    public void realEvaluationInTAndY() {
        FunctionParser p = new FunctionParser();
        p.setVariables("t", new String[]{"y0", "y1"});
        p.setDimension(2);
        p.setFuncInput("t*y1-y0^2");
        assertTrue(p.parseExpression());
        // With t = 2, y0 = 3 and y1 = 5: 2*5 - 3^2 = 1.
        assertEquals(1.0, p.evalFunc(2.0, new double[]{3, 5}), 0);
        p.setDimension(1);
        // With dimension 1 only y0 exists, so the same text must now fail to parse.
        assertFalse("y1 is beyond the dimension", p.parseExpression());
    }
}
