package com.bribefen.minsurftool;

/**
 *
 * MinSurfTool - This applet is a minimal surface graphing tool.
 *
 */
public class MinSurfTool extends javax.swing.JApplet {

    // <editor-fold defaultstate="collapsed" desc=" Generated Code ">//GEN-BEGIN:initComponents
    private void initComponents() {
        // Every component is constructed here, before any property or listener is set. Handlers
        // that fire during the rest of this method, the tab change listener in particular,
        // therefore find every field non-null, though later ones are still unconfigured.
        wePQPlot = new com.bribefen.plotstuff3d.SurfacePlot3D();
        weGdHPlot = new com.bribefen.plotstuff3d.SurfacePlot3D();
        weHGPlot = new com.bribefen.plotstuff3d.SurfacePlot3D();
        compPSurfPlot = new com.bribefen.plotstuff3d.SurfacePlot3D();
        // Created before the radio buttons so each can join it while being configured.
        surfaceAndProjectionButtonGroup = new javax.swing.ButtonGroup();
        weTiledPQPlot = new com.bribefen.plotstuff3d.SurfacePlot3D();
        weTiledFlippedPQPlot = new com.bribefen.plotstuff3d.SurfacePlot3D();
        minsurftoolPanel = new javax.swing.JPanel();
        graphPanel = new javax.swing.JPanel();
        zMaxField = new com.bribefen.functionfield.DoubleField();
        zMinField = new com.bribefen.functionfield.DoubleField();
        xMinField = new com.bribefen.functionfield.DoubleField();
        xMaxField = new com.bribefen.functionfield.DoubleField();
        yMinField = new com.bribefen.functionfield.DoubleField();
        yMaxField = new com.bribefen.functionfield.DoubleField();
        xDomainLabel = new javax.swing.JLabel();
        yDomainLabel = new javax.swing.JLabel();
        yToLabel = new javax.swing.JLabel();
        xToLabel = new javax.swing.JLabel();
        zMinLabel = new javax.swing.JLabel();
        zMaxLabel = new javax.swing.JLabel();
        domainChoiceBox = new com.bribefen.domain3dchoicebox.Domain3DChoiceBox();
        funcPanel = new javax.swing.JPanel();
        functionChoiceBox = new com.bribefen.functionchoicebox.ComplexFunctionChoiceBox();
        tabPanel = new javax.swing.JTabbedPane();
        wePQPanel = new javax.swing.JPanel();
        showTilingsBox = new javax.swing.JCheckBox();
        pField = new com.bribefen.functionfield.FunctionField();
        wePQFuncNPanel = new javax.swing.JPanel();
        wePQFuncNLabel = new javax.swing.JLabel();
        wePQFuncNPlusButton = new javax.swing.JButton();
        wePQFuncNMinusButton = new javax.swing.JButton();
        qField = new com.bribefen.functionfield.FunctionField();
        pLabel = new javax.swing.JLabel();
        qLabel = new javax.swing.JLabel();
        eiThetaSliderCheckBox = new javax.swing.JCheckBox();
        wePQPreSetFuncBox = new com.bribefen.presetfunctionchoicebox.PreSetFunctionChoiceBox();
        eiThetaSliderPanel = new javax.swing.JPanel();
        eiThetaSlider = new com.bribefen.slider.Slider();
        eiThetaMaxField = new com.bribefen.functionfield.DoubleField();
        eiThetaMinField = new com.bribefen.functionfield.DoubleField();
        currentEIThetaField = new com.bribefen.functionfield.DoubleField();
        currentEIThetaLabel = new javax.swing.JLabel();
        weGdHPanel = new javax.swing.JPanel();
        GLabel = new javax.swing.JLabel();
        GField = new com.bribefen.functionfield.FunctionField();
        dZLabel = new javax.swing.JLabel();
        dHField = new com.bribefen.functionfield.FunctionField();
        dHLabel = new javax.swing.JLabel();
        weGdHPreSetFuncBox = new com.bribefen.presetfunctionchoicebox.PreSetFunctionChoiceBox();
        plotRadialLinesBox = new javax.swing.JCheckBox();
        weHGPanel = new javax.swing.JPanel();
        hLabel = new javax.swing.JLabel();
        gLabel = new javax.swing.JLabel();
        hField = new com.bribefen.functionfield.FunctionField();
        gField = new com.bribefen.functionfield.FunctionField();
        weHGPreSetFuncBox = new com.bribefen.presetfunctionchoicebox.PreSetFunctionChoiceBox();
        sqrtLabel = new javax.swing.JLabel();
        sqrtField = new com.bribefen.functionfield.FunctionField();
        weHGFuncNPanel = new javax.swing.JPanel();
        weHGFuncNLabel = new javax.swing.JLabel();
        weHGFuncNPlusButton = new javax.swing.JButton();
        weHGFuncNMinusButton = new javax.swing.JButton();
        surfaceOnlyButton = new javax.swing.JRadioButton();
        projectionOnlyButton = new javax.swing.JRadioButton();
        surfaceAndProjectionButton = new javax.swing.JRadioButton();
        compPSurfPanel = new javax.swing.JPanel();
        compXLabel = new javax.swing.JLabel();
        compXField = new com.bribefen.functionfield.FunctionField();
        compYLabel = new javax.swing.JLabel();
        compYField = new com.bribefen.functionfield.FunctionField();
        compZLabel = new javax.swing.JLabel();
        compZField = new com.bribefen.functionfield.FunctionField();
        compPreSetFuncBox = new com.bribefen.presetfunctionchoicebox.PreSetFunctionChoiceBox();
        graphButton = new javax.swing.JButton();
        defaultDomainButton = new javax.swing.JButton();
        clearAllButton = new javax.swing.JButton();
        diskGridPanel = new javax.swing.JPanel();
        diskDomainLabel = new javax.swing.JLabel();
        radiusMinLabel = new javax.swing.JLabel();
        radiusMinField = new com.bribefen.functionfield.DoubleField();
        radiusMaxLabel = new javax.swing.JLabel();
        radiusMaxField = new com.bribefen.functionfield.DoubleField();
        thetaMaxField = new com.bribefen.functionfield.DoubleField();
        thetaMaxLabel = new javax.swing.JLabel();
        thetaMinField = new com.bribefen.functionfield.DoubleField();
        thetaMinLabel = new javax.swing.JLabel();
        numThetaPointsLabel = new javax.swing.JLabel();
        numThetaPointsField = new com.bribefen.functionfield.IntField();
        numRadiusPointsLabel = new javax.swing.JLabel();
        numRadiusPointsField = new com.bribefen.functionfield.IntField();
        initialValPanel = new javax.swing.JPanel();
        xInitialValField = new com.bribefen.functionfield.FunctionField();
        yInitialValField = new com.bribefen.functionfield.FunctionField();
        zInitialValField = new com.bribefen.functionfield.FunctionField();
        initalValLabel = new javax.swing.JLabel();
        zInitialValLabel = new javax.swing.JLabel();
        xInitialValLabel = new javax.swing.JLabel();
        yInitialValLabel = new javax.swing.JLabel();
        surfaceTransparencySlider = new com.bribefen.slider.Slider();
        surfaceTransparencySliderLabel = new javax.swing.JLabel();
        wireframeBox = new javax.swing.JCheckBox();
        wireframeTransparencyLabel = new javax.swing.JLabel();
        wireframeTransparencySlider = new com.bribefen.slider.Slider();
        surfaceTransparencyValueLabel = new com.bribefen.numberlabel.NumberLabel();
        wireframeTransparencyValueLabel = new com.bribefen.numberlabel.NumberLabel();

        // None of the six plots is added to a container in this method; only their appearance is
        // set here.
        wePQPlot.setNumGradientColors(5);
        wePQPlot.setPlotColor(new java.awt.Color(153, 0, 0));
        wePQPlot.setPlotSize(2);
        // Syncing stays off while the surface and the wireframe are given different transparency
        // values, 0.0 and 0.8.
        wePQPlot.setSyncTransparency(false);
        wePQPlot.setTransparency(0.0F);
        wePQPlot.setUsingAutomaticZooming(true);
        wePQPlot.setUsingGradientColoring(false);
        wePQPlot.setWireframeColor(new java.awt.Color(153, 51, 255));
        wePQPlot.setWireframeTransparency(0.8F);

        weGdHPlot.setPlotColor(new java.awt.Color(204, 0, 0));
        weGdHPlot.setPlotSize(2);
        weGdHPlot.setSyncTransparency(false);
        weGdHPlot.setTransparency(0.0F);
        weGdHPlot.setUsingAutomaticZooming(true);
        weGdHPlot.setUsingGradientColoring(false);
        weGdHPlot.setWireframeColor(new java.awt.Color(153, 51, 255));
        weGdHPlot.setWireframeTransparency(0.8F);

        weHGPlot.setPlotColor(new java.awt.Color(204, 0, 0));
        weHGPlot.setPlotSize(2);
        weHGPlot.setSyncTransparency(false);
        weHGPlot.setTransparency(0.0F);
        weHGPlot.setUsingAutomaticZooming(true);
        weHGPlot.setUsingGradientColoring(false);
        weHGPlot.setWireframeColor(new java.awt.Color(153, 51, 255));
        weHGPlot.setWireframeTransparency(0.8F);

        compPSurfPlot.setPlotColor(new java.awt.Color(204, 0, 0));
        compPSurfPlot.setPlotSize(2);
        compPSurfPlot.setSyncTransparency(false);
        compPSurfPlot.setTransparency(0.0F);
        compPSurfPlot.setUsingAutomaticZooming(true);
        compPSurfPlot.setUsingGradientColoring(false);
        compPSurfPlot.setWireframeColor(new java.awt.Color(153, 51, 255));
        compPSurfPlot.setWireframeTransparency(0.8F);

        // The two tiled plots leave automatic zooming unset, unlike the four plots above. They
        // keep whatever zoom setting SurfacePlot3D starts with.
        weTiledPQPlot.setNumGradientColors(5);
        weTiledPQPlot.setPlotColor(new java.awt.Color(153, 0, 0));
        weTiledPQPlot.setPlotSize(2);
        weTiledPQPlot.setSyncTransparency(false);
        weTiledPQPlot.setTransparency(0.0F);
        weTiledPQPlot.setUsingGradientColoring(false);
        weTiledPQPlot.setWireframeColor(new java.awt.Color(153, 51, 255));
        weTiledPQPlot.setWireframeTransparency(0.8F);

        weTiledFlippedPQPlot.setNumGradientColors(5);
        weTiledFlippedPQPlot.setPlotColor(new java.awt.Color(153, 0, 0));
        weTiledFlippedPQPlot.setPlotSize(2);
        weTiledFlippedPQPlot.setSyncTransparency(false);
        weTiledFlippedPQPlot.setTransparency(0.0F);
        weTiledFlippedPQPlot.setUsingGradientColoring(false);
        weTiledFlippedPQPlot.setWireframeColor(new java.awt.Color(153, 51, 255));
        weTiledFlippedPQPlot.setWireframeTransparency(0.8F);

        // Font style 0 is Font.PLAIN and 1 is Font.BOLD throughout this method.
        setFont(new java.awt.Font("Lucida Sans", 0, 10));
        // With a null layout a child shows only where its setBounds call puts it. A component
        // added without setBounds keeps a zero size and stays invisible. The same rule holds for
        // every panel below that sets a null layout.
        getContentPane().setLayout(null);

        minsurftoolPanel.setBackground(new java.awt.Color(204, 204, 204));
        minsurftoolPanel.setOpaque(false);
        minsurftoolPanel.setLayout(null);

        graphPanel.setBackground(new java.awt.Color(204, 204, 204));
        graphPanel.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        graphPanel.setFont(new java.awt.Font("Lucida Sans", 0, 12));
        graphPanel.setLayout(null);

        // The default view box runs from -3 to 3 on each axis.
        zMaxField.setText("3");
        zMaxField.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                zMaxFieldFocusGained(evt);
            }
        });

        graphPanel.add(zMaxField);
        // z max sits near the top (y 25) and z min near the bottom (y 350) of the 400-pixel graph
        // panel, each with its label just inside.
        zMaxField.setBounds(2, 25, 45, 15);

        zMinField.setText("-3");
        zMinField.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                zMinFieldFocusGained(evt);
            }
        });

        graphPanel.add(zMinField);
        zMinField.setBounds(2, 350, 45, 15);

        xMinField.setText("-3");
        xMinField.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                xMinFieldFocusGained(evt);
            }
        });

        graphPanel.add(xMinField);
        // The x row reads left to right: label at 50, min field 70 to 115, "to" at 121, max field
        // 135 to 180.
        xMinField.setBounds(70, 380, 45, 15);

        xMaxField.setText("3");
        xMaxField.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                xMaxFieldFocusGained(evt);
            }
        });

        graphPanel.add(xMaxField);
        xMaxField.setBounds(135, 380, 45, 15);

        yMinField.setText("-3");
        yMinField.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                yMinFieldFocusGained(evt);
            }
        });

        graphPanel.add(yMinField);
        // The y row mirrors the x row: label 260 to 288, min 290 to 335, "to" at 340, max 355 to
        // 400. It ends 10 pixels inside the 410-wide panel.
        yMinField.setBounds(290, 380, 45, 15);

        yMaxField.setText("3");
        yMaxField.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                yMaxFieldFocusGained(evt);
            }
        });

        graphPanel.add(yMaxField);
        yMaxField.setBounds(355, 380, 45, 15);

        xDomainLabel.setFont(new java.awt.Font("Lucida Sans", 1, 11));
        xDomainLabel.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        xDomainLabel.setText("x:");
        graphPanel.add(xDomainLabel);
        xDomainLabel.setBounds(50, 380, 18, 15);

        yDomainLabel.setFont(new java.awt.Font("Lucida Sans", 1, 11));
        yDomainLabel.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        yDomainLabel.setText("y:");
        graphPanel.add(yDomainLabel);
        yDomainLabel.setBounds(260, 380, 28, 15);

        yToLabel.setFont(new java.awt.Font("Lucida Sans", 1, 11));
        yToLabel.setText("to");
        graphPanel.add(yToLabel);
        yToLabel.setBounds(340, 380, 13, 15);

        xToLabel.setFont(new java.awt.Font("Lucida Sans", 1, 11));
        xToLabel.setText("to");
        graphPanel.add(xToLabel);
        xToLabel.setBounds(121, 380, 13, 15);

        zMinLabel.setFont(new java.awt.Font("Lucida Sans", 1, 11));
        zMinLabel.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        zMinLabel.setText("z min");
        graphPanel.add(zMinLabel);
        zMinLabel.setBounds(6, 335, 37, 15);

        zMaxLabel.setFont(new java.awt.Font("Lucida Sans", 1, 11));
        zMaxLabel.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        zMaxLabel.setText("z max");
        graphPanel.add(zMaxLabel);
        zMaxLabel.setBounds(6, 40, 37, 15);

        domainChoiceBox.setBackground(new java.awt.Color(235, 235, 235));
        domainChoiceBox.setFont(new java.awt.Font("Lucida Sans", 1, 11));
        domainChoiceBox.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                domainChoiceBoxItemStateChanged(evt);
            }
        });

        graphPanel.add(domainChoiceBox);
        // Spans x 50 to 400, the same width as the domain rows at the bottom.
        domainChoiceBox.setBounds(50, 2, 350, 20);

        minsurftoolPanel.add(graphPanel);
        graphPanel.setBounds(0, 0, 410, 400);

        funcPanel.setBackground(new java.awt.Color(204, 204, 204));
        funcPanel.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        funcPanel.setLayout(null);

        functionChoiceBox.setFont(new java.awt.Font("Lucida Sans", 1, 11));
        functionChoiceBox.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                functionChoiceBoxActionPerformed(evt);
            }
        });

        funcPanel.add(functionChoiceBox);
        functionChoiceBox.setBounds(5, 2, 370, 20);

        tabPanel.setBackground(new java.awt.Color(255, 255, 255));
        tabPanel.setFont(new java.awt.Font("Lucida Sans", 1, 11));
        // This listener is attached before any tab exists. A tabbed pane selects index 0 and fires
        // a change event when its first tab is inserted, so tabPanelStateChanged runs inside this
        // method at the first addTab below. At that moment the other three tabs are still missing,
        // and fields such as hField, gField and the disk-domain fields have not yet received their
        // start text.
        tabPanel.addChangeListener(new javax.swing.event.ChangeListener() {
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                tabPanelStateChanged(evt);
            }
        });

        wePQPanel.setBackground(new java.awt.Color(255, 255, 255));
        wePQPanel.setLayout(null);

        showTilingsBox.setBackground(new java.awt.Color(255, 255, 255));
        showTilingsBox.setFont(new java.awt.Font("Lucida Sans", 0, 10));
        showTilingsBox.setText("Show tilings");
        showTilingsBox.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                showTilingsBoxItemStateChanged(evt);
            }
        });

        wePQPanel.add(showTilingsBox);
        showTilingsBox.setBounds(270, 140, 100, 18);

        // Every formula field in the tabs, and each initial-value field, is marked complex. The
        // domain and disk fields use DoubleField and IntField instead.
        pField.setComplexFunc(true);
        pField.setFont(new java.awt.Font("Lucida Sans", 0, 10));
        pField.setForeground(new java.awt.Color(204, 0, 0));
        pField.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                pFieldFocusGained(evt);
            }
        });

        wePQPanel.add(pField);
        pField.setBounds(45, 30, 325, 18);

        wePQFuncNPanel.setBackground(new java.awt.Color(255, 255, 255));
        wePQFuncNPanel.setOpaque(false);
        wePQFuncNPanel.setLayout(null);

        wePQFuncNLabel.setFont(new java.awt.Font("Lucida Sans", 0, 10));
        wePQFuncNLabel.setText("n=1");
        wePQFuncNPanel.add(wePQFuncNLabel);
        wePQFuncNLabel.setBounds(45, 1, 50, 18);

        wePQFuncNPlusButton.setFont(new java.awt.Font("Lucida Sans", 0, 10));
        wePQFuncNPlusButton.setText("+");
        wePQFuncNPlusButton.setMargin(new java.awt.Insets(2, 2, 2, 2));
        wePQFuncNPlusButton.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                wePQFuncNPlusButtonMouseClicked(evt);
            }
        });

        wePQFuncNPanel.add(wePQFuncNPlusButton);
        wePQFuncNPlusButton.setBounds(20, 1, 18, 18);

        wePQFuncNMinusButton.setFont(new java.awt.Font("Lucida Sans", 0, 10));
        wePQFuncNMinusButton.setText("-");
        wePQFuncNMinusButton.setMargin(new java.awt.Insets(2, 2, 2, 2));
        wePQFuncNMinusButton.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                wePQFuncNMinusButtonMouseClicked(evt);
            }
        });

        wePQFuncNPanel.add(wePQFuncNMinusButton);
        wePQFuncNMinusButton.setBounds(0, 1, 18, 18);

        wePQPanel.add(wePQFuncNPanel);
        // Minus button at 0, plus button at 20, label from 45. The W.E.(h,g) tab repeats this
        // arrangement in a 90-wide panel.
        wePQFuncNPanel.setBounds(45, 140, 210, 20);

        qField.setComplexFunc(true);
        qField.setFont(new java.awt.Font("Lucida Sans", 0, 10));
        qField.setForeground(new java.awt.Color(204, 0, 0));
        qField.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                qFieldFocusGained(evt);
            }
        });

        wePQPanel.add(qField);
        qField.setBounds(45, 60, 325, 18);

        pLabel.setFont(new java.awt.Font("Lucida Sans", 1, 11));
        pLabel.setForeground(new java.awt.Color(204, 0, 0));
        pLabel.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        pLabel.setText("p(z)=");
        wePQPanel.add(pLabel);
        pLabel.setBounds(0, 30, 43, 18);

        qLabel.setFont(new java.awt.Font("Lucida Sans", 1, 11));
        qLabel.setForeground(new java.awt.Color(204, 0, 0));
        qLabel.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        qLabel.setText("q(z)=");
        wePQPanel.add(qLabel);
        qLabel.setBounds(0, 60, 43, 18);

        eiThetaSliderCheckBox.setFont(new java.awt.Font("Lucida Sans", 0, 11));
        eiThetaSliderCheckBox.setText("Multiply q(z) by e^(i*omega)");
        // Empty border, zero margin and no filled content area let the check box start flush at x
        // 45, in line with pField and qField.
        eiThetaSliderCheckBox.setBorder(javax.swing.BorderFactory.createEmptyBorder(0, 0, 0, 0));
        eiThetaSliderCheckBox.setContentAreaFilled(false);
        eiThetaSliderCheckBox.setMargin(new java.awt.Insets(0, 0, 0, 0));
        eiThetaSliderCheckBox.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                eiThetaSliderCheckBoxItemStateChanged(evt);
            }
        });

        wePQPanel.add(eiThetaSliderCheckBox);
        eiThetaSliderCheckBox.setBounds(45, 80, 210, 18);

        // The model is installed before the item listener, so replacing it does not call the
        // handler. Index 0 holds the heading "Pre-set functions", and the function entries start
        // at index 1.
        wePQPreSetFuncBox.setModel(new javax.swing.DefaultComboBoxModel<>(new String[]{ "Pre-set functions", "p(z)=1 q(z)=i*z", "p(z)=1/(1-z^4) q(z)=i*z", "p(z)=1/(1-z^4) q(z)=z", "p(z)=1 q(z)=e^(i*theta)/z" }
));
        // The other two pre-set boxes use action listeners, but this one uses an item listener. A
        // change of selection delivers a DESELECTED event for the old entry and a SELECTED event
        // for the new one. Re-picking the entry already shown delivers none.
        wePQPreSetFuncBox.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                wePQPreSetFuncBoxItemStateChanged(evt);
            }
        });

        wePQPanel.add(wePQPreSetFuncBox);
        wePQPreSetFuncBox.setBounds(45, 5, 270, 18);

        eiThetaSliderPanel.setBackground(new java.awt.Color(255, 255, 255));
        eiThetaSliderPanel.setOpaque(false);
        eiThetaSliderPanel.setLayout(null);

        // Set before the change listener is attached, so any event from this starting value never
        // reaches eiThetaSliderStateChanged.
        eiThetaSlider.setDoubleVal(0.0);
        eiThetaSlider.setFont(new java.awt.Font("SansSerif", 1, 10));
        eiThetaSlider.setForeground(new java.awt.Color(255, 255, 255));
        eiThetaSlider.addChangeListener(new javax.swing.event.ChangeListener() {
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                eiThetaSliderStateChanged(evt);
            }
        });

        eiThetaSliderPanel.add(eiThetaSlider);
        eiThetaSlider.setBounds(50, 0, 225, 18);

        // The start text is written as an expression, as are the theta limits of the disk domain.
        eiThetaMaxField.setText("2*pi");
        eiThetaMaxField.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                eiThetaMaxFieldFocusGained(evt);
            }
        });

        eiThetaSliderPanel.add(eiThetaMaxField);
        eiThetaMaxField.setBounds(275, 0, 50, 18);

        eiThetaMinField.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                eiThetaMinFieldFocusGained(evt);
            }
        });

        eiThetaSliderPanel.add(eiThetaMinField);
        eiThetaMinField.setBounds(0, 0, 50, 18);

        currentEIThetaField.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                currentEIThetaFieldFocusGained(evt);
            }
        });

        eiThetaSliderPanel.add(currentEIThetaField);
        currentEIThetaField.setBounds(140, 18, 50, 18);

        currentEIThetaLabel.setFont(new java.awt.Font("SansSerif", 0, 10));
        currentEIThetaLabel.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        currentEIThetaLabel.setText("omega=");
        eiThetaSliderPanel.add(currentEIThetaLabel);
        currentEIThetaLabel.setBounds(95, 18, 45, 18);

        wePQPanel.add(eiThetaSliderPanel);
        // Two 18-pixel rows fit this 38-pixel panel. The first row holds the min field (0 to 50),
        // the slider (50 to 275) and the max field (275 to 325). The omega label and current value
        // sit under the slider. The 325 width matches pField and qField.
        eiThetaSliderPanel.setBounds(45, 100, 325, 38);

        tabPanel.addTab("W.E.(p,q)", wePQPanel);

        weGdHPanel.setBackground(new java.awt.Color(255, 255, 255));
        weGdHPanel.setLayout(null);

        GLabel.setFont(new java.awt.Font("Lucida Sans", 1, 11));
        GLabel.setForeground(new java.awt.Color(204, 0, 0));
        GLabel.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        GLabel.setText("G(z)=");
        weGdHPanel.add(GLabel);
        GLabel.setBounds(0, 30, 42, 18);

        GField.setComplexFunc(true);
        GField.setForeground(new java.awt.Color(204, 0, 0));
        GField.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                GFieldFocusGained(evt);
            }
        });

        weGdHPanel.add(GField);
        GField.setBounds(45, 30, 300, 18);

        dZLabel.setFont(new java.awt.Font("Lucida Sans", 1, 11));
        dZLabel.setForeground(new java.awt.Color(204, 0, 0));
        dZLabel.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        dZLabel.setText("dz");
        weGdHPanel.add(dZLabel);
        dZLabel.setBounds(345, 60, 20, 18);

        dHField.setCaretColor(java.awt.Color.red);
        dHField.setComplexFunc(true);
        dHField.setForeground(new java.awt.Color(204, 0, 0));
        dHField.setSelectedTextColor(java.awt.Color.red);
        dHField.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                dHFieldFocusGained(evt);
            }
        });

        weGdHPanel.add(dHField);
        dHField.setBounds(45, 60, 300, 18);

        dHLabel.setFont(new java.awt.Font("Lucida Sans", 1, 11));
        dHLabel.setForeground(new java.awt.Color(204, 0, 0));
        dHLabel.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        dHLabel.setText("dh=");
        weGdHPanel.add(dHLabel);
        dHLabel.setBounds(0, 60, 42, 18);

        // Same five strings as the W.E.(p,q) box, written out again, so editing one list leaves
        // the other two unchanged.
        weGdHPreSetFuncBox.setModel(new javax.swing.DefaultComboBoxModel<>(new String[]{ "Pre-set functions", "p(z)=1 q(z)=i*z", "p(z)=1/(1-z^4) q(z)=i*z", "p(z)=1/(1-z^4) q(z)=z", "p(z)=1 q(z)=e^(i*theta)/z" }
));
        // An action listener fires once per choice, even when the user re-picks the entry already
        // selected.
        weGdHPreSetFuncBox.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                weGdHPreSetFuncBoxActionPerformed(evt);
            }
        });

        weGdHPanel.add(weGdHPreSetFuncBox);
        weGdHPreSetFuncBox.setBounds(45, 5, 270, 18);

        plotRadialLinesBox.setBackground(new java.awt.Color(255, 255, 255));
        plotRadialLinesBox.setFont(new java.awt.Font("Lucida Sans", 0, 10));
        plotRadialLinesBox.setText("Plot radial lines");
        plotRadialLinesBox.setBorder(null);
        plotRadialLinesBox.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                plotRadialLinesBoxItemStateChanged(evt);
            }
        });

        weGdHPanel.add(plotRadialLinesBox);
        plotRadialLinesBox.setBounds(45, 80, 130, 18);

        tabPanel.addTab("W.E.(G,dh)", weGdHPanel);

        weHGPanel.setBackground(new java.awt.Color(255, 255, 255));
        weHGPanel.setLayout(null);

        hLabel.setFont(new java.awt.Font("Lucida Sans", 1, 11));
        hLabel.setForeground(new java.awt.Color(204, 0, 0));
        hLabel.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        hLabel.setText("h(z)=");
        weHGPanel.add(hLabel);
        hLabel.setBounds(0, 30, 85, 18);

        gLabel.setFont(new java.awt.Font("Lucida Sans", 1, 11));
        gLabel.setForeground(new java.awt.Color(204, 0, 0));
        gLabel.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        gLabel.setText("g(z)=");
        weHGPanel.add(gLabel);
        gLabel.setBounds(0, 55, 85, 18);

        // h and g start as z and z^3/3, and sqrtField below starts with the same text as gField.
        hField.setText("z");
        hField.setComplexFunc(true);
        hField.setForeground(new java.awt.Color(204, 0, 0));
        hField.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                hFieldFocusGained(evt);
            }
        });

        weHGPanel.add(hField);
        hField.setBounds(85, 30, 285, 18);

        gField.setText("z^3/3");
        gField.setComplexFunc(true);
        gField.setForeground(new java.awt.Color(204, 0, 0));
        gField.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                gFieldFocusGained(evt);
            }
        });

        weHGPanel.add(gField);
        gField.setBounds(85, 55, 285, 18);

        weHGPreSetFuncBox.setModel(new javax.swing.DefaultComboBoxModel<>(new String[]{ "Pre-set functions", "p(z)=1 q(z)=i*z", "p(z)=1/(1-z^4) q(z)=i*z", "p(z)=1/(1-z^4) q(z)=z", "p(z)=1 q(z)=e^(i*theta)/z" }
));
        weHGPreSetFuncBox.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                weHGPreSetFuncBoxActionPerformed(evt);
            }
        });

        weHGPanel.add(weHGPreSetFuncBox);
        weHGPreSetFuncBox.setBounds(85, 5, 270, 18);

        sqrtLabel.setFont(new java.awt.Font("Lucida Sans", 1, 11));
        sqrtLabel.setForeground(new java.awt.Color(204, 0, 0));
        sqrtLabel.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        sqrtLabel.setText("sqrt(h' * g')=");
        weHGPanel.add(sqrtLabel);
        sqrtLabel.setBounds(0, 80, 85, 18);

        sqrtField.setText("z^3/3");
        sqrtField.setComplexFunc(true);
        sqrtField.setForeground(new java.awt.Color(204, 0, 0));
        sqrtField.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                sqrtFieldFocusGained(evt);
            }
        });

        weHGPanel.add(sqrtField);
        sqrtField.setBounds(85, 80, 285, 18);

        weHGFuncNPanel.setBackground(new java.awt.Color(255, 255, 255));
        weHGFuncNPanel.setOpaque(false);
        weHGFuncNPanel.setLayout(null);

        weHGFuncNLabel.setFont(new java.awt.Font("Lucida Sans", 0, 10));
        weHGFuncNLabel.setText("n=1");
        weHGFuncNPanel.add(weHGFuncNLabel);
        weHGFuncNLabel.setBounds(45, 1, 50, 18);

        weHGFuncNPlusButton.setFont(new java.awt.Font("Lucida Sans", 0, 10));
        weHGFuncNPlusButton.setText("+");
        weHGFuncNPlusButton.setMargin(new java.awt.Insets(2, 2, 2, 2));
        weHGFuncNPlusButton.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                weHGFuncNPlusButtonMouseClicked(evt);
            }
        });

        weHGFuncNPanel.add(weHGFuncNPlusButton);
        weHGFuncNPlusButton.setBounds(20, 1, 18, 18);

        weHGFuncNMinusButton.setFont(new java.awt.Font("Lucida Sans", 0, 10));
        weHGFuncNMinusButton.setText("-");
        weHGFuncNMinusButton.setMargin(new java.awt.Insets(2, 2, 2, 2));
        weHGFuncNMinusButton.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                weHGFuncNMinusButtonMouseClicked(evt);
            }
        });

        weHGFuncNPanel.add(weHGFuncNMinusButton);
        weHGFuncNMinusButton.setBounds(0, 1, 18, 18);

        weHGPanel.add(weHGFuncNPanel);
        weHGFuncNPanel.setBounds(85, 140, 90, 20);

        surfaceOnlyButton.setBackground(new java.awt.Color(255, 255, 255));
        // All three radio buttons share one group, so at most one is selected at a time. Picking
        // one deselects the previous one, so the handlers receive a deselection event as well as a
        // selection event.
        surfaceAndProjectionButtonGroup.add(surfaceOnlyButton);
        surfaceOnlyButton.setFont(new java.awt.Font("Lucida Sans", 0, 10));
        surfaceOnlyButton.setText("Surface only");
        surfaceOnlyButton.setBorder(null);
        surfaceOnlyButton.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                surfaceOnlyButtonItemStateChanged(evt);
            }
        });

        weHGPanel.add(surfaceOnlyButton);
        surfaceOnlyButton.setBounds(220, 100, 81, 18);

        projectionOnlyButton.setBackground(new java.awt.Color(255, 255, 255));
        surfaceAndProjectionButtonGroup.add(projectionOnlyButton);
        projectionOnlyButton.setFont(new java.awt.Font("Lucida Sans", 0, 10));
        projectionOnlyButton.setText("Projection only");
        projectionOnlyButton.setBorder(null);
        projectionOnlyButton.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                projectionOnlyButtonItemStateChanged(evt);
            }
        });

        weHGPanel.add(projectionOnlyButton);
        projectionOnlyButton.setBounds(85, 120, 114, 18);

        surfaceAndProjectionButton.setBackground(new java.awt.Color(255, 255, 255));
        surfaceAndProjectionButtonGroup.add(surfaceAndProjectionButton);
        surfaceAndProjectionButton.setFont(new java.awt.Font("Lucida Sans", 0, 10));
        // The button joins the group before it is selected, so the group records it as its one
        // selected member. Its item listener is added afterwards, so this starting selection never
        // runs surfaceAndProjectionButtonItemStateChanged.
        surfaceAndProjectionButton.setSelected(true);
        surfaceAndProjectionButton.setText("Surface and projection");
        surfaceAndProjectionButton.setBorder(null);
        surfaceAndProjectionButton.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                surfaceAndProjectionButtonItemStateChanged(evt);
            }
        });

        weHGPanel.add(surfaceAndProjectionButton);
        surfaceAndProjectionButton.setBounds(85, 100, 135, 18);

        tabPanel.addTab("W.E.(h,g)", weHGPanel);

        compPSurfPanel.setBackground(new java.awt.Color(255, 255, 255));
        compPSurfPanel.setLayout(null);

        compXLabel.setFont(new java.awt.Font("Lucida Sans", 1, 11));
        compXLabel.setForeground(new java.awt.Color(204, 0, 0));
        compXLabel.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        compXLabel.setText("X(z)=");
        compPSurfPanel.add(compXLabel);
        compXLabel.setBounds(5, 30, 41, 15);

        compXField.setComplexFunc(true);
        compXField.setForeground(new java.awt.Color(204, 0, 0));
        compXField.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                compXFieldFocusGained(evt);
            }
        });

        compPSurfPanel.add(compXField);
        compXField.setBounds(45, 30, 325, 15);

        compYLabel.setFont(new java.awt.Font("Lucida Sans", 1, 11));
        compYLabel.setForeground(new java.awt.Color(204, 0, 0));
        compYLabel.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        compYLabel.setText("Y(z)=");
        compPSurfPanel.add(compYLabel);
        compYLabel.setBounds(5, 60, 41, 15);

        compYField.setCaretColor(java.awt.Color.red);
        compYField.setComplexFunc(true);
        compYField.setForeground(new java.awt.Color(204, 0, 0));
        compYField.setSelectedTextColor(java.awt.Color.red);
        compYField.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                compYFieldFocusGained(evt);
            }
        });

        compPSurfPanel.add(compYField);
        compYField.setBounds(45, 60, 325, 15);

        compZLabel.setFont(new java.awt.Font("Lucida Sans", 1, 11));
        compZLabel.setForeground(new java.awt.Color(204, 0, 0));
        compZLabel.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        compZLabel.setText("Z(z)=");
        compPSurfPanel.add(compZLabel);
        compZLabel.setBounds(5, 90, 41, 15);

        compZField.setCaretColor(java.awt.Color.red);
        compZField.setComplexFunc(true);
        compZField.setForeground(new java.awt.Color(204, 0, 0));
        compZField.setSelectedTextColor(java.awt.Color.red);
        compZField.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                compZFieldFocusGained(evt);
            }
        });

        compPSurfPanel.add(compZField);
        compZField.setBounds(45, 90, 325, 15);

        // Index 0 is a heading and the five named surfaces sit at indices 1 to 5. Inserting an
        // entry shifts the index of every later one.
        compPreSetFuncBox.setModel(new javax.swing.DefaultComboBoxModel<>(new String[]{ "Pre-set functions", "Enneper's surface", "Scherk's doubly periodic", "Scherk's singly periodic", "Helicoid", "Catenoid" }
));
        compPreSetFuncBox.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                compPreSetFuncBoxActionPerformed(evt);
            }
        });

        compPSurfPanel.add(compPreSetFuncBox);
        compPreSetFuncBox.setBounds(45, 5, 270, 18);

        tabPanel.addTab("Complex P. Surf", compPSurfPanel);

        funcPanel.add(tabPanel);
        // Vertical stack inside funcPanel, which is 400 high: choice box from y 2, tabs 27 to 212,
        // buttons 215 to 230, disk grid 235 to 315, initial values 320 to 360, then slider rows
        // 360 to 378 and 380 to 398. Growing any band pushes the last slider row past the panel's
        // bottom edge.
        tabPanel.setBounds(0, 27, 378, 185);

        graphButton.setFont(new java.awt.Font("Lucida Sans", 1, 12));
        graphButton.setText("Graph");
        graphButton.setMargin(new java.awt.Insets(2, 2, 2, 2));
        // mouseClicked runs only for a press and release with no drag in between, and keyboard
        // activation of the button does not reach it. The other push buttons and the n buttons are
        // wired the same way.
        graphButton.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                graphButtonMouseClicked(evt);
            }
        });

        funcPanel.add(graphButton);
        graphButton.setBounds(27, 215, 75, 15);

        defaultDomainButton.setFont(new java.awt.Font("Lucida Sans", 1, 12));
        defaultDomainButton.setText("Default Domain");
        defaultDomainButton.setMargin(new java.awt.Insets(2, 2, 2, 2));
        defaultDomainButton.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                defaultDomainButtonMouseClicked(evt);
            }
        });

        funcPanel.add(defaultDomainButton);
        defaultDomainButton.setBounds(130, 215, 120, 15);

        clearAllButton.setFont(new java.awt.Font("Lucida Sans", 1, 12));
        clearAllButton.setText("Clear All");
        clearAllButton.setMargin(new java.awt.Insets(2, 2, 2, 2));
        clearAllButton.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                clearAllButtonMouseClicked(evt);
            }
        });

        funcPanel.add(clearAllButton);
        clearAllButton.setBounds(278, 215, 75, 15);

        diskGridPanel.setBackground(new java.awt.Color(255, 255, 255));
        diskGridPanel.setOpaque(false);
        diskGridPanel.setLayout(null);

        diskDomainLabel.setFont(new java.awt.Font("Lucida Sans", 0, 10));
        diskDomainLabel.setText("Disk domain:");
        diskGridPanel.add(diskDomainLabel);
        diskDomainLabel.setBounds(0, 0, 110, 18);

        radiusMinLabel.setFont(new java.awt.Font("Lucida Sans", 0, 10));
        radiusMinLabel.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        radiusMinLabel.setText("radius min: ");
        diskGridPanel.add(radiusMinLabel);
        radiusMinLabel.setBounds(40, 20, 60, 18);

        radiusMinField.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                radiusMinFieldFocusGained(evt);
            }
        });

        diskGridPanel.add(radiusMinField);
        radiusMinField.setBounds(100, 20, 50, 18);

        radiusMaxLabel.setFont(new java.awt.Font("Lucida Sans", 0, 10));
        radiusMaxLabel.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        radiusMaxLabel.setText("radius max: ");
        diskGridPanel.add(radiusMaxLabel);
        radiusMaxLabel.setBounds(180, 20, 60, 18);

        // radiusMaxField starts at 1.0, while radiusMinField gets no start text here.
        radiusMaxField.setText("1.0");
        radiusMaxField.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                radiusMaxFieldFocusGained(evt);
            }
        });

        diskGridPanel.add(radiusMaxField);
        radiusMaxField.setBounds(240, 20, 50, 18);

        // Together with thetaMinField's pi/24, the angle spans exactly 2*pi, one full turn,
        // starting pi/24 past zero. With the 25 theta points below and both ends sampled, the step
        // would be 2*pi/24 = pi/12, so the start offset is half a step.
        thetaMaxField.setText("2*pi+pi/24");
        thetaMaxField.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                thetaMaxFieldFocusGained(evt);
            }
        });

        diskGridPanel.add(thetaMaxField);
        thetaMaxField.setBounds(240, 40, 50, 18);

        thetaMaxLabel.setFont(new java.awt.Font("Lucida Sans", 0, 10));
        thetaMaxLabel.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        thetaMaxLabel.setText("theta max: ");
        diskGridPanel.add(thetaMaxLabel);
        thetaMaxLabel.setBounds(180, 40, 60, 18);

        thetaMinField.setText("pi/24");
        thetaMinField.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                thetaMinFieldFocusGained(evt);
            }
        });

        diskGridPanel.add(thetaMinField);
        thetaMinField.setBounds(100, 40, 50, 18);

        thetaMinLabel.setFont(new java.awt.Font("Lucida Sans", 0, 10));
        thetaMinLabel.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        thetaMinLabel.setText("theta min: ");
        diskGridPanel.add(thetaMinLabel);
        thetaMinLabel.setBounds(40, 40, 60, 18);

        numThetaPointsLabel.setFont(new java.awt.Font("Lucida Sans", 0, 10));
        numThetaPointsLabel.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        numThetaPointsLabel.setText("# theta points: ");
        diskGridPanel.add(numThetaPointsLabel);
        numThetaPointsLabel.setBounds(25, 60, 75, 18);

        // Point counts use IntField, while every range limit uses DoubleField. Both counts start
        // at 25.
        numThetaPointsField.setText("25");
        diskGridPanel.add(numThetaPointsField);
        numThetaPointsField.setBounds(100, 60, 50, 18);

        numRadiusPointsLabel.setFont(new java.awt.Font("Lucida Sans", 0, 10));
        numRadiusPointsLabel.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        numRadiusPointsLabel.setText("# radius points:");
        diskGridPanel.add(numRadiusPointsLabel);
        numRadiusPointsLabel.setBounds(165, 60, 75, 18);

        numRadiusPointsField.setText("25");
        diskGridPanel.add(numRadiusPointsField);
        numRadiusPointsField.setBounds(240, 60, 50, 18);

        funcPanel.add(diskGridPanel);
        diskGridPanel.setBounds(10, 235, 360, 80);

        initialValPanel.setOpaque(false);
        initialValPanel.setLayout(null);

        // Each starts as "0+0i" and is marked complex, since the label asks for complex initial
        // values.
        xInitialValField.setText("0+0i");
        xInitialValField.setComplexFunc(true);
        initialValPanel.add(xInitialValField);
        xInitialValField.setBounds(15, 20, 100, 18);

        yInitialValField.setText("0+0i");
        yInitialValField.setComplexFunc(true);
        initialValPanel.add(yInitialValField);
        yInitialValField.setBounds(150, 20, 100, 18);

        zInitialValField.setText("0+0i");
        zInitialValField.setComplexFunc(true);
        initialValPanel.add(zInitialValField);
        zInitialValField.setBounds(275, 20, 100, 18);

        initalValLabel.setFont(new java.awt.Font("Lucida Sans", 0, 11));
        initalValLabel.setText("Complex initial values for integration in radial directions.");
        initialValPanel.add(initalValLabel);
        initalValLabel.setBounds(0, 0, 350, 14);

        zInitialValLabel.setFont(new java.awt.Font("Lucida Sans", 0, 11));
        zInitialValLabel.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        zInitialValLabel.setText("z: ");
        initialValPanel.add(zInitialValLabel);
        zInitialValLabel.setBounds(260, 20, 15, 18);

        xInitialValLabel.setFont(new java.awt.Font("Lucida Sans", 0, 11));
        xInitialValLabel.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        xInitialValLabel.setText("x: ");
        initialValPanel.add(xInitialValLabel);
        xInitialValLabel.setBounds(0, 20, 15, 18);

        yInitialValLabel.setFont(new java.awt.Font("Lucida Sans", 0, 11));
        yInitialValLabel.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        yInitialValLabel.setText("y: ");
        initialValPanel.add(yInitialValLabel);
        yInitialValLabel.setBounds(135, 20, 15, 18);

        funcPanel.add(initialValPanel);
        initialValPanel.setBounds(2, 320, 376, 40);

        surfaceTransparencySlider.setBackground(new java.awt.Color(204, 204, 204));
        surfaceTransparencySlider.addChangeListener(new javax.swing.event.ChangeListener() {
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                surfaceTransparencySliderStateChanged(evt);
            }
        });

        funcPanel.add(surfaceTransparencySlider);
        surfaceTransparencySlider.setBounds(150, 360, 100, 18);

        surfaceTransparencySliderLabel.setFont(new java.awt.Font("Lucida Sans", 0, 11));
        surfaceTransparencySliderLabel.setText("Transparency of surface:");
        funcPanel.add(surfaceTransparencySliderLabel);
        surfaceTransparencySliderLabel.setBounds(5, 360, 140, 18);

        wireframeBox.setBackground(new java.awt.Color(204, 204, 204));
        wireframeBox.setFont(new java.awt.Font("Lucida Sans", 0, 11));
        // Selected before its listener is attached, so building the interface never calls
        // wireframeBoxItemStateChanged.
        wireframeBox.setSelected(true);
        wireframeBox.setText("Wireframe");
        wireframeBox.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                wireframeBoxItemStateChanged(evt);
            }
        });

        funcPanel.add(wireframeBox);
        wireframeBox.setBounds(290, 360, 86, 18);

        wireframeTransparencyLabel.setFont(new java.awt.Font("Lucida Sans", 0, 11));
        wireframeTransparencyLabel.setText("Transparency of frame:");
        funcPanel.add(wireframeTransparencyLabel);
        wireframeTransparencyLabel.setBounds(5, 380, 140, 18);

        wireframeTransparencySlider.setBackground(new java.awt.Color(204, 204, 204));
        // The start value 0.8 matches setWireframeTransparency(0.8F) on every plot and the "0.8"
        // text of wireframeTransparencyValueLabel. Change all three together, or slider, label and
        // plots disagree until the slider is moved. It is set before the change listener is
        // attached, so the handler is not called for it.
        wireframeTransparencySlider.setDoubleVal(0.8);
        wireframeTransparencySlider.addChangeListener(new javax.swing.event.ChangeListener() {
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                wireframeTransparencySliderStateChanged(evt);
            }
        });

        funcPanel.add(wireframeTransparencySlider);
        wireframeTransparencySlider.setBounds(150, 380, 100, 18);

        surfaceTransparencyValueLabel.setMaximumFractionDigits(2);
        funcPanel.add(surfaceTransparencyValueLabel);
        surfaceTransparencyValueLabel.setBounds(250, 360, 35, 18);

        wireframeTransparencyValueLabel.setText("0.8");
        wireframeTransparencyValueLabel.setMaximumFractionDigits(2);
        funcPanel.add(wireframeTransparencyValueLabel);
        wireframeTransparencyValueLabel.setBounds(250, 380, 35, 18);

        minsurftoolPanel.add(funcPanel);
        funcPanel.setBounds(410, 0, 380, 400);

        getContentPane().add(minsurftoolPanel);
        // The applet is laid out for 790 x 400 pixels. graphPanel takes x 0 to 410 and funcPanel
        // takes x 410 to 790, so widening either means moving the other and changing this total.
        minsurftoolPanel.setBounds(0, 0, 790, 400);

    }// </editor-fold>//GEN-END:initComponents

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private com.bribefen.functionfield.FunctionField GField;
    private javax.swing.JLabel GLabel;
    private javax.swing.JButton clearAllButton;
    private javax.swing.JPanel compPSurfPanel;
    private com.bribefen.plotstuff3d.SurfacePlot3D compPSurfPlot;
    private com.bribefen.presetfunctionchoicebox.PreSetFunctionChoiceBox compPreSetFuncBox;
    private com.bribefen.functionfield.FunctionField compXField;
    private javax.swing.JLabel compXLabel;
    private com.bribefen.functionfield.FunctionField compYField;
    private javax.swing.JLabel compYLabel;
    private com.bribefen.functionfield.FunctionField compZField;
    private javax.swing.JLabel compZLabel;
    private com.bribefen.functionfield.DoubleField currentEIThetaField;
    private javax.swing.JLabel currentEIThetaLabel;
    private com.bribefen.functionfield.FunctionField dHField;
    private javax.swing.JLabel dHLabel;
    private javax.swing.JLabel dZLabel;
    private javax.swing.JButton defaultDomainButton;
    private javax.swing.JLabel diskDomainLabel;
    private javax.swing.JPanel diskGridPanel;
    private com.bribefen.domain3dchoicebox.Domain3DChoiceBox domainChoiceBox;
    private com.bribefen.functionfield.DoubleField eiThetaMaxField;
    private com.bribefen.functionfield.DoubleField eiThetaMinField;
    private com.bribefen.slider.Slider eiThetaSlider;
    private javax.swing.JCheckBox eiThetaSliderCheckBox;
    private javax.swing.JPanel eiThetaSliderPanel;
    private javax.swing.JPanel funcPanel;
    private com.bribefen.functionchoicebox.ComplexFunctionChoiceBox functionChoiceBox;
    private com.bribefen.functionfield.FunctionField gField;
    private javax.swing.JLabel gLabel;
    private javax.swing.JButton graphButton;
    private javax.swing.JPanel graphPanel;
    private com.bribefen.functionfield.FunctionField hField;
    private javax.swing.JLabel hLabel;
    private javax.swing.JLabel initalValLabel;
    private javax.swing.JPanel initialValPanel;
    private javax.swing.JPanel minsurftoolPanel;
    private com.bribefen.functionfield.IntField numRadiusPointsField;
    private javax.swing.JLabel numRadiusPointsLabel;
    private com.bribefen.functionfield.IntField numThetaPointsField;
    private javax.swing.JLabel numThetaPointsLabel;
    private com.bribefen.functionfield.FunctionField pField;
    private javax.swing.JLabel pLabel;
    private javax.swing.JCheckBox plotRadialLinesBox;
    private javax.swing.JRadioButton projectionOnlyButton;
    private com.bribefen.functionfield.FunctionField qField;
    private javax.swing.JLabel qLabel;
    private com.bribefen.functionfield.DoubleField radiusMaxField;
    private javax.swing.JLabel radiusMaxLabel;
    private com.bribefen.functionfield.DoubleField radiusMinField;
    private javax.swing.JLabel radiusMinLabel;
    private javax.swing.JCheckBox showTilingsBox;
    private com.bribefen.functionfield.FunctionField sqrtField;
    private javax.swing.JLabel sqrtLabel;
    private javax.swing.JRadioButton surfaceAndProjectionButton;
    private javax.swing.ButtonGroup surfaceAndProjectionButtonGroup;
    private javax.swing.JRadioButton surfaceOnlyButton;
    private com.bribefen.slider.Slider surfaceTransparencySlider;
    private javax.swing.JLabel surfaceTransparencySliderLabel;
    private com.bribefen.numberlabel.NumberLabel surfaceTransparencyValueLabel;
    private javax.swing.JTabbedPane tabPanel;
    private com.bribefen.functionfield.DoubleField thetaMaxField;
    private javax.swing.JLabel thetaMaxLabel;
    private com.bribefen.functionfield.DoubleField thetaMinField;
    private javax.swing.JLabel thetaMinLabel;
    private javax.swing.JPanel weGdHPanel;
    private com.bribefen.plotstuff3d.SurfacePlot3D weGdHPlot;
    private com.bribefen.presetfunctionchoicebox.PreSetFunctionChoiceBox weGdHPreSetFuncBox;
    private javax.swing.JLabel weHGFuncNLabel;
    private javax.swing.JButton weHGFuncNMinusButton;
    private javax.swing.JPanel weHGFuncNPanel;
    private javax.swing.JButton weHGFuncNPlusButton;
    private javax.swing.JPanel weHGPanel;
    private com.bribefen.plotstuff3d.SurfacePlot3D weHGPlot;
    private com.bribefen.presetfunctionchoicebox.PreSetFunctionChoiceBox weHGPreSetFuncBox;
    private javax.swing.JLabel wePQFuncNLabel;
    private javax.swing.JButton wePQFuncNMinusButton;
    private javax.swing.JPanel wePQFuncNPanel;
    private javax.swing.JButton wePQFuncNPlusButton;
    private javax.swing.JPanel wePQPanel;
    private com.bribefen.plotstuff3d.SurfacePlot3D wePQPlot;
    private com.bribefen.presetfunctionchoicebox.PreSetFunctionChoiceBox wePQPreSetFuncBox;
    private com.bribefen.plotstuff3d.SurfacePlot3D weTiledFlippedPQPlot;
    private com.bribefen.plotstuff3d.SurfacePlot3D weTiledPQPlot;
    private javax.swing.JCheckBox wireframeBox;
    private javax.swing.JLabel wireframeTransparencyLabel;
    private com.bribefen.slider.Slider wireframeTransparencySlider;
    private com.bribefen.numberlabel.NumberLabel wireframeTransparencyValueLabel;
    private javax.swing.JLabel xDomainLabel;
    private com.bribefen.functionfield.FunctionField xInitialValField;
    private javax.swing.JLabel xInitialValLabel;
    private com.bribefen.functionfield.DoubleField xMaxField;
    private com.bribefen.functionfield.DoubleField xMinField;
    private javax.swing.JLabel xToLabel;
    private javax.swing.JLabel yDomainLabel;
    private com.bribefen.functionfield.FunctionField yInitialValField;
    private javax.swing.JLabel yInitialValLabel;
    private com.bribefen.functionfield.DoubleField yMaxField;
    private com.bribefen.functionfield.DoubleField yMinField;
    private javax.swing.JLabel yToLabel;
    private com.bribefen.functionfield.FunctionField zInitialValField;
    private javax.swing.JLabel zInitialValLabel;
    private com.bribefen.functionfield.DoubleField zMaxField;
    private javax.swing.JLabel zMaxLabel;
    private com.bribefen.functionfield.DoubleField zMinField;
    private javax.swing.JLabel zMinLabel;
    // End of variables declaration//GEN-END:variables
}
