package unnamed;

/** A proto enum value, known by its number. */
public interface ProtoEnum {
    int getNumber();
}
