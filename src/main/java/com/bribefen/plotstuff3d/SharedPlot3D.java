package com.bribefen.plotstuff3d;

import javax.media.j3d.BranchGroup;
import javax.media.j3d.Link;
import javax.media.j3d.SharedGroup;
import javax.media.j3d.Transform3D;
import javax.media.j3d.TransformGroup;
import javax.vecmath.Vector3d;

/**
Copies of shared groups, each linked to one group and moved by a translation in data units. The
plots put in the shared groups are drawn unscaled (their default domain range is the cube from -1
to 1); each copy scales them to this plot's domain range.
*/
public class SharedPlot3D extends PlotStuff3D {

    /** The shared groups the copies link to. */
    protected SharedGroup[] plotSharedGroups;

    /** The number of copies. */
    protected int numPlots;

    /** The copies, their links and their translations in data units. */
    protected TransformGroup[] copies = new TransformGroup[0];
    private Link[] links = new Link[0];
    private double[][] translations = new double[0][];

    /**
    Constructs the shared groups and the copies, all linked to group 0.
    @param numPlots The number of copies.
    @param numSharedGroups The number of shared groups.
    */
    public SharedPlot3D(int numPlots, int numSharedGroups) {
        plotSharedGroups = new SharedGroup[numSharedGroups];
        for (int i = 0; i < numSharedGroups; i++) {
            plotSharedGroups[i] = new SharedGroup();
            plotSharedGroups[i].setCapability(SharedGroup.ALLOW_CHILDREN_READ);
            plotSharedGroups[i].setCapability(SharedGroup.ALLOW_CHILDREN_WRITE);
            plotSharedGroups[i].setCapability(SharedGroup.ALLOW_CHILDREN_EXTEND);
        }
        this.numPlots = numPlots;
        updatePlotBranchGroup();
        linkToSharedGroup();
    }

    /** Returns a shared group. @param i The group's index. @return The shared group. */
    public SharedGroup getPlotSharedGroups(int i) { return plotSharedGroups[i]; }

    /** Sets the number of copies; <CODE>updatePlotBranchGroup</CODE> makes them. @param n The number. */
    public void setNumPlots(int n) { numPlots = n; }

    /** Removes the children of every shared group, so plots can be added to them again. */
    public void removeSharedGroupChildren() {
        for (SharedGroup group : plotSharedGroups) group.removeAllChildren();
    }

    /** Links every copy to shared group 0. */
    public void linkToSharedGroup() {
        for (int i = 0; i < numPlots; i++) linkToSharedGroup(i, 0);
    }

    /** Links a copy to a shared group. @param copy The copy's index. @param group The group's index. */
    public void linkToSharedGroup(int copy, int group) { links[copy].setSharedGroup(plotSharedGroups[group]); }

    /**
    Sets the translation of a copy.
    @param copy The copy's index.
    @param x The data x translation.
    @param y The data y translation.
    @param z The data z translation.
    */
    public void setTranslation(int copy, double x, double y, double z) {
        translations[copy] = new double[] {x, y, z};
        setCopyTransform(copy);
    }

    private void setCopyTransform(int i) {
        double[] t = translations[i];
        Transform3D transform = new Transform3D();
        transform.setScale(new Vector3d(yScale, zScale, xScale));
        transform.setTranslation(new Vector3d((t[1] - yCenter)*yScale, (t[2] - zCenter)*zScale, (t[0] - xCenter)*xScale));
        copies[i].setTransform(transform);
    }

    /** Creates numPlots new copies with unlinked links and no translation. */
    public void createNewDataStructures() {
        copies = new TransformGroup[numPlots];
        links = new Link[numPlots];
        translations = new double[numPlots][3];
        for (int i = 0; i < numPlots; i++) {
            copies[i] = new TransformGroup();
            copies[i].setCapability(TransformGroup.ALLOW_TRANSFORM_WRITE);
            links[i] = new Link();
            links[i].setCapability(Link.ALLOW_SHARED_GROUP_WRITE);
            copies[i].addChild(links[i]);
        }
    }

    /** Replaces the copies in the plot's branch group by numPlots new ones. */
    public void updatePlotBranchGroup() {
        createNewDataStructures();
        BranchGroup group = new BranchGroup();
        group.setCapability(BranchGroup.ALLOW_DETACH);
        for (TransformGroup copy : copies) group.addChild(copy);
        plotBranchGroup.removeAllChildren();
        plotShape3DBranchGroup = group;
        updateGeometry();
        plotBranchGroup.addChild(group);
    }

    /** Computes the scaling factors for the domain range. */
    public void setVertices() { computeScalingFactors(); }

    /** Places every copy for the current domain range. */
    public void updateGeometry() {
        setVertices();
        for (int i = 0; i < copies.length; i++) setCopyTransform(i);
    }

    /** Does nothing: the copies show the appearance of the plots in the shared groups. */
    public void updateAppearance() { }

    /** Places every copy; the copies and their links are kept. */
    public void generateGeometryAndAppearance() {
        updateGeometry();
        updateAppearance();
    }
}
