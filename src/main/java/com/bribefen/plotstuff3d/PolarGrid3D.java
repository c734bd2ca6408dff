package com.bribefen.plotstuff3d;

import javax.media.j3d.GeometryArray;
import javax.media.j3d.LineArray;
import javax.media.j3d.Shape3D;

/**
Lines through data in the wireframe colour: rays, indexed [ray][point], and circles, indexed
[circle][point]. Segments with a non-finite end are left out.
*/
public class PolarGrid3D extends PlotStuff3D {

    /** Ray data, indexed [ray][point]. */
    protected double[][] rayX = null, rayY = null, rayZ = null;

    /** Circle data, indexed [circle][point]. */
    protected double[][] circleX = null, circleY = null, circleZ = null;

    /** Numbers of rays and circles and of points on each. */
    protected int numRays = 0, numRayPoints = 0, numCircles = 0, numCirclePoints = 0;

    private final Shape3D lineShape = new Shape3D();
    private float[] segments = new float[0];
    private int count = 0;

    /** Constructs an empty polar grid. */
    public PolarGrid3D() {
        lineShape.setAppearance(wireframeAppearance);
        lineShape.setCapability(Shape3D.ALLOW_GEOMETRY_WRITE);
        plotShape3DBranchGroup.addChild(lineShape);
        plotBranchGroup.addChild(plotShape3DBranchGroup);
    }

    /** Sets the number of rays. @param n The number of rays. */
    public void setNumRays(int n) { numRays = n; }

    /** Sets the number of points on each ray. @param n The number of points. */
    public void setNumRayPoints(int n) { numRayPoints = n; }

    /** Sets the ray data. @param x Data x. @param y Data y. @param z Data z, each indexed [ray][point]. */
    public void setRayData(double[][] x, double[][] y, double[][] z) { rayX = x; rayY = y; rayZ = z; }

    /** Sets the number of circles. @param n The number of circles. */
    public void setNumCircles(int n) { numCircles = n; }

    /** Sets the number of points on each circle. @param n The number of points. */
    public void setNumCirclePoints(int n) { numCirclePoints = n; }

    /** Sets the circle data. @param x Data x. @param y Data y. @param z Data z, each indexed [circle][point]. */
    public void setCircleData(double[][] x, double[][] y, double[][] z) { circleX = x; circleY = y; circleZ = z; }

    /** Creates the segment array for the current numbers of lines and points. */
    public void createNewDataStructures() {
        segments = new float[6*(numRays*numRayPoints + numCircles*numCirclePoints)];
    }

    /** Scales the data into the segment array. */
    public void setVertices() {
        createNewDataStructures();
        computeScalingFactors();
        count = 0;
        if (rayX != null && rayY != null && rayZ != null) addLines(rayX, rayY, rayZ, numRays, numRayPoints);
        if (circleX != null && circleY != null && circleZ != null) addLines(circleX, circleY, circleZ, numCircles, numCirclePoints);
    }

    private void addLines(double[][] x, double[][] y, double[][] z, int numLines, int numPoints) {
        for (int i = 0; i < numLines; i++) {
            for (int j = 0; j + 1 < numPoints; j++) {
                if (!(finite(x[i][j], y[i][j], z[i][j]) && finite(x[i][j + 1], y[i][j + 1], z[i][j + 1]))) continue;
                for (int p = j; p <= j + 1; p++) {
                    segments[count++] = (float) getScaledY(y[i][p]);
                    segments[count++] = (float) getScaledZ(z[i][p]);
                    segments[count++] = (float) getScaledX(x[i][p]);
                }
            }
        }
    }

    /** Builds the lines from the data. */
    public void updateGeometry() {
        setVertices();
        LineArray lines = null;
        if (count > 0) {
            lines = new LineArray(count/3, GeometryArray.COORDINATES);
            lines.setCoordinates(0, segments, 0, count/3);
        }
        lineShape.setGeometry(lines);
    }

    /** Applies the wireframe colour, transparency and line width. */
    public void updateAppearance() { updateWireframeAppearance(); }

    /** Builds the geometry and the appearance. */
    public void generateGeometryAndAppearance() {
        updateGeometry();
        updateAppearance();
    }
}
