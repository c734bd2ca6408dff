/*
 * Checks the optional e^(i*omega) rotation in the radius solver and integrator functions. Each
 * function gets two parsed expressions through its setters and is evaluated at one fixed point,
 * once with the rotation off and once with it on, and the two results are compared. All calls go
 * through reflection by method name, because the classes share no common type that declares these
 * setters.
 */
package com.bribefen.minsurftool;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.bribefen.functionparser.FunctionParser;
import com.bribefen.integrator.IntegratorFuncAbstractClass;
import com.bribefen.multiodesolver.MultiDerivFuncAbstractClass;
import org.junit.Test;

/** The e^(i*omega) rotation of the radial solver and integrator functions. */
public class RadiusFuncsTest {

    @Test
    public void pqRotationBeforeAnyAngleIsSetLeavesQUnchanged() throws Exception {
        // Every PQ solver and integrator variant is checked the same way: with no angle ever set,
        // turning the rotation on must leave the result unchanged.
        Object[] funcs = {new RadiusPQ1SolverFunc(), new RadiusPQ2SolverFunc(), new RadiusPQ3SolverFunc(),
            new RadiusPQ1IntegratorFunc(), new RadiusPQ2IntegratorFunc(), new RadiusPQ3IntegratorFunc()};
        for (Object func : funcs) {
            set(func, "setPParser", "1+z");
            set(func, "setQParser", "z");
            double[] plain = eval(func, false);
            // The value must be clearly non-zero, so the equality below cannot pass as 0 = 0.
            assertNotEquals(0, plain[0], 1e-3);
            assertArrayEquals(func.getClass().getSimpleName(), plain, eval(func, true), 1e-12);
        }
    }

    @Test
    public void gdhIntegratorsTurnDhByTheSetAngle() throws Exception {
        Object[] funcs = {new RadiusGdH1IntegratorFunc(), new RadiusGdH2IntegratorFunc(), new RadiusGdH3IntegratorFunc()};
        for (Object func : funcs) {
            set(func, "setGParser", "z+2");
            set(func, "setDHParser", "1+z");
            // With the angle pi the rotation factor is -1, which gives a sign check that needs no
            // complex arithmetic.
            func.getClass().getMethod("setEITheta", double.class).invoke(func, Math.PI);
            double plain = eval(func, false)[0];
            assertNotEquals(0, plain, 1e-3);
            // e^(i*pi) = -1 turns dH, and so the integrand, into its negative.
            assertEquals(func.getClass().getSimpleName(), -plain, eval(func, true)[0], 1e-12);
        }
    }

    /**
     * Parses the text into a new FunctionParser and passes it to the named setter. The setter must
     * take exactly one FunctionParser.
     */
    private static void set(Object func, String setter, String text) throws Exception {
        FunctionParser parser = new FunctionParser();
        parser.setFuncInput(text);
        parser.parseExpression();
        func.getClass().getMethod(setter, FunctionParser.class).invoke(func, parser);
    }

    /** The function at t = 0.6 on the ray theta = 0.4, with the rotation on or off. */
    private static double[] eval(Object func, boolean rotate) throws Exception {
        func.getClass().getMethod("setTheta", double.class).invoke(func, 0.4);
        func.getClass().getMethod("setUsingEITheta", boolean.class).invoke(func, rotate);
        // An integrator gives a single value, which is wrapped in an array. A solver function is
        // evaluated with an all-zero state of length 2 and returns its derivative array.
        if (func instanceof IntegratorFuncAbstractClass) return new double[] {((IntegratorFuncAbstractClass) func).f(0.6)};
        return ((MultiDerivFuncAbstractClass) func).f(0.6, new double[2]);
    }
}
