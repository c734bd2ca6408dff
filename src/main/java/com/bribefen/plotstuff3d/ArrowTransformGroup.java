package com.bribefen.plotstuff3d;

import com.sun.j3d.utils.geometry.Cone;
import com.sun.j3d.utils.geometry.Cylinder;
import com.sun.j3d.utils.geometry.Primitive;
import javax.media.j3d.Appearance;
import javax.media.j3d.Transform3D;
import javax.media.j3d.TransformGroup;
import javax.vecmath.AxisAngle4d;
import javax.vecmath.Vector3d;

/**
An arrow: a cylinder shaft from the origin and a cone head, placed by this group's transform.
*/
public class ArrowTransformGroup extends TransformGroup {

    private static final int FLAGS = Primitive.GENERATE_NORMALS | Primitive.ENABLE_APPEARANCE_MODIFY;

    private final Cylinder shaft = new Cylinder(1.0f, 1.0f, FLAGS, null);
    private final Cone head = new Cone(1.0f, 1.0f, FLAGS, null);
    private final TransformGroup shaftGroup = new TransformGroup();
    private final TransformGroup headGroup = new TransformGroup();
    private final Vector3d shaftHead = new Vector3d(0.0, 1.0, 0.0);
    private final Vector3d headTranslation = new Vector3d(0.0, 1.0, 0.0);
    private double headHeight = 0.2;
    private double headRadius = 0.2/3.0;

    /** Constructs an arrow along y. */
    public ArrowTransformGroup() {
        setCapability(ALLOW_TRANSFORM_WRITE);
        shaftGroup.setCapability(ALLOW_TRANSFORM_WRITE);
        headGroup.setCapability(ALLOW_TRANSFORM_WRITE);
        shaftGroup.addChild(shaft);
        headGroup.addChild(head);
        addChild(shaftGroup);
        addChild(headGroup);
        updateShaft();
        updateHead();
    }

    /** Sets the end of the shaft, which starts at the origin. @param x X. @param y Y. @param z Z. */
    public void setShaftHead(double x, double y, double z) {
        shaftHead.set(x, y, z);
        updateShaft();
    }

    /** Sets the centre of the head (the cone points along y). @param x X. @param y Y. @param z Z. */
    public void setHeadTranslation(double x, double y, double z) {
        headTranslation.set(x, y, z);
        updateHead();
    }

    /** Sets the height of the head. @param headHeight The height. */
    public void setHeadHeight(double headHeight) {
        this.headHeight = headHeight;
        updateHead();
    }

    /** Sets the base radius of the head; the shaft is a third as thick. @param headRadius The radius. */
    public void setHeadRadius(double headRadius) {
        this.headRadius = headRadius;
        updateHead();
        updateShaft();
    }

    /**
    Places the arrow: its base point and the rotation of its y axis.
    @param basePoint The base point.
    @param rotation The rotation.
    */
    public void setBasePointAndRotation(Vector3d basePoint, AxisAngle4d rotation) {
        Transform3D transform = new Transform3D();
        transform.setRotation(rotation);
        transform.setTranslation(basePoint);
        setTransform(transform);
    }

    /** Sets the appearance of the head. @param appearance The appearance. */
    public void setHeadAppearance(Appearance appearance) { head.setAppearance(appearance); }

    /** Sets the appearance of the shaft. @param appearance The appearance. */
    public void setShaftAppearance(Appearance appearance) { shaft.setAppearance(appearance); }

    private void updateShaft() {
        // A unit cylinder centred on the origin, turned from y onto the shaft and stretched to it.
        double length = Math.max(shaftHead.length(), 1.0e-6);
        Vector3d yAxis = new Vector3d(0.0, 1.0, 0.0), axis = new Vector3d();
        axis.cross(yAxis, shaftHead);
        Transform3D transform = new Transform3D();
        if (axis.length() > 1.0e-12) transform.setRotation(new AxisAngle4d(axis, yAxis.angle(shaftHead)));
        else if (shaftHead.y < 0) transform.setRotation(new AxisAngle4d(1.0, 0.0, 0.0, Math.PI));
        Transform3D scale = new Transform3D();
        scale.setScale(new Vector3d(headRadius/3.0, length, headRadius/3.0));
        transform.mul(scale);
        transform.setTranslation(new Vector3d(shaftHead.x/2.0, shaftHead.y/2.0, shaftHead.z/2.0));
        shaftGroup.setTransform(transform);
    }

    private void updateHead() {
        Transform3D transform = new Transform3D();
        transform.setScale(new Vector3d(headRadius, headHeight, headRadius));
        transform.setTranslation(headTranslation);
        headGroup.setTransform(transform);
    }
}
