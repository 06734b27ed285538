package unnamed;

/**
 * Three strings and a timestamp, as read by RecordParcelCreator (fields 1 to 4).
 */
public final class Record {
    public final String first;
    public final String second;
    public final String third;
    public final long time;

    public Record(String first, String second, String third, long time) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.time = time;
    }
}
