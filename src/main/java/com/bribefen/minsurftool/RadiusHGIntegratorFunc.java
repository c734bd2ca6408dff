package com.bribefen.minsurftool;

import com.bribefen.complex.Complex;
import com.bribefen.functionparser.FunctionParser;
import com.bribefen.integrator.IntegratorFuncAbstractClass;

/**
 * IntegratorFunc for radial integration of the sqrtParser function
 * along a path of constant theta
 */
public class RadiusHGIntegratorFunc extends IntegratorFuncAbstractClass
 {
     /**
      * sqrtParser must be set before f is called, or f throws NullPointerException.
      */
     private double theta = 0.0;
     private Complex zIn = null;
     private Complex zOut = null;
     private Complex zHDot = null;
     private Complex zGDot = null;
     private Complex one = new Complex(1.0,0.0);
     private Complex i =  new Complex(0.0,1.0);
     private double centerX = 0.0;
     private double centerY = 0.0;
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

     
     public RadiusHGIntegratorFunc() {
         super();
         zIn = new Complex();
         zOut = new Complex();
     }

     
     /**
      * Let w denote the angle of z from the real axis,
      * and let r denote the modulus of z
      * z = r * (cos(w) + i * sin(w))
      * The path is a line of constant theta through the center.
      * The return value is Im{e^(i*theta)*S(z)},
      * where S is the function of sqrtParser
      */
     @Override
     public double f(double t) {
        double answer = 0.0;
        // Path point z(t) = center + t·e^(iθ). t is a signed distance, so negative t runs the
        // other way. Example: center (1,0), θ = π/2, t = 2 gives z ≈ 1+2i.
        zIn.set(centerX + t*Math.cos(theta),centerY + t*Math.sin(theta));
        // zIn is reused across calls, so one instance serves only one integration at a time.
        zOut = sqrtParser.evalFunc(zIn);
        // Imaginary part of e^(iθ)·S. The factor e^(iθ) is dz/dt along the path. With θ = 0 this
        // is just Im S.
        answer = zOut.im() * Math.cos(theta) + zOut.re() * Math.sin(theta);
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
