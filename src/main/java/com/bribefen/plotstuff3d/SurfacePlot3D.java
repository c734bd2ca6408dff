package com.bribefen.plotstuff3d;

import java.awt.Color;
import javax.media.j3d.GeometryArray;
import javax.media.j3d.LineArray;
import javax.media.j3d.Material;
import javax.media.j3d.PolygonAttributes;
import javax.media.j3d.Shape3D;
import javax.media.j3d.TriangleArray;
import javax.vecmath.Color3f;
import javax.vecmath.Vector3f;

/**
A lit, filled surface over a grid of numXPoints by numYPoints data points, with a wireframe over it.
Grid points with a non-finite coordinate are left out.
*/
public class SurfacePlot3D extends PlotStuff3D {

    /** Data arrays, indexed [x][y]. */
    protected double[][] dataX = null, dataY = null, dataZ = null;

    /** Grid size. */
    protected int numXPoints = 0, numYPoints = 0;

    /** 3 draws the surface and the wireframe, 2 the surface alone. */
    protected int surfacePlotStyle = 3;

    /** Scaled Java3D coordinates of the grid points, and whether each point is finite. */
    protected float[] vertices = null;
    private boolean[] valid = null;

    /** Grid size of the data in use (0 without data). */
    private int nx = 0, ny = 0;

    /** Grid index of each triangle vertex, for colouring. */
    private int[] triangleIndex = new int[0];

    private final Shape3D surfaceShape = new Shape3D();
    private final Shape3D wireframeShape = new Shape3D();
    private TriangleArray surfaceGeometry = null;

    /** Constructs an empty surface plot. */
    public SurfacePlot3D() {
        Material material = new Material();
        material.setColorTarget(Material.AMBIENT_AND_DIFFUSE);
        material.setSpecularColor(0.3f, 0.3f, 0.3f);
        material.setShininess(20.0f);
        plotAppearance.setMaterial(material);
        // Both sides lit; the offset keeps the wireframe in front of the surface.
        plotAppearance.setPolygonAttributes(new PolygonAttributes(PolygonAttributes.POLYGON_FILL,
            PolygonAttributes.CULL_NONE, 1.0f, true, 1.0f));
        surfaceShape.setAppearance(plotAppearance);
        wireframeShape.setAppearance(wireframeAppearance);
        surfaceShape.setCapability(Shape3D.ALLOW_GEOMETRY_WRITE);
        wireframeShape.setCapability(Shape3D.ALLOW_GEOMETRY_WRITE);
        plotShape3DBranchGroup.addChild(surfaceShape);
        plotShape3DBranchGroup.addChild(wireframeShape);
        plotBranchGroup.addChild(plotShape3DBranchGroup);
    }

    /** Sets the data. @param x Data x. @param y Data y. @param z Data z, each indexed [x][y]. */
    public void setData(double[][] x, double[][] y, double[][] z) { dataX = x; dataY = y; dataZ = z; }

    /** Sets the number of grid points in x. @param n The number of points. */
    public void setNumXPoints(int n) { numXPoints = n; }

    /** Sets the number of grid points in y. @param n The number of points. */
    public void setNumYPoints(int n) { numYPoints = n; }

    /** Sets the style: 3 surface and wireframe, 2 surface alone. @param style The style. */
    public void setSurfacePlotStyle(int style) { surfacePlotStyle = style; }

    /** Creates the vertex arrays for the current grid size. */
    public void createNewDataStructures() {
        vertices = new float[3*numXPoints*numYPoints];
        valid = new boolean[numXPoints*numYPoints];
    }

    /** Scales the data into the vertex array; a grid without data is empty. */
    public void setVertices() {
        if (vertices == null || vertices.length != 3*numXPoints*numYPoints) createNewDataStructures();
        computeScalingFactors();
        nx = dataX == null || dataY == null || dataZ == null ? 0 : numXPoints;
        ny = nx == 0 ? 0 : numYPoints;
        for (int i = 0; i < nx; i++) {
            for (int j = 0; j < ny; j++) {
                int k = i*ny + j;
                double x = dataX[i][j], y = dataY[i][j], z = dataZ[i][j];
                valid[k] = finite(x, y, z);
                vertices[3*k] = (float) getScaledY(y);
                vertices[3*k + 1] = (float) getScaledZ(z);
                vertices[3*k + 2] = (float) getScaledX(x);
            }
        }
    }

