/*
 * Abstract ConfigSource that hands the extended class and its typed properties to the superclass
 * unchanged.
 */
package unnamed;

public abstract class ExtensionBase extends ConfigSource {
    @SafeVarargs
    public ExtensionBase(Class extendee, TypedPrimitive... properties) {
        super(extendee, properties);
    }
}
