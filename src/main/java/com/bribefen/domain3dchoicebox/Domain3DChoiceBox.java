package com.bribefen.domain3dchoicebox;

import com.bribefen.functionfield.DoubleField;
import com.bribefen.grapher3d.Grapher3D;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;

/**
 * A combo box of cubic plotting domains, -s..s on each axis for growing sizes s. Index 0 is -1..1
 * and index 1 is -3..3.
 */
public class Domain3DChoiceBox extends JComboBox<String> {

    private static final int[] SIZES = {1, 3, 10, 12, 15};
    private Grapher3D grapher = null;
    private double[] domainRange = null;
    private DoubleField[] fields = null;

    /**
     * Creates the box with complex labels and index 0 selected.
     */
    public Domain3DChoiceBox() {
        addComplexItems();
    }

    /**
     * Labels the axes re, im and z, keeping the ranges and the selected index.
     */
    public void addComplexItems() {
        setLabels("re", "im");
    }

    /**
     * Labels the axes x, y and z, keeping the ranges and the selected index.
     */
    public void addRealItems() {
        setLabels("x", "y");
    }

    /**
     * Remembers the grapher, the domain range array and the six bound fields that itemClicked
     * fills, and hands the grapher that array, so that it draws the range the array holds.
     */
    public void registerObjects(Grapher3D grapher, double[] domainRange, DoubleField xMinField,
            DoubleField xMaxField, DoubleField yMinField, DoubleField yMaxField,
            DoubleField zMinField, DoubleField zMaxField) {
        this.grapher = grapher;
        this.domainRange = domainRange;
        fields = new DoubleField[]{xMinField, xMaxField, yMinField, yMaxField, zMinField, zMaxField};
        grapher.setDomainRange(domainRange);
    }

    /**
     * Puts the selected range into the registered fields, domain range array and grapher; does
     * nothing before registerObjects.
     */
    public void itemClicked() {
        if (grapher == null) {
            return;
        }
        putDomainRangeVals(grapher, fields[0], fields[1], fields[2], fields[3], fields[4], fields[5]);
    }

    /**
     * Puts the selected range {xMin, xMax, yMin, yMax, zMin, zMax} into the registered array (a
     * new one before registerObjects) and the six fields, hands that array to the grapher and
     * returns it, so that its caller, this box and the grapher share one array.
     */
    public double[] putDomainRangeVals(Grapher3D grapher, DoubleField xMinField,
            DoubleField xMaxField, DoubleField yMinField, DoubleField yMaxField,
            DoubleField zMinField, DoubleField zMaxField) {
        double s = SIZES[Math.max(0, getSelectedIndex())];
        double[] range = domainRange != null ? domainRange : new double[6];
        DoubleField[] six = {xMinField, xMaxField, yMinField, yMaxField, zMinField, zMaxField};
        for (int i = 0; i < 6; i++) {
            range[i] = i % 2 == 0 ? -s : s;
            six[i].setDoubleText(range[i]);
        }
        grapher.setDomainRange(range);
        return range;
    }

    /**
     * Replaces the labels without firing item events.
     */
    private void setLabels(String x, String y) {
        int index = Math.max(0, getSelectedIndex());
        String[] labels = new String[SIZES.length];
        for (int i = 0; i < SIZES.length; i++) {
            String a = "-" + SIZES[i] + " < ";
            String b = " < " + SIZES[i];
            labels[i] = a + x + b + ", " + a + y + b + ", " + a + "z" + b;
        }
        DefaultComboBoxModel<String> model = new DefaultComboBoxModel<>(labels);
        model.setSelectedItem(labels[index]);
        setModel(model);
    }
}
