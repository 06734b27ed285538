/*
 * Single-method interface turning a Source into a resolved Object.
 */
package unnamed;

public interface Resolver {

    Object resolve(Source source);
}
