package com.bribefen.plotstuff3d;

import javax.media.j3d.Appearance;
import javax.media.j3d.ColoringAttributes;
import javax.media.j3d.LineAttributes;
import javax.media.j3d.TransparencyAttributes;
import javax.vecmath.AxisAngle4d;
import javax.vecmath.Color3f;
import javax.vecmath.Vector3d;

/**
The class for creating 3D-vector plots.
*/
public class ArrowPlot3D extends PlotStuff3D {

    /**
    Constructs a new <CODE>ArrowPlot3D</CODE> object.
    */
    public ArrowPlot3D() {

        super.plotType = 14;
        
        //Create the head appearance and set its capabilities;
        headAppearance = new Appearance();
        // Capability bits have to be set before the object is live or compiled, because
        // updateAppearance replaces these attributes later.
        headAppearance.setCapability(Appearance.ALLOW_POLYGON_ATTRIBUTES_READ);
        headAppearance.setCapability(Appearance.ALLOW_POLYGON_ATTRIBUTES_WRITE);
        headAppearance.setCapability(Appearance.ALLOW_TRANSPARENCY_ATTRIBUTES_READ);
        headAppearance.setCapability(Appearance.ALLOW_TRANSPARENCY_ATTRIBUTES_WRITE);
        headAppearance.setCapability(Appearance.ALLOW_COLORING_ATTRIBUTES_READ);
        headAppearance.setCapability(Appearance.ALLOW_COLORING_ATTRIBUTES_WRITE);
        
        //Have the color be adjustable after the appearance has been made "live";
        headColoringAttributes = new ColoringAttributes();
        headColoringAttributes.setCapability(ColoringAttributes.ALLOW_COLOR_READ);
        headColoringAttributes.setCapability(ColoringAttributes.ALLOW_COLOR_WRITE);
        
        headTransparencyAttributes = new TransparencyAttributes();
        headTransparencyAttributes.setCapability(TransparencyAttributes.ALLOW_VALUE_READ);
        headTransparencyAttributes.setCapability(TransparencyAttributes.ALLOW_VALUE_WRITE);
        headTransparencyAttributes.setTransparencyMode(TransparencyAttributes.BLENDED);

        plotLineAttributes = new LineAttributes();
        plotLineAttributes.setCapability(LineAttributes.ALLOW_WIDTH_READ);
        plotLineAttributes.setCapability(LineAttributes.ALLOW_WIDTH_WRITE);
        
	headVector = new Vector3d();
	basePointVector = new Vector3d();
	rotationVector = new Vector3d();

	// This also sets newNumPoints, so the first generateGeometryAndAppearance call builds the
	// arrow array.
	setNumPoints(2);
	
    }
    
