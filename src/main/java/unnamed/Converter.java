/*
 * Single-method contract that turns any object into a String.
 */
package unnamed;

public interface Converter {
  String convert(Object from);
}
