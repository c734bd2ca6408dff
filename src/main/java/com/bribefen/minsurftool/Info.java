/*
 * Holds one window's settings as plain fields, each with a getter and setter that only store or
 * return the value. No method reads or updates any other field, so the numeric bounds and their
 * string forms are separate copies that callers must keep in step. Nothing is validated. A new
 * instance has numeric fields at 0, booleans false and strings null, except domainChoiceBoxIndex,
 * which starts at 1.
 */
package com.bribefen.minsurftool;

/**
 * This is a container for all of the information specific to a particular 
 * Minimal Surface Tool window.
 * 
 */
public class Info {
    /**
     * Leaves every field at its declared default, including whichPanel at 0.
     */
    public Info () {
        super();
    }
    
    /**
     * Sets only whichPanel. Every other field keeps its declared default, so new Info(2) differs
     * from new Info() in that one field alone.
     */
    public Info(int whichPanel) {
        super();
        this.whichPanel = whichPanel;    
    }   

    /**
     * The Cartesian bounds all start at 0, so a fresh instance describes a zero-size box until the
     * setters run. The setters accept any double, including a min above its max or NaN.
     */
    protected double xMin = 0;
    public double getXMin() {return xMin;}
    public void setXMin(double xMin){this.xMin = xMin;}
    protected double xMax = 0;
    public double getXMax() {return xMax;}
    public void setXMax(double xMax){this.xMax = xMax;}
    protected double yMin = 0;
    public double getYMin() {return yMin;}
    public void setYMin(double yMin){this.yMin = yMin;}
    protected double yMax = 0;
    public double getYMax() {return yMax;}
    public void setYMax(double yMax){this.yMax = yMax;}
    protected double zMin = 0;
    public double getZMin() {return zMin;}
    public void setZMin(double zMin){this.zMin = zMin;}
    protected double zMax = 0;
    public double getZMax() {return zMax;}
    public void setZMax(double zMax){this.zMax = zMax;}
    /**
     * These strings are not derived from the doubles above: setXMinString("1.5") leaves xMin
     * unchanged, and xMin changes only through setXMin. Each string is null until it is set, so
     * callers that format or parse it must handle null.
     */
    protected String xMinString;
    public String getXMinString() {return xMinString;}
    public void setXMinString(String xMinString){this.xMinString = xMinString;}
    protected String xMaxString;
    public String getXMaxString() {return xMaxString;}
    public void setXMaxString(String xMaxString){this.xMaxString = xMaxString;}
    protected String yMinString;
    public String getYMinString() {return yMinString;}
    public void setYMinString(String yMinString){this.yMinString = yMinString;}
    protected String yMaxString;
    public String getYMaxString() {return yMaxString;}
    public void setYMaxString(String yMaxString){this.yMaxString = yMaxString;}
    protected String zMinString;
    public String getZMinString() {return zMinString;}
    public void setZMinString(String zMinString){this.zMinString = zMinString;}
    protected String zMaxString;
    public String getZMaxString() {return zMaxString;}
    public void setZMaxString(String zMaxString){this.zMaxString = zMaxString;}
    /**
     * The starting-value strings are stored as given and are null until set; nothing here parses
     * or checks them.
     */
    protected String xInitialValString;
    public String getXInitialValString() {return xInitialValString;}
    public void setXInitialValString(String xInitialValString){this.xInitialValString = xInitialValString;}
    protected String yInitialValString;
    public String getYInitialValString() {return yInitialValString;}
    public void setYInitialValString(String yInitialValString){this.yInitialValString = yInitialValString;}
    protected String zInitialValString;
    public String getZInitialValString() {return zInitialValString;}
    public void setZInitialValString(String zInitialValString){this.zInitialValString = zInitialValString;}
    /**
     * The three parser strings are only held here, with no parsing or evaluation, and are null
     * until assigned.
     */
    protected String parser1String;
    public String getParser1String() {return parser1String;}
    public void setParser1String(String parser1String){this.parser1String = parser1String;}
    protected String parser2String;
    public String getParser2String() {return parser2String;}
    public void setParser2String(String parser2String){this.parser2String = parser2String;}
    protected String parser3String;
    public String getParser3String() {return parser3String;}
    public void setParser3String(String parser3String){this.parser3String = parser3String;}

