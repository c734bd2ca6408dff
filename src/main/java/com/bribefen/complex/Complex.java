package com.bribefen.complex;

/**
 * A complex number re + i*im. The arithmetic methods return a new Complex and leave both operands
 * unchanged.
 */
public class Complex {

    private double re;
    private double im;

    /**
     * Creates the number 0.
     */
    public Complex() {}

    /**
     * Creates the number re + i*im.
     */
    public Complex(double re, double im) {
        this.re = re;
        this.im = im;
    }

    /**
     * Sets both parts.
     */
    public void set(double re, double im) {
        this.re = re;
        this.im = im;
    }

    /**
     * Sets the real part.
     */
    public void setRe(double re) {
        this.re = re;
    }

    /**
     * Sets the imaginary part.
     */
    public void setIm(double im) {
        this.im = im;
    }

    /**
     * Returns the real part.
     */
    public double re() {
        return re;
    }

    /**
     * Returns the imaginary part.
     */
    public double im() {
        return im;
    }

    /**
     * Returns this + w.
     */
    public Complex add(Complex w) {
        return new Complex(re + w.re, im + w.im);
    }

    /**
     * Returns this - w.
     */
    public Complex sub(Complex w) {
        return new Complex(re - w.re, im - w.im);
    }

    /**
     * Returns this * w.
     */
    public Complex mul(Complex w) {
        return new Complex(re * w.re - im * w.im, re * w.im + im * w.re);
    }

    /**
     * Returns this * x for a real x.
     */
    public Complex mul(double x) {
        return new Complex(re * x, im * x);
    }

    /**
     * Returns this / w; division by 0 gives NaN or infinite parts.
     */
    public Complex div(Complex w) {
        double d = w.re * w.re + w.im * w.im;
        return new Complex((re * w.re + im * w.im) / d, (im * w.re - re * w.im) / d);
    }
}
