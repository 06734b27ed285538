package unnamed;

/**
 * The binder side of a media browser service, running client requests on it.
 */
public class ServiceBinderImpl {
    public final MediaBrowserHost mediaBrowserService;

    public ServiceBinderImpl(MediaBrowserHost mediaBrowserService) {
        this.mediaBrowserService = mediaBrowserService;
    }
}
