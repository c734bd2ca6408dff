package com.bribefen.minsurftool;

import com.bribefen.complex.Complex;
import com.bribefen.functionparser.FunctionParser;
import com.bribefen.multiodesolver.MultiDerivFuncAbstractClass;

/**
 * MultiDerivFunc for radial integration of the sqrtParser function
 * along a path of constant theta
 */
public class RadiusHGSolverFunc extends MultiDerivFuncAbstractClass
 {
     private double theta = 0.0;
     private Complex zIn = null;
     private Complex zOut = null;
     private Complex zHDot = null;
     private Complex zGDot = null;
     private Complex one = new Complex(1.0,0.0);
     private Complex i =  new Complex(0.0,1.0);
     private double centerX = 0.0;
     private double centerY = 0.0;
     /**
      * sqrtParser must be set before f is called, or f throws NullPointerException.
      */
     private FunctionParser sqrtParser = null;
     private FunctionParser hParser;
    private FunctionParser gParser;
     
     
      public void setSqrtParser(FunctionParser sqrtParser) {
         this.sqrtParser = sqrtParser;
     }
     public FunctionParser getSqrtParser() {
         return sqrtParser;
     }
     public void setCenterX(double centerX) {
        this.centerX = centerX;
     }
     public double getCenterX() {
         return centerX;
     }
    public void setCenterY(double centerY) {
        this.centerY = centerY;
     }
     public double getCenterY() {
         return centerY;
     }
     
     public void setTheta(double theta) {
        this.theta = theta;
     }
     public double getTheta() {
         return theta;
     }

     
     public RadiusHGSolverFunc() {
         super();
         zIn = new Complex();
         zOut = new Complex();
     }

     
     /**
      * Let w denote the angle of z from the real axis,
      * and let r denote the modulus of z
      * z = r * (cos(w) + i * sin(w))
      * The path is a line of constant theta through the center.
      * The return values are the real and imaginary parts of
      * e^(i*theta)*S(z), where S is the function of sqrtParser
      */
     @Override
     public double[] f(double t, double[] y) {
        double[] answer = new double[2];
        // Path point z(t) = center + t·e^(iθ). t is a signed distance, so negative t runs the
        // other way. zIn is reused across calls, so one instance serves one solve at a time.
        zIn.set(centerX + t*Math.cos(theta),centerY + t*Math.sin(theta));
        zOut = sqrtParser.evalFunc(zIn);
        // Real and imaginary parts of e^(iθ)·S. Since e^(iθ) = dz/dt, integrating both in t gives
        // the complex integral of S along the line. y is never read, so the right side depends on
        // t alone. Example: θ = π/2 gives (−Im S, Re S).
        answer[0] = zOut.re() * Math.cos(theta) - zOut.im() * Math.sin(theta);
        answer[1] = zOut.im() * Math.cos(theta) + zOut.re() * Math.sin(theta);
        return answer;
     }
    public FunctionParser getHParser() {
        return hParser;
    }

    public void setHParser(FunctionParser hParser) {
        this.hParser = hParser;
    }

    public FunctionParser getGParser() {
        return gParser;
    }

    public void setGParser(FunctionParser gParser) {
        this.gParser = gParser;
    }
}
