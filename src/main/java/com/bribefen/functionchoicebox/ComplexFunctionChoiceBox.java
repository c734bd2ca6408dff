package com.bribefen.functionchoicebox;

import com.bribefen.functionparser.FunctionParser;

import javax.swing.JComboBox;
import javax.swing.text.JTextComponent;

/**
 * A combo box listing the functions the parser knows, as "name()", under a heading at index 0.
 */
public class ComplexFunctionChoiceBox extends JComboBox<String> {

    /**
     * Creates the box with the heading selected.
     */
    public ComplexFunctionChoiceBox() {
        addItem("Functions");
        for (String name : FunctionParser.FUNCTION_NAMES) {
            addItem(name + "()");
        }
    }

    /**
     * Inserts the chosen function at the caret of field (replacing any selection), puts the caret
     * between its parentheses and gives the field the focus. Does nothing for a null field or the
     * heading.
     */
    public void setFunctionString(JTextComponent field) {
        if (field == null || getSelectedIndex() < 1) {
            return;
        }
        field.replaceSelection((String) getSelectedItem());
        field.setCaretPosition(field.getCaretPosition() - 1);
        field.requestFocusInWindow();
    }
}