    /**
     * The polar bounds follow the same rules as the Cartesian ones: they default to 0, and any
     * ordering between min and max is left to the caller.
     */
    protected double thetaMin = 0;
    public double getThetaMin() {return thetaMin;}
    public void setThetaMin(double thetaMin){this.thetaMin = thetaMin;}
    protected double thetaMax = 0;
    public double getThetaMax() {return thetaMax;}
    public void setThetaMax(double thetaMax){this.thetaMax = thetaMax;}
    protected double radiusMin = 0;
    public double getRadiusMin() {return radiusMin;}
    public void setRadiusMin(double radiusMin){this.radiusMin = radiusMin;}
    protected double radiusMax = 0;
    public double getRadiusMax() {return radiusMax;}
    public void setRadiusMax(double radiusMax){this.radiusMax = radiusMax;}
    /**
     * These polar bound strings are independent of thetaMin, thetaMax, radiusMin and radiusMax in
     * the same way as the Cartesian strings.
     */
    protected String thetaMinString;
    public String getThetaMinString() {return thetaMinString;}
    public void setThetaMinString(String thetaMinString){this.thetaMinString = thetaMinString;}
    protected String thetaMaxString;
    public String getThetaMaxString() {return thetaMaxString;}
    public void setThetaMaxString(String thetaMaxString){this.thetaMaxString = thetaMaxString;}
    protected String radiusMinString;
    public String getRadiusMinString() {return radiusMinString;}
    public void setRadiusMinString(String radiusMinString){this.radiusMinString = radiusMinString;}
    protected String radiusMaxString;
    public String getRadiusMaxString() {return radiusMaxString;}
    public void setRadiusMaxString(String radiusMaxString){this.radiusMaxString = radiusMaxString;}

    /**
     * Both point counts start at 0 and the setters accept zero or negative values, so code that
     * divides by a count or allocates from it must check the value first.
     */
    protected int numThetaPoints = 0;
    public int getNumThetaPoints(){return numThetaPoints;}
    public void setNumThetaPoints(int numThetaPoints){this.numThetaPoints = numThetaPoints;}
    protected int numRadiusPoints = 0;
    public int getNumRadiusPoints(){return numRadiusPoints;}
    public void setNumRadiusPoints(int numRadiusPoints){this.numRadiusPoints = numRadiusPoints;}

    /**
     * Both visibility flags start false, so a new instance reports these panels as hidden until
     * set.
     */
    protected boolean funcNPanelVisible = false;
    public boolean isFuncNPanelVisible() {return funcNPanelVisible;}
    public void setFuncNPanelVisible(boolean funcNPanelVisible) {this.funcNPanelVisible = funcNPanelVisible;}
    protected boolean eiThetaSliderPanelVisible = false;
    public boolean isEiThetaSliderPanelVisible() {return eiThetaSliderPanelVisible;}
    public void setEiThetaSliderPanelVisible(boolean eiThetaSliderPanelVisible) {this.eiThetaSliderPanelVisible = eiThetaSliderPanelVisible;}

    protected int funcN = 0;
    public int getFuncN() {return funcN;}
    public void setFuncN(int funcN) {this.funcN = funcN;}
    /**
     * currentEITheta is not clamped to eiThetaMin and eiThetaMax; the setter stores any value, and
     * all three start at 0.
     */
    protected double currentEITheta = 0;
    public double getCurrentEITheta() {return currentEITheta;}
    public void setCurrentEITheta(double currentEITheta) {this.currentEITheta = currentEITheta;}
    protected double eiThetaMin = 0;
    public double getEiThetaMin() {return eiThetaMin;}
    public void setEiThetaMin(double eiThetaMin) {this.eiThetaMin = eiThetaMin;}
    protected double eiThetaMax = 0;
    public double getEiThetaMax() {return eiThetaMax;}
    public void setEiThetaMax(double eiThetaMax) {this.eiThetaMax = eiThetaMax;}
    /**
     * The string forms of the eiTheta bounds are kept apart from the doubles and are null until
     * set.
     */
    protected String eiThetaMinString;
    public String getEiThetaMinString() {return eiThetaMinString;}
    public void setEiThetaMinString(String eiThetaMinString) {this.eiThetaMinString = eiThetaMinString;}
    protected String eiThetaMaxString;
    public String getEiThetaMaxString() {return eiThetaMaxString;}
    public void setEiThetaMaxString(String eiThetaMaxString) {this.eiThetaMaxString = eiThetaMaxString;}
        
    /**
     * whichPanel is also set by the one-argument constructor, and this setter can change it
     * afterwards.
     */
    protected int whichPanel = 0;
    public int getWhichPanel() {return whichPanel;}
    public void setWhichPanel(int whichPanel) {this.whichPanel = whichPanel;}

    /**
     * This is the only int here with a default of 1 rather than 0. Code that builds a new Info and
     * restores this index gets 1 unless it sets the value.
     */
    protected int domainChoiceBoxIndex = 1;
    public int getDomainChoiceBoxIndex() {return domainChoiceBoxIndex;}
    public void setDomainChoiceBoxIndex(int domainChoiceBoxIndex) {this.domainChoiceBoxIndex = domainChoiceBoxIndex;}

    /**
     * Starts false and is changed only through its setter.
     */
    protected boolean plotRadialLinesBoxSelected = false;
    public boolean isPlotRadialLinesBoxSelected() {return plotRadialLinesBoxSelected;}
    public void setPlotRadialLinesBoxSelected(boolean plotRadialLinesBoxSelected) {this.plotRadialLinesBoxSelected = plotRadialLinesBoxSelected;}
}
