package com.bribefen.grapher3d;

import com.bribefen.plotstuff3d.PlotStuff3D;
import com.sun.j3d.utils.behaviors.mouse.MouseBehavior;
import com.sun.j3d.utils.behaviors.mouse.MouseRotate;
import com.sun.j3d.utils.behaviors.mouse.MouseTranslate;
import com.sun.j3d.utils.behaviors.mouse.MouseZoom;
import com.sun.j3d.utils.geometry.Text2D;
import com.sun.j3d.utils.universe.SimpleUniverse;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.text.DecimalFormat;
import javax.media.j3d.AmbientLight;
import javax.media.j3d.Appearance;
import javax.media.j3d.Background;
import javax.media.j3d.BoundingSphere;
import javax.media.j3d.BranchGroup;
import javax.media.j3d.Canvas3D;
import javax.media.j3d.ColoringAttributes;
import javax.media.j3d.DirectionalLight;
import javax.media.j3d.GeometryArray;
import javax.media.j3d.Group;
import javax.media.j3d.LineArray;
import javax.media.j3d.OrientedShape3D;
import javax.media.j3d.Shape3D;
import javax.media.j3d.Transform3D;
import javax.media.j3d.TransformGroup;
import javax.swing.JPanel;
import javax.vecmath.Color3f;
import javax.vecmath.Point3d;
import javax.vecmath.Point3f;
import javax.vecmath.Vector3d;
import javax.vecmath.Vector3f;

/**
A 3D graph: a Java3D canvas in a panel showing a box of axes for the domain range and the plots
(traces) in it. Data x, y and z run along Java3D's z, x and y axes, and the
range is scaled to the cube from -1 to 1. The grapher keeps the range array it is given, so whoever
shares that array changes the range that the next <CODE>plotData</CODE> draws. The view turns,
moves and zooms with the mouse.
*/
public class Grapher3D extends JPanel {

    private final BoundingSphere bounds = new BoundingSphere(new Point3d(), 100.0);
    private final TransformGroup viewTransformGroup = new TransformGroup();
    private final Transform3D initialTransform = new Transform3D();
    private final Group axesParent = new Group();
    private final Group tracesGroup = new Group();
    private final DirectionalLight[] lights = new DirectionalLight[3];
    private BranchGroup axesBranchGroup = null;
    private BranchGroup tracesBranchGroup = null;

    private double[] domainRange = {-1, 1, -1, 1, -1, 1};
    private String xAxisTitle = "x", yAxisTitle = "y", zAxisTitle = "z";
    private int xAxisTitleLocation = 0, yAxisTitleLocation = 0, zAxisTitleLocation = 0;
    private PlotStuff3D[] traces = new PlotStuff3D[0];
    private int numTraces = 0;
    private boolean automaticallyZooming = true;
    private boolean resetInitialRotationTranslation = false;

    /** Constructs the grapher with its canvas, universe, lights, mouse behaviours and axes. */
    public Grapher3D() {
        setLayout(new BorderLayout());
        setPreferredSize(new Dimension(350, 350));
        Canvas3D canvas = new Canvas3D(SimpleUniverse.getPreferredConfiguration());
        add(canvas, BorderLayout.CENTER);
        SimpleUniverse universe = new SimpleUniverse(canvas);
        Transform3D eye = new Transform3D();
        eye.setTranslation(new Vector3d(0.0, 0.0, 5.6));
        universe.getViewingPlatform().getViewPlatformTransform().setTransform(eye);

        BranchGroup root = new BranchGroup();
        Background background = new Background(new Color3f(Color.WHITE));
        background.setApplicationBounds(bounds);
        root.addChild(background);
        AmbientLight ambient = new AmbientLight(new Color3f(0.3f, 0.3f, 0.3f));
        ambient.setInfluencingBounds(bounds);
        root.addChild(ambient);
        Vector3f[] directions = {new Vector3f(-1, -1, -1), new Vector3f(1, 0, 1), new Vector3f(0, -1, 0)};
        for (int i = 0; i < 3; i++) {
            lights[i] = new DirectionalLight(new Color3f(Color.WHITE), directions[i]);
            lights[i].setInfluencingBounds(bounds);
            lights[i].setCapability(DirectionalLight.ALLOW_COLOR_WRITE);
            lights[i].setCapability(DirectionalLight.ALLOW_DIRECTION_WRITE);
            lights[i].setCapability(DirectionalLight.ALLOW_STATE_WRITE);
            root.addChild(lights[i]);
        }

        // Starting view: data z up, seen from above the x-y corner.
        Transform3D tilt = new Transform3D();
        tilt.rotX(Math.toRadians(25));
        Transform3D turn = new Transform3D();
        turn.rotY(Math.toRadians(-35));
        initialTransform.mul(tilt, turn);
        viewTransformGroup.setTransform(initialTransform);
        viewTransformGroup.setCapability(TransformGroup.ALLOW_TRANSFORM_READ);
        viewTransformGroup.setCapability(TransformGroup.ALLOW_TRANSFORM_WRITE);
        root.addChild(viewTransformGroup);
        for (MouseBehavior behavior : new MouseBehavior[] {new MouseRotate(), new MouseTranslate(), new MouseZoom()}) {
            behavior.setTransformGroup(viewTransformGroup);
            behavior.setSchedulingBounds(bounds);
            root.addChild(behavior);
        }

        for (Group group : new Group[] {axesParent, tracesGroup}) {
            group.setCapability(Group.ALLOW_CHILDREN_WRITE);
            group.setCapability(Group.ALLOW_CHILDREN_EXTEND);
            viewTransformGroup.addChild(group);
        }

        buildAxes();
        universe.addBranchGraph(root);
    }

