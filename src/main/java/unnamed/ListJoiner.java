package unnamed;

/** The separator that names are joined with. */
public final class ListJoiner {
    public final String separator;

    public ListJoiner(String separator) {
        this.separator = separator;
    }
}
