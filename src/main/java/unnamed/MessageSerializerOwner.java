package unnamed;

/** A key type manager that owns key factories. */
public abstract class MessageSerializerOwner {
}