    /**
    Updates the geometry of this plot object.
    */
    public void updateGeometry() {

	// Scaling factors have to be computed before the getScaled calls below use them.
	setVertices();

	for (int i=0; i<=numArrows-1; i++){
	    // A NaN in any component replaces the whole direction with the scaled image of zero on
	    // each axis.
	    if ( !Double.isNaN(directionVector[i][0]) && !Double.isNaN(directionVector[i][1]) && !Double.isNaN(directionVector[i][2])){
		//Scale the direction components and put them into the head vector;
		headVector.z = getScaledX(directionVector[i][0]); //X;
		headVector.x = getScaledY(directionVector[i][1]); //Y;
		headVector.y = getScaledZ(directionVector[i][2]); //Z;
	    } else {
		headVector.z = getScaledX(0.0);         //X;
		headVector.x = getScaledY(0.0);         //Y;
		headVector.y = getScaledZ(0.0);	       //Z;	
	    } 	
	    
	    // Base points use the same permutation as the direction, so the arrow and its base stay in
	    // one frame.
	    basePointVector.z = getScaledX(basePoint[i][0]); //X;
	    basePointVector.x = getScaledY(basePoint[i][1]); //Y;
	    basePointVector.y = getScaledZ(basePoint[i][2]); //Z;
	    
	    //The height should be the length of the headVector; the shaft should be the length of the headVector minus the headHeight;

	    arrows[i].setShaftHead(0.0, headVector.length()-headHeight, 0.0);

	    //Set the translation of the head to be in the middle of the cone (and along head's long axis):

	    arrows[i].setHeadTranslation(0.0, headVector.length() - headHeight/2 , 0.0);

	    //Now rotate the transform group so its vertical axis lies along the proper direction:
	    if (initialPosition.angle(headVector) < eps || Math.abs(Math.PI - initialPosition.angle(headVector)) < eps ){
		// When headVector is parallel or antiparallel to y within eps, the cross product is near
		// zero and gives no usable axis. Any non-zero axis works for an angle of 0, and for an
		// angle of pi a turn about x still carries y onto -y.
		rotationVector.x = 1.0; //It doesn't matter what this is; as long as it's a non-zero vector.
		rotationVector.y = 0.0;
		rotationVector.z = 0.0;
	    } else {
		// The axis initialPosition x headVector is perpendicular to both, so rotating by the angle
		// between them about it carries the y axis onto headVector.
		rotationVector.cross(initialPosition, headVector);
	    }
	    //Change the base point and rotation of the plot:
	    arrows[i].setBasePointAndRotation(basePointVector, new AxisAngle4d(rotationVector, initialPosition.angle(headVector)));
	}//End of the numArrows 'for' loop;
	
	// Both groups are cleared before re-adding, so repeated calls do not stack duplicate arrows.
	plotBranchGroup.removeAllChildren();
	plotShape3DBranchGroup.removeAllChildren();
	
	// arrows, directionVector and basePoint must each hold at least numArrows entries.
	for (int i=0; i<=numArrows-1; i++) plotShape3DBranchGroup.addChild(arrows[i]);
	 	
	plotBranchGroup.addChild(plotShape3DBranchGroup);
    }

    /**
    Creates new geometries for the plot.
    */
    public void createNewDataStructures() {

	// Both flags are reset here, so generateGeometryAndAppearance rebuilds only after a change.
	newArrows = false;
	newNumPoints = false;
	//The arrow array should have the same number of entries as the basepoint and directionVector arrays:

	arrows = new ArrowTransformGroup[numArrows];

	for (int i=0; i<=numArrows-1; i++) {
	    arrows[i] = new ArrowTransformGroup(); //Make the new array of arrows;
	    // Each arrow takes the head size that is current when it is created. Later setHeadHeight
	    // or setHeadRadius calls reach existing arrows only after a rebuild.
	    arrows[i].setHeadHeight(headHeight);
	    arrows[i].setHeadRadius(headRadius);
	}
    }

    /**
    Sets the vertices for the plot.
    */
    public void setVertices() {
	// Only the scaling factors are computed here. Arrow positions are set in updateGeometry.
	computeScalingFactors();
    }

    /**
    Updates the appearance of this plot.
    */
    public void updateAppearance() {
        
	headColoringAttributes.setColor(new Color3f(plotColor));
        headAppearance.setColoringAttributes(headColoringAttributes);
        
        // Set the transparency
        headTransparencyAttributes.setTransparency(transparency);
        headAppearance.setTransparencyAttributes(headTransparencyAttributes);
        
	plotColoringAttributes.setColor(new Color3f(plotColor));
	plotAppearance.setColoringAttributes(plotColoringAttributes);
        
        // Set the transparency
        plotTransparencyAttributes.setTransparency(transparency);
        plotAppearance.setTransparencyAttributes(plotTransparencyAttributes);
        
	plotLineAttributes.setLineWidth(plotSize);
	plotAppearance.setLineAttributes(plotLineAttributes);

	// All arrows share one head Appearance and one shaft Appearance, so a change to either shows
	// on every arrow.
	for (int i=0; i<=numArrows-1; i++){
	    arrows[i].setHeadAppearance(headAppearance);
	    arrows[i].setShaftAppearance(plotAppearance);
	}
	
    }
    
    //******************************************************/
    // Direction and Base Point multiDimensional data stuff:
    //**********************************************************/
    
     /**
    A 2d matrix or array of 3-component arrays that contain the direction vector information for this plot.
    */
    protected double[][] directionVector = null;
    
