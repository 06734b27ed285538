package unnamed;

public class RequestDescriptors {
}
