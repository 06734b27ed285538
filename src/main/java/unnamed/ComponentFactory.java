package unnamed;

public interface ComponentFactory {

    /**
     * Builds a component for the requested class.
     */
    Component create(Class clazz);

}
