package unnamed;

public final class StringKeyedRequest extends ApiClient {
    public StringKeyedRequest(String str, ClientOptions options) {
        super(str, options);
    }
}
