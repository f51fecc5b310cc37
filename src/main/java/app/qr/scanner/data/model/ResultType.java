/*
 * Navigator sends these constants through an intent as a Serializable extra, which every enum is.
 */
package app.qr.scanner.data.model;

/**
 * What a stored text holds (TEXT to LOCATION, one history icon each), and which history an entry
 * belongs to (FROM_SCANNED, FROM_CREATED).
 */
public enum ResultType {
    TEXT, WEB, VIDEO, CALL, EMAIL, BARCODE, WIFI, SMS, CONTACT, LOCATION,
    FROM_SCANNED, FROM_CREATED
}
