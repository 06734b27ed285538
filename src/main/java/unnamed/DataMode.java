/*
 * Lists four data modes: automatic choice, text, byte and numeric.
 */
package unnamed;

public enum DataMode {
    AUTO,
    TEXT,
    BYTE,
    NUMERIC;

}
