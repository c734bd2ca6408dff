package com.bribefen.presetfunctionchoicebox;

import javax.swing.JComboBox;

/**
 * A combo box of pre-set function descriptions; its owner fills it with setModel.
 */
public class PreSetFunctionChoiceBox extends JComboBox<String> {
}