    /**
    Returns the data (as a 2-d matrix or array of 3-component arrays)
    that specify the direction vector of an arrow.
    @return The data (as a 2-d matrix or array of 3-component arrays)
    that specify the direction vector of an arrow.
    */
    public double[][] getDirectionVector() { return(directionVector); }
    
    /**
    Sets the direction vector of an arrow for this plotting object.
    @param directionVector The direction vector of an arrow for this plotting object.
    */
    public void setDirectionVector(final double[][] directionVector) { this.directionVector = directionVector; }
    
    /**
    Returns a specified array of coordinates that contain the direction vector information for this plot.
    @return A specified array of coordinates that contain the direction vector information for this plot.
    @param index The index specifying which array of coordinates to use.
    */
    public double[] getDirectionVector(int index) { return(directionVector[index]); }
    
    /**
    Sets the specified array of coordinates that contain the direction vector information for this plot.
    @param index The index specifying which array of coordinates to use.
    @param newDirectionVector The specified array of coordinates that contain the direction vector information for this plot.
    */
    public void setDirectionVector(final int index, final double[] newDirectionVector) { directionVector[index] = newDirectionVector; }
    
    /**
    2d matrix or array of 3-component arrays that contain the base point data for this arrow.
    */
    protected double[][] basePoint = null;
    
    /**
    Returns the data (as a 2-d matrix or array of 3-component arrays)
    that specifies the base points of the arrows.
    @return The data (as a 2-d matrix or array of 3-component arrays)
    that specifies the base points of the arrows.
    */
    public double[][] getBasePoint() { return(basePoint); }
    
    /**
    Sets the base points of the arrows for this plotting object.
    @param basePoint An array of 3-component arrays that specifies the base points of the arrows.
    */
    public void setBasePoint(final double[][] basePoint) { this.basePoint = basePoint; }
    
    /**
    Returns a specified array of coordinates that contain a base point of this arrow.
    @return A specified array of coordinates that contain a base point of this arrow.
    @param index The index specifying which array of coordinates to return.
    */
    public double[] getBasePoint(int index) { return(basePoint[index]); }
    
    /**
    Sets the specified array of coordinates that contain a base point of this arrow.
    @param index The index specifying which array of coordinates to set.
    @param newBasePoint The specified array of coordinates that contain a base point of this arrow.
    */
    public void setBasePoint(final int index, final double[] newBasePoint) { basePoint[index] = newBasePoint; }
    
     //*******************************************************************/
    // General inherited/required methods:
    //*******************************************************************/
    
    /**
    The height of the arrow.
    */
    protected double headHeight = 0.2;
    
    /**
    Returns the height of the arrow.
    @return The height of the arrow.
    */
    public double getHeadHeight() { return(headHeight); }
    
    /**
    Sets the height of the arrow.
    @param headHeight The height of the arrow.
    */
    public void setHeadHeight(double headHeight){
	// updateGeometry uses the new value for shaft length on its next run, and the arrows get it
	// when generateGeometryAndAppearance rebuilds them.
	this.headHeight = headHeight;
	newArrows = true; //A new Arrow is to be created;
    }
    
    /**
    The radius of the arrow's head.
    */
    protected double headRadius = headHeight/3.0; 
    
    /**
    Returns the head radius (base radius) of this arrow.
    @return The head radius (base radius) of this arrow.
    */
    public double getHeadRadius() { return(headRadius); }
    
    /**
    Sets the head radius (base radius) of this arrow.
    @param headRadius The head radius (base radius) of this arrow.
    */
    public void setHeadRadius(double headRadius) {
	// The default radius is 0.2/3, about 0.0667, fixed when the object is built. It does not
	// follow later setHeadHeight calls.
	this.headRadius = headRadius;
	newArrows = true; //A new headRadius is to be created;
    }
    
    /**
    The number of vertices (base points) to be created.
    */
    protected int numPoints = 0;	
    
    /**
    Returns the number of points that are to be plotted.
    @return The number of points that are to be plotted.
    */
    public int getNumPoints() { return(numPoints); }
    
