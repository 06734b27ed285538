/*
 * Four log levels; their ordinals run from 0 for DEBUG to 3 for ERROR, in declaration order.
 */
package unnamed;

public enum LogLevel {
    DEBUG,
    INFO,
    WARNING,
    ERROR,
}