    /**
    Keeps the array (not a copy) as the domain range and redraws the axes; plots follow at the next
    <CODE>plotData</CODE>, which reads the array as it stands then.
    @param range xMin, xMax, yMin, yMax, zMin, zMax.
    */
    public void setDomainRange(double[] range) {
        domainRange = range;
        buildAxes();
    }

    /** Sets whether plots with automatic zooming are scaled to this grapher's range. @param b True to scale. */
    public void setAutomaticallyZooming(boolean b) { automaticallyZooming = b; }

    /** Sets the x-axis title. @param title The title. */
    public void setXAxisTitle(String title) { xAxisTitle = title; buildAxes(); }

    /** Sets the y-axis title. @param title The title. */
    public void setYAxisTitle(String title) { yAxisTitle = title; buildAxes(); }

    /** Sets the x-axis title location. @param location The location. */
    public void setXAxisTitleLocation(int location) { xAxisTitleLocation = location; }

    /** Sets the y-axis title location. @param location The location. */
    public void setYAxisTitleLocation(int location) { yAxisTitleLocation = location; }

    /** Sets the z-axis title location. @param location The location. */
    public void setZAxisTitleLocation(int location) { zAxisTitleLocation = location; }

    /** Sets the colour of light 1. @param color The colour. */
    public void setLight1Color(Color color) { lights[0].setColor(new Color3f(color)); }

    /** Sets the direction of light 1. @param direction The direction. */
    public void setLight1Direction(Vector3f direction) { lights[0].setDirection(direction); }

    /** Sets the colour of light 2. @param color The colour. */
    public void setLight2Color(Color color) { lights[1].setColor(new Color3f(color)); }

    /** Sets the direction of light 2. @param direction The direction. */
    public void setLight2Direction(Vector3f direction) { lights[1].setDirection(direction); }

    /** Turns light 3 on or off. @param enable True for on. */
    public void setLight3Enable(boolean enable) { lights[2].setEnable(enable); }

    /** Sets how many entries of the plot array <CODE>plotData</CODE> shows. @param n The number of traces. */
    public void setNumTraces(int n) { numTraces = n; }

    /** Makes the next <CODE>plotData</CODE> return the view to its start. @param b True to reset. */
    public void setResetInitialRotationTranslation(boolean b) { resetInitialRotationTranslation = b; }

    /** Shows a plot as the one trace. @param plot The plot. */
    public void plotData(PlotStuff3D plot) {
        traces = new PlotStuff3D[] {plot};
        numTraces = 1;
        plotData();
    }

    /** Shows the first numTraces plots of an array. @param plots The plots. */
    public void plotData(PlotStuff3D[] plots) {
        traces = plots;
        plotData();
    }

