package com.bribefen.functionfield;

import com.bribefen.functionparser.FunctionParser;

import java.awt.Color;
import javax.swing.JTextField;

/**
 * A text field holding the text of a function, parsed on demand by its own parser.
 */
public class FunctionField extends JTextField {

    /**
     * Background of a field whose text could not be used.
     */
    static final Color ERROR_COLOR = new Color(255, 160, 160);

    /**
     * Background a field starts with, the one MinSurfTool restores before each Graph.
     */
    static final Color NORMAL_COLOR = new Color(235, 235, 235);

    private FunctionParser parser = new FunctionParser();
    private boolean complexFunc = false;

    /**
     * Creates an empty field with a parser in the complex variable z.
     */
    public FunctionField() {
        setBackground(NORMAL_COLOR);
    }

    /**
     * Marks the text as a complex function of z (the parser's variable).
     */
    public void setComplexFunc(boolean complexFunc) {
        this.complexFunc = complexFunc;
    }

    /**
     * Replaces the parser that hasError fills, e.g. with one that knows more variables.
     */
    public void setParser(FunctionParser parser) {
        this.parser = parser;
    }

    /**
     * Returns the parser holding the text parsed by the last hasError.
     */
    public FunctionParser getParser() {
        return parser;
    }

    /**
     * Parses the current text into the parser; an empty or unparsable text is an error and turns
     * the background to the warning colour.
     */
    public boolean hasError() {
        String text = getText().trim();
        parser.setFuncInput(text);
        boolean error = text.isEmpty() || !parser.parseExpression();
        if (error) {
            setBackground(ERROR_COLOR);
        }
        return error;
    }
}
