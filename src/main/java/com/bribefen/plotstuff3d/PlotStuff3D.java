package com.bribefen.plotstuff3d;

import java.awt.Color;
import javax.media.j3d.Appearance;
import javax.media.j3d.BranchGroup;
import javax.media.j3d.ColoringAttributes;
import javax.media.j3d.LineAttributes;
import javax.media.j3d.TransparencyAttributes;
import javax.vecmath.Color3f;

/**
The abstract base of the 3D plots. Data x, y and z are drawn along Java3D's z, x and y axes, so
data z is up on the screen; a plot's domain range is scaled to the cube from -1 to 1.
*/
public abstract class PlotStuff3D {

    /** The kind of plot; set by the subclasses. */
    protected int plotType = 0;

    /** The group that holds this plot; a grapher or a shared group adds it as a child. */
    protected BranchGroup plotBranchGroup = null;

    /** The group that holds the shapes of this plot, a child of <CODE>plotBranchGroup</CODE>. */
    protected BranchGroup plotShape3DBranchGroup = null;

    /** The appearance of the plot's shapes. */
    protected Appearance plotAppearance = null;

    /** The colour of the plot's appearance. */
    protected ColoringAttributes plotColoringAttributes = null;

    /** The transparency of the plot's appearance. */
    protected TransparencyAttributes plotTransparencyAttributes = null;

    /** The plot colour. */
    protected Color plotColor = Color.RED;

    /** The plot transparency, from 0 (opaque) to 1. */
    protected float transparency = 0.0f;

    /** The plot size (line width). */
    protected float plotSize = 1.0f;

    /** The appearance of the plot's lines (wireframe, rays and circles). */
    protected Appearance wireframeAppearance = null;

    /** The colour of the wireframe appearance. */
    protected ColoringAttributes wireframeColoringAttributes = null;

    /** The transparency of the wireframe appearance. */
    protected TransparencyAttributes wireframeTransparencyAttributes = null;

    /** The line width of the wireframe appearance. */
    protected LineAttributes wireframeLineAttributes = null;

    /** The wireframe colour. */
    protected Color wireframeColor = Color.BLACK;

    /** The wireframe transparency, from 0 (opaque) to 1. */
    protected float wireframeTransparency = 0.0f;

    /** Whether the wireframe transparency follows the plot transparency. */
    protected boolean syncTransparency = false;

    /** Whether the plot is coloured by height between its gradient colours. */
    protected boolean usingGradientColoring = false;

    /** The number of gradient colours used. */
    protected int numGradientColors = 2;

    /** The gradient colours, from low to high. */
    protected Color[] gradientColor = null;

    /** Whether a grapher scales this plot to its own domain range. */
    protected boolean usingAutomaticZooming = true;

    /** The domain range: xMin, xMax, yMin, yMax, zMin, zMax. */
    protected double[] domainRange = {-1, 1, -1, 1, -1, 1};

    /** Scaling factors and centres from <CODE>computeScalingFactors</CODE>. */
    protected double xScale = 1, yScale = 1, zScale = 1, xCenter = 0, yCenter = 0, zCenter = 0;

    /**
    Creates the groups and appearances of the plot; their capabilities let them change while shown.
    */
    public PlotStuff3D() {
        plotBranchGroup = newGroup();
        plotShape3DBranchGroup = newGroup();

        plotColoringAttributes = new ColoringAttributes();
        plotColoringAttributes.setCapability(ColoringAttributes.ALLOW_COLOR_WRITE);
        plotTransparencyAttributes = newTransparency();
        plotAppearance = newAppearance(plotColoringAttributes, plotTransparencyAttributes);

        wireframeColoringAttributes = new ColoringAttributes();
        wireframeColoringAttributes.setCapability(ColoringAttributes.ALLOW_COLOR_WRITE);
        wireframeTransparencyAttributes = newTransparency();
        wireframeLineAttributes = new LineAttributes();
        wireframeLineAttributes.setCapability(LineAttributes.ALLOW_WIDTH_WRITE);
        wireframeAppearance = newAppearance(wireframeColoringAttributes, wireframeTransparencyAttributes);
        wireframeAppearance.setLineAttributes(wireframeLineAttributes);
    }

    private static BranchGroup newGroup() {
        BranchGroup group = new BranchGroup();
        group.setCapability(BranchGroup.ALLOW_DETACH);
        group.setCapability(BranchGroup.ALLOW_CHILDREN_READ);
        group.setCapability(BranchGroup.ALLOW_CHILDREN_WRITE);
        group.setCapability(BranchGroup.ALLOW_CHILDREN_EXTEND);
        return group;
    }

    private static TransparencyAttributes newTransparency() {
        TransparencyAttributes attributes = new TransparencyAttributes(TransparencyAttributes.BLENDED, 0.0f);
        attributes.setCapability(TransparencyAttributes.ALLOW_VALUE_WRITE);
        attributes.setCapability(TransparencyAttributes.ALLOW_MODE_WRITE);
        return attributes;
    }

