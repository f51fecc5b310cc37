/*
 * Immutable pair of display text and type, produced by ResultParser.parse and read by the scanner
 * page and the result screen.
 */
package app.qr.scanner.utils;

import app.qr.scanner.data.model.ResultType;

/**
 * A stored text as it is shown: its display text, which may have several lines, and its type.
 */
public class ScanResult {

    private final String text;
    private final ResultType type;

    public ScanResult(String text, ResultType type) {
        this.text = text;
        this.type = type;
    }

    public String getText() {
        return text;
    }

    public ResultType getType() {
        return type;
    }
}
