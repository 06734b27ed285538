package unnamed;

public final class TypedRequest extends ApiClient {
    public TypedRequest(String string, RequestOptions options) {
        super(string, options);
    }
}
