package unnamed;

/** Creates new mutable messages of a type from its default instance. */
public class InstanceCreator {
    public Object newInstance(Object defaultInstance) {
        return ((GeneratedLiteMessage) defaultInstance).dynamicMethod(4, null, null);
    }
}
