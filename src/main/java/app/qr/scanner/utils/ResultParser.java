/*
 * Classifies a code's raw text. zxing parses it into a typed result with display text, and typeOf
 * maps that type onto ResultType, with a digits-only check taking precedence. ScannerFragment and
 * ResultActivity both call parse.
 */
package app.qr.scanner.utils;

import com.google.zxing.Result;
import com.google.zxing.client.result.ParsedResult;
import com.google.zxing.client.result.URIParsedResult;

import app.qr.scanner.data.model.ResultType;

/**
 * Tells what a code's text holds. zxing's parsers recognise the formats and make the display
 * text; their types are mapped onto ResultType.
 */
public class ResultParser {

    public static ScanResult parse(String raw) {
        // Only the text is known, so the raw bytes, result points and format are passed as null.
        ParsedResult parsed = com.google.zxing.client.result.ResultParser.parseResult(
                new Result(raw, null, null, null));
        return new ScanResult(parsed.getDisplayResult(), typeOf(parsed, raw));
    }

    private static ResultType typeOf(ParsedResult parsed, String raw) {
        // A code of digits only is a product barcode.
        if (raw.matches("\\d+")) {
            return ResultType.BARCODE;
        }
        switch (parsed.getType()) {
            case URI:
                String uri = ((URIParsedResult) parsed).getURI().toLowerCase();
                return uri.contains("youtube.com") || uri.contains("youtu.be")
                        ? ResultType.VIDEO : ResultType.WEB;
            case TEL:
                return ResultType.CALL;
            case EMAIL_ADDRESS:
                return ResultType.EMAIL;
            case SMS:
                return ResultType.SMS;
            case WIFI:
                return ResultType.WIFI;
            case ADDRESSBOOK:
                return ResultType.CONTACT;
            case GEO:
                return ResultType.LOCATION;
            default:
                return ResultType.TEXT;
        }
    }
}
