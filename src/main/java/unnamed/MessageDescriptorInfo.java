package unnamed;

public class MessageDescriptorInfo {
}
