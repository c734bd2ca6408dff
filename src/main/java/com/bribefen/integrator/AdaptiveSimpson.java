package com.bribefen.integrator;

/**
 * An <CODE>Integrator</CODE> using adaptive Simpson quadrature: each piece is halved until the
 * two halves agree with the whole to within the tolerance (or 30 halvings have been made).
 */
public class AdaptiveSimpson extends Integrator {

    private static final double TOLERANCE = 1e-10;
    private static final int MAX_DEPTH = 30;

    /**
     * Creates an integrator with no function yet.
     */
    public AdaptiveSimpson() {}

    @Override
    protected double integrate(double x0, double x1) {
        double f0 = func.f(x0);
        double fm = func.f((x0 + x1) / 2);
        double f1 = func.f(x1);
        return simpson(x0, x1, f0, fm, f1, (x1 - x0) / 6 * (f0 + 4 * fm + f1), TOLERANCE, MAX_DEPTH);
    }

    private double simpson(double x0, double x1, double f0, double fm, double f1, double whole,
                           double tol, int depth) {
        double m = (x0 + x1) / 2;
        double fl = func.f((x0 + m) / 2);
        double fr = func.f((m + x1) / 2);
        double left = (m - x0) / 6 * (f0 + 4 * fl + fm);
        double right = (x1 - m) / 6 * (fm + 4 * fr + f1);
        double delta = left + right - whole;
        // A NaN or infinite estimate is accepted as it is, rather than halved again and again.
        if (depth <= 0 || !(Math.abs(delta) > 15 * tol)) {
            return left + right + delta / 15;
        }
        return simpson(x0, m, f0, fl, fm, left, tol / 2, depth - 1)
            + simpson(m, x1, fm, fr, f1, right, tol / 2, depth - 1);
    }
}
