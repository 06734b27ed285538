package unnamed;

public class HashTypeEnum {
}