    private static Appearance newAppearance(ColoringAttributes coloring, TransparencyAttributes transparency) {
        Appearance appearance = new Appearance();
        appearance.setCapability(Appearance.ALLOW_COLORING_ATTRIBUTES_WRITE);
        appearance.setCapability(Appearance.ALLOW_TRANSPARENCY_ATTRIBUTES_WRITE);
        appearance.setCapability(Appearance.ALLOW_LINE_ATTRIBUTES_WRITE);
        appearance.setColoringAttributes(coloring);
        appearance.setTransparencyAttributes(transparency);
        return appearance;
    }

    /** Updates the geometry of this plot from its data. */
    public abstract void updateGeometry();

    /** Updates the appearance of this plot. */
    public abstract void updateAppearance();

    /** Sets the vertices of this plot from its data. */
    public abstract void setVertices();

    /** Creates the data structures the geometry is built in. */
    public abstract void createNewDataStructures();

    /** Generates the geometry and the appearance of this plot. */
    public abstract void generateGeometryAndAppearance();

    /** Computes the scaling factors that map the domain range to the cube from -1 to 1. */
    public void computeScalingFactors() {
        xCenter = (domainRange[0] + domainRange[1])/2.0;
        yCenter = (domainRange[2] + domainRange[3])/2.0;
        zCenter = (domainRange[4] + domainRange[5])/2.0;
        xScale = 2.0/(domainRange[1] - domainRange[0]);
        yScale = 2.0/(domainRange[3] - domainRange[2]);
        zScale = 2.0/(domainRange[5] - domainRange[4]);
    }

    /** Returns a data x value scaled to the cube. @param x The data value. @return The scaled value. */
    public double getScaledX(double x) { return (x - xCenter)*xScale; }

    /** Returns a data y value scaled to the cube. @param y The data value. @return The scaled value. */
    public double getScaledY(double y) { return (y - yCenter)*yScale; }

    /** Returns a data z value scaled to the cube. @param z The data value. @return The scaled value. */
    public double getScaledZ(double z) { return (z - zCenter)*zScale; }

    /** Tells whether a data point has three finite coordinates; plots leave other points out. */
    protected static boolean finite(double x, double y, double z) {
        return Double.isFinite(x) && Double.isFinite(y) && Double.isFinite(z);
    }

    /** Sets the wireframe colour, transparency and line width on the wireframe appearance. */
    protected void updateWireframeAppearance() {
        wireframeColoringAttributes.setColor(new Color3f(wireframeColor));
        wireframeTransparencyAttributes.setTransparency(wireframeTransparency);
        wireframeLineAttributes.setLineWidth(plotSize);
    }

    /** Returns the group that holds this plot. @return The plot's branch group. */
    public BranchGroup getPlotBranchGroup() { return plotBranchGroup; }

    /** Sets the domain range. @param range xMin, xMax, yMin, yMax, zMin, zMax. */
    public void setDomainRange(double[] range) { System.arraycopy(range, 0, domainRange, 0, 6); }

    /** Sets whether a grapher scales this plot to its domain range. @param b True to scale. */
    public void setUsingAutomaticZooming(boolean b) { usingAutomaticZooming = b; }

    /** Returns whether a grapher scales this plot to its domain range. @return True if it does. */
    public boolean isUsingAutomaticZooming() { return usingAutomaticZooming; }

    /** Sets the plot colour. @param color The colour. */
    public void setPlotColor(Color color) { plotColor = color; }

    /** Sets the plot size (line width). @param plotSize The size. */
    public void setPlotSize(float plotSize) { this.plotSize = plotSize; }

    /** Sets the wireframe colour. @param color The colour. */
    public void setWireframeColor(Color color) { wireframeColor = color; }

    /**
    Sets the plot transparency, at once on a plot that is shown.
    @param transparency The transparency, from 0 (opaque) to 1.
    */
    public void setTransparency(float transparency) {
        this.transparency = transparency;
        plotTransparencyAttributes.setTransparency(transparency);
        if (syncTransparency) setWireframeTransparency(transparency);
    }

    /** Returns the plot transparency. @return The transparency. */
    public float getTransparency() { return transparency; }

    /**
    Sets the wireframe transparency, at once on a plot that is shown.
    @param transparency The transparency, from 0 (opaque) to 1.
    */
    public void setWireframeTransparency(float transparency) {
        wireframeTransparency = transparency;
        wireframeTransparencyAttributes.setTransparency(transparency);
    }

    /** Returns the wireframe transparency. @return The transparency. */
    public float getWireframeTransparency() { return wireframeTransparency; }

    /** Sets whether the wireframe transparency follows the plot transparency. @param b True to follow. */
    public void setSyncTransparency(boolean b) { syncTransparency = b; }

    /**
    Sets the transparency mode of the plot's surface (a <CODE>TransparencyAttributes</CODE> mode,
    e.g. 2 blended or 3 screen door).
    @param technique The transparency mode.
    */
    public void setTransparencyBlendTechnique(int technique) { plotTransparencyAttributes.setTransparencyMode(technique); }

    /** Sets whether the plot is coloured by height. @param b True for gradient colouring. */
    public void setUsingGradientColoring(boolean b) { usingGradientColoring = b; }

    /** Sets the number of gradient colours used. @param n The number of colours. */
    public void setNumGradientColors(int n) { numGradientColors = n; }

    /** Sets the gradient colours, from low to high. @param colors The colours. */
    public void setGradientColor(Color[] colors) { gradientColor = colors; }
}
