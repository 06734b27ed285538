/*
 * An immutable, non-empty, ordered list of socket addresses paired with attributes, used as a
 * value object. Two groups are equal only when their addresses match position by position and
 * their attributes are equal.
 */
package unnamed;

import java.net.SocketAddress;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class EquivalentAddressGroup {
  public static final LabelText AUTHORITY_OVERRIDE_KEY = new LabelText("io.grpc.EquivalentAddressGroup.authorityOverride");
  public final List<SocketAddress> addresses;
  public final LazyMap attributes;
  /**
   * Computed once from the address list alone, so attributes never affect it. Groups that are
   * equal have equal lists, so they also get equal hashes.
   */
  public final int hash;

  @Override
  public boolean equals(Object other) {
    if (!(other instanceof EquivalentAddressGroup)) {
      return false;
    }
    EquivalentAddressGroup key = (EquivalentAddressGroup) other;
    if (this.addresses.size() != key.addresses.size()) {
      return false;
    }
    // Order matters: a group holding [a, b] is not equal to one holding [b, a].
    for (int i = 0; i < this.addresses.size(); i++) {
      if (!this.addresses.get(i).equals(key.addresses.get(i))) {
        return false;
      }
    }
    if (!this.attributes.equals(key.attributes)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    return this.hash;
  }

  @Override
  public String toString() {
    return StringUtils.newBuilder("[").append(this.addresses).append("/").append(this.attributes).append("]").toString();
  }

  public EquivalentAddressGroup(List<SocketAddress> addresses, LazyMap attributes) {
    boolean nonEmpty = true;
    if (addresses.isEmpty()) {
      nonEmpty = false;
    }
    ApiErrors.checkArgument(nonEmpty, "addrs is empty");
    // The list is copied first, so later changes to the caller's list change neither this group
    // nor its cached hash.
    this.addresses = Collections.unmodifiableList(new ArrayList<SocketAddress>(addresses));
    ApiErrors.checkNotNull((Object) attributes, (Object) "attrs");
    this.attributes = attributes;
    this.hash = this.addresses.hashCode();
  }
}
