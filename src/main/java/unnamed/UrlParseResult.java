/*
 * Outcomes of parsing a URL: success, or the part that failed.
 */
package unnamed;

public enum UrlParseResult {
    SUCCESS,
    MISSING_SCHEME,
    UNSUPPORTED_SCHEME,
    INVALID_PORT,
    INVALID_HOST
}