    /**
    Redraws the axes from the domain range array as it stands and shows the traces held again,
    regenerating each one (scaled to that range when it zooms automatically); with 0 traces only the
    axes are shown.
    */
    public void plotData() {
        buildAxes();
        if (resetInitialRotationTranslation) {
            viewTransformGroup.setTransform(initialTransform);
            resetInitialRotationTranslation = false;
        }
        if (tracesBranchGroup != null) tracesBranchGroup.detach();
        tracesBranchGroup = new BranchGroup();
        tracesBranchGroup.setCapability(BranchGroup.ALLOW_DETACH);
        for (int i = 0; i < numTraces && i < traces.length; i++) {
            PlotStuff3D plot = traces[i];
            if (plot == null) continue;
            if (automaticallyZooming && plot.isUsingAutomaticZooming()) plot.setDomainRange(domainRange);
            plot.generateGeometryAndAppearance();
            plot.getPlotBranchGroup().detach();
            tracesBranchGroup.addChild(plot.getPlotBranchGroup());
        }
        tracesGroup.addChild(tracesBranchGroup);
    }

    /** Rebuilds the box, its range labels and the axis titles. */
    private void buildAxes() {
        BranchGroup group = new BranchGroup();
        group.setCapability(BranchGroup.ALLOW_DETACH);
        float[] edges = new float[72];
        int n = 0;
        for (int axis = 0; axis < 3; axis++) {
            for (int a = -1; a <= 1; a += 2) {
                for (int b = -1; b <= 1; b += 2) {
                    for (int end = -1; end <= 1; end += 2) {
                        edges[n + axis] = end;
                        edges[n + (axis + 1)%3] = a;
                        edges[n + (axis + 2)%3] = b;
                        n += 3;
                    }
                }
            }
        }
        LineArray box = new LineArray(24, GeometryArray.COORDINATES);
        box.setCoordinates(0, edges);
        Appearance appearance = new Appearance();
        appearance.setColoringAttributes(new ColoringAttributes(new Color3f(0.3f, 0.3f, 0.3f), ColoringAttributes.FASTEST));
        group.addChild(new Shape3D(box, appearance));

        // Labels on the front edges: data x along Java3D z, data y along x, data z along y.
        DecimalFormat format = new DecimalFormat("0.##");
        double o = 0.15;
        addLabel(group, format.format(domainRange[0]), 1 + o, -1 - o, -1, false);
        addLabel(group, format.format(domainRange[1]), 1 + o, -1 - o, 1, false);
        addLabel(group, xAxisTitle, 1 + 2*o, -1 - 2*o, 0, true);
        addLabel(group, format.format(domainRange[2]), -1, -1 - o, 1 + o, false);
        addLabel(group, format.format(domainRange[3]), 1, -1 - o, 1 + o, false);
        addLabel(group, yAxisTitle, 0, -1 - 2*o, 1 + 2*o, true);
        addLabel(group, format.format(domainRange[4]), -1 - o, -1 + o/2, 1 + o, false);
        addLabel(group, format.format(domainRange[5]), -1 - o, 1, 1 + o, false);
        addLabel(group, zAxisTitle, -1 - 2*o, 0, 1 + 2*o, true);

        if (axesBranchGroup != null) axesBranchGroup.detach();
        axesBranchGroup = group;
        axesParent.addChild(group);
    }

    /** Adds a text centred on a point that always faces the viewer. */
    private void addLabel(Group group, String text, double x, double y, double z, boolean title) {
        Text2D text2D = new Text2D(text, new Color3f(0.1f, 0.1f, 0.1f), "SansSerif", 12, title ? Font.BOLD : Font.PLAIN);
        text2D.setRectangleScaleFactor(3f/256); // a small font scaled up stays legible on screen
        GeometryArray geometry = (GeometryArray) text2D.getGeometry();
        Point3f corner = new Point3f(), centre = new Point3f();
        for (int i = 0; i < geometry.getVertexCount(); i++) {
            geometry.getCoordinate(i, corner);
            centre.add(corner);
        }
        centre.scale(1.0f/geometry.getVertexCount());
        Transform3D transform = new Transform3D();
        transform.setTranslation(new Vector3d(x - centre.x, y - centre.y, z - centre.z));
        TransformGroup position = new TransformGroup(transform);
        position.addChild(new OrientedShape3D(geometry, text2D.getAppearance(), OrientedShape3D.ROTATE_ABOUT_POINT, centre));
        group.addChild(position);
    }
}