    /**
    Sets the number of points to be plotted.
    @param numPoints The number of points to be plotted.
    */
    public void setNumPoints(int numPoints) {
	this.numPoints = numPoints;
	newNumPoints = true; //A new array of points are to be created;
    }
    
    /**
    A boolean flag for creating a new point array.
    */
    protected boolean newNumPoints = false;

    /**
    Returns a boolean variable that indicates whether
    new numPoints variables have been defined.
    @return a boolean variable that indicates whether
    new numPoints variables have been defined.
    */
    public boolean isNewNumPoints() { return(newNumPoints); }
        
    /**
    Sets the boolean variable that indicates whether this arrow
    is created with a new number of points.
    @param newNumPoints A boolean variable that indicates whether this arrow
    is created with a new number of points.
    */
    public void setNewNumPoints(boolean newNumPoints) { this.newNumPoints = newNumPoints; }
    
    /**
    Generates geometry and appearance for this plot. <br>
    This method is typically only called by the method <CODE>Grapher3D.plotData()</CODE>.
    */
    public void generateGeometryAndAppearance(){
	//The data structures have to be created before the geometry and appearance are updated;

	if (newArrows || newNumPoints) createNewDataStructures();
	
	// Geometry is updated before appearance, and both need the arrows array that
	// createNewDataStructures builds.
	updateGeometry();
	updateAppearance();
	
   }//end generateGeometryAndAppearance() method;
    
    //*******************************************************************/
    // Arrow data specific to this type of plotObject:
    //*******************************************************************/
    
    /** The number of individual arrows in this plot. */
    protected int numArrows = 1;
    
     /** 
     Returns the number of arrows in this plot.
     @return The number of arrows in this plot.
     */
    public int getNumArrows() {return(numArrows); }
    
    /**
    Sets the new number of arrows for this plot.
    @param numArrows The new number of arrows for this plot.
    */
    public void setNumArrows(int numArrows){
	// The arrows array is resized only when createNewDataStructures runs.
	this.numArrows = numArrows;
	newArrows = true; //A new set of arrows is to be created;
    }
    
    /**
    A cone and cylinder pair (the shaft of the arrow) that define this plot.
    */
    protected ArrowTransformGroup[] arrows = null;
    
    /**
    An <CODE>Appearance</CODE> subobject of <CODE>ArrowTransformGroup</CODE>.
    */
    protected Appearance headAppearance = null;
    
    /**
    An internal object for setting colors for this plot.
    */
    protected ColoringAttributes headColoringAttributes = null;
      
    /** An object for setting transparencies. */
    protected TransparencyAttributes headTransparencyAttributes = null;
      
    /**
    An object for setting line options for this plot.
    */
    protected LineAttributes plotLineAttributes = null;
    
    /**
    A <CODE>Vector3d</CODE> object to store the initial position vector (the standard position for vector, with y pointing up).
    */
    protected Vector3d initialPosition = new Vector3d(0.0,1.0,0.0);
    
    /**
    A <CODE>Vector3d</CODE> object to store the actual rotation vector.
    */
    protected Vector3d rotationVector = null;
    
    /**
    A <CODE>Vector3d</CODE> object to store the basePoint for the current iteration.
    */
    protected Vector3d basePointVector = null;
    
    /**
    A <CODE>Vector3d</CODE> object to store the headVector for the current iteration.
    */
    protected Vector3d headVector = null;

    /**
    A double to set the precision by which we determine whether or not two vectors are the same.
    */
    protected double eps = 1.0e-6;

    /**
    A boolean flag for creating a new set of arrows.
    */
    protected boolean newArrows = false;

    /**
    Returns a boolean variable that indicates whether a new set of arrows is to be created.
    @return a boolean variable that indicates whether a new set of arrows is to be created.
    */
    public boolean isNewArrows() { return(newArrows); }
        
    /**
    Sets the boolean variable that indicates whether a new set of arrows is to be created.
    @param newArrows A boolean variable that indicates whether a new set of arrows is to be created.
    */
    public void setNewArrows(boolean newArrows) { this.newArrows = newArrows; }

}