    /** Builds the surface triangles and the wireframe lines from the data. */
    public void updateGeometry() {
        setVertices();

        // Vertex normals: sums of the normals of the quads around each point.
        float[] normals = new float[vertices.length];
        Vector3f a = new Vector3f(), b = new Vector3f(), n = new Vector3f();
        int[] quad = new int[4];
        int[] tri = new int[6*Math.max(nx - 1, 0)*Math.max(ny - 1, 0)];
        int numVertices = 0;
        for (int i = 0; i < nx - 1; i++) {
            for (int j = 0; j < ny - 1; j++) {
                quad[0] = i*ny + j; quad[1] = (i + 1)*ny + j; quad[2] = (i + 1)*ny + j + 1; quad[3] = i*ny + j + 1;
                if (!(valid[quad[0]] && valid[quad[1]] && valid[quad[2]] && valid[quad[3]])) continue;
                a.set(vertices[3*quad[2]] - vertices[3*quad[0]], vertices[3*quad[2] + 1] - vertices[3*quad[0] + 1],
                      vertices[3*quad[2] + 2] - vertices[3*quad[0] + 2]);
                b.set(vertices[3*quad[3]] - vertices[3*quad[1]], vertices[3*quad[3] + 1] - vertices[3*quad[1] + 1],
                      vertices[3*quad[3] + 2] - vertices[3*quad[1] + 2]);
                n.cross(a, b);
                for (int q : quad) { normals[3*q] += n.x; normals[3*q + 1] += n.y; normals[3*q + 2] += n.z; }
                int[] order = {quad[0], quad[1], quad[2], quad[0], quad[2], quad[3]};
                System.arraycopy(order, 0, tri, numVertices, 6);
                numVertices += 6;
            }
        }
        for (int k = 0; k < normals.length; k += 3) {
            n.set(normals[k], normals[k + 1], normals[k + 2]);
            if (n.lengthSquared() > 0) n.normalize(); else n.set(0, 1, 0);
            normals[k] = n.x; normals[k + 1] = n.y; normals[k + 2] = n.z;
        }

        triangleIndex = new int[numVertices];
        System.arraycopy(tri, 0, triangleIndex, 0, numVertices);
        if (numVertices == 0) {
            surfaceGeometry = null;
        } else {
            surfaceGeometry = new TriangleArray(numVertices, GeometryArray.COORDINATES | GeometryArray.NORMALS | GeometryArray.COLOR_3);
            surfaceGeometry.setCapability(GeometryArray.ALLOW_COLOR_WRITE);
            float[] coords = new float[3*numVertices], norms = new float[3*numVertices];
            for (int v = 0; v < numVertices; v++) {
                System.arraycopy(vertices, 3*triangleIndex[v], coords, 3*v, 3);
                System.arraycopy(normals, 3*triangleIndex[v], norms, 3*v, 3);
            }
            surfaceGeometry.setCoordinates(0, coords);
            surfaceGeometry.setNormals(0, norms);
            surfaceGeometry.setColors(0, computeColors());
        }
        surfaceShape.setGeometry(surfaceGeometry);

        // Wireframe: segments between neighbouring finite grid points in both directions.
        LineArray lines = null;
        if (surfacePlotStyle == 3) {
            float[] segments = new float[12*nx*ny];
            int count = 0;
            for (int i = 0; i < nx; i++) {
                for (int j = 0; j < ny; j++) {
                    int k = i*ny + j;
                    if (!valid[k]) continue;
                    if (i + 1 < nx && valid[k + ny]) count = addSegment(segments, count, k, k + ny);
                    if (j + 1 < ny && valid[k + 1]) count = addSegment(segments, count, k, k + 1);
                }
            }
            if (count > 0) {
                lines = new LineArray(count/3, GeometryArray.COORDINATES);
                lines.setCoordinates(0, segments, 0, count/3);
            }
        }
        wireframeShape.setGeometry(lines);
    }

    private int addSegment(float[] segments, int count, int k1, int k2) {
        System.arraycopy(vertices, 3*k1, segments, count, 3);
        System.arraycopy(vertices, 3*k2, segments, count + 3, 3);
        return count + 6;
    }

    /** Colours each triangle vertex by data height between the gradient colours, or in the plot colour. */
    private float[] computeColors() {
        float[] colors = new float[3*triangleIndex.length];
        int numColors = gradientColor == null ? 0 : Math.min(numGradientColors, gradientColor.length);
        double zLow = Double.MAX_VALUE, zHigh = -Double.MAX_VALUE;
        for (int k : triangleIndex) {
            double z = dataZ[k/ny][k%ny];
            zLow = Math.min(zLow, z);
            zHigh = Math.max(zHigh, z);
        }
        Color3f color = new Color3f(plotColor), c1 = new Color3f();
        for (int v = 0; v < triangleIndex.length; v++) {
            if (usingGradientColoring && numColors > 0) {
                double t = zHigh > zLow ? (dataZ[triangleIndex[v]/ny][triangleIndex[v]%ny] - zLow)/(zHigh - zLow) : 0;
                double s = t*(numColors - 1);
                int m = Math.min((int) s, Math.max(numColors - 2, 0));
                color.set(gradientColor[m]);
                if (numColors > 1) {
                    c1.set(gradientColor[m + 1]);
                    color.interpolate(c1, (float) (s - m));
                }
            }
            colors[3*v] = color.x; colors[3*v + 1] = color.y; colors[3*v + 2] = color.z;
        }
        return colors;
    }

    /** Applies the colours, the transparencies and the wireframe settings. */
    public void updateAppearance() {
        if (surfaceGeometry != null) surfaceGeometry.setColors(0, computeColors());
        plotTransparencyAttributes.setTransparency(transparency);
        updateWireframeAppearance();
    }

    /** Builds the geometry and the appearance. */
    public void generateGeometryAndAppearance() {
        createNewDataStructures();
        updateGeometry();
        updateAppearance();
    }
}
