package unnamed;

public class SortedEntry {
}
