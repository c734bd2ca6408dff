package com.bribefen.minsurftool;

import com.bribefen.complex.Complex;
import com.bribefen.functionparser.FunctionParser;
import com.bribefen.integrator.IntegratorFuncAbstractClass;

/**
 * IntegratorFunc for radial integration of P and Q functions
 * from the Weierstrass-Enneper representation
 */
public class RadiusPQ1IntegratorFunc extends IntegratorFuncAbstractClass {
    private double theta = 0.0;
    private Complex zIn = null;
    private Complex zOut = null;
    private Complex zP = null;
    private Complex zQ = null;
    private Complex one = new Complex(1.0, 0.0);
    private Complex i = new Complex(0.0, 1.0);
    private double centerX = 0.0;
    private double centerY = 0.0;
    private boolean usingEITheta = false;
    private double eiTheta = 0.0;
    private Complex eiThetaVal = new Complex(1.0, 0.0);

    private FunctionParser pParser;
    private FunctionParser qParser;

    /**
     * If the eiTheta parameter of this IntegratorFunc is set
     * the phase angle encapsulated in Q will be translated
     * by an angle eiTheta.
     */
    public void setEITheta(double eiTheta) {
        this.eiTheta = eiTheta;
        // cos and sin are cached here, so q() need not recompute them on every evaluation. The
        // value has modulus 1, so only the phase of Q changes.
        this.eiThetaVal.set(Math.cos(eiTheta), Math.sin(eiTheta));
    }

    public double getEITheta() {
        return eiTheta;
    }

    /**
     * Set to true or false as to whether to use a
     * global scaling parameter for the Q function
     */
    public void setUsingEITheta(boolean usingEITheta) {
        // Until setEITheta is called, eiThetaVal is 1 (eiTheta = 0), so Q is left unchanged.
        this.usingEITheta = usingEITheta;
    }

    public boolean isUsingEITheta() {
        return usingEITheta;
    }

    /**
     * P complex-valued function of a single
     * complex variable used in integration of radial paths
     */
    private Complex p(Complex z) {
        return pParser.evalFunc(z);
    }

    /**
     * Q complex-valued function of a single
     * complex variable used in integration of radial paths
     */
    private Complex q(Complex z) {
        Complex answer;
        if (usingEITheta) {
            // Q is rotated by eiTheta. Because f squares Q, the Q² term turns by 2·eiTheta.
            // Example: eiTheta = π/2 makes 1+Q² act as 1−Q².
            answer = qParser.evalFunc(z).mul(eiThetaVal);
        } else {
            answer = qParser.evalFunc(z);
        }
        return answer;
    }

    public void setCenterX(double centerX) {
        this.centerX = centerX;
    }

    /**
     * @return center
     */
    public double getCenterX() {
        return centerX;
    }

    public void setCenterY(double centerY) {
        this.centerY = centerY;
    }

    /**
     * @return center
     */
    public double getCenterY() {
        return centerY;
    }

    /**
     * @param theta (radians)
     */
    public void setTheta(double theta) {
        this.theta = theta;
    }

    /**
     * @return theta
     */
    public double getTheta() {
        return theta;
    }


    /**
     * Create default objects
     * used in integration algorithm
     */
    public RadiusPQ1IntegratorFunc() {
        super();
        zIn = new Complex();
        zOut = new Complex();
    }


    /**
     * Let w denote the angle of z from the real axis,
     * and let r denote the modulus of z
     * z = r * (cos(w) + i * sin(w))
     * The integration formula for the P1Q1 radial minimal surface
     * is:
     * <p/>
     * r\r' = Re{e^(i*w)*P*[1+Q^2]}
     * <p/>
     * This function calculates the integrand of the above equation
     * for a given radial "path", specified by theta being constant
     *
     * @return radial minimal surface level-curve equation
     */
    @Override
    public double f(double t) {
        double answer = 0.0;

        // Path point z(t) = center + t·e^(iθ), with t as a signed distance from the center. zIn is
        // reused, so calls must not overlap.
        zIn.set(centerX + t * Math.cos(theta), centerY + t * Math.sin(theta));
        // pParser and qParser must both be set first, or this throws NullPointerException.
        zP = p(zIn);
        zQ = q(zIn);
        zOut = one.add(zQ.mul(zQ));
        zOut = zOut.mul(zP);

        // Real part of e^(iθ)·P·(1+Q²), where e^(iθ) = dz/dt along the path. Example: P = 1, Q =
        // 0, θ = 0 gives 1.
        answer = zOut.re() * Math.cos(theta) - zOut.im() * Math.sin(theta);

        return answer;
    }

    public FunctionParser getPParser() {
        return pParser;
    }

    public void setPParser(FunctionParser pParser) {
        this.pParser = pParser;
    }

    public FunctionParser getQParser() {
        return qParser;
    }

    public void setQParser(FunctionParser qParser) {
        this.qParser = qParser;
    }

}
