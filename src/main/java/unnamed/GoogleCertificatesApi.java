/*
 * Marker interface that adds nothing beyond what MutableProtoList declares.
 */
package unnamed;

public interface GoogleCertificatesApi extends MutableProtoList {
}
