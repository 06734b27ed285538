package unnamed;

public class HmacPrf {
}
