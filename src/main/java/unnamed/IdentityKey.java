package unnamed;

/** Key whose equality uses reference equality of the underlying object plus an int id. */
public final class IdentityKey {
    public final Object key;
    public final int keyId;

    public IdentityKey( Object key, int keyId) {
      this.key = key;
        this.keyId = keyId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof IdentityKey)) {
            return false;
        }
        IdentityKey identityKey = (IdentityKey) obj;
        return this.key == identityKey.key && this.keyId == identityKey.keyId;
    }

    @Override
    public final int hashCode() {
        return (System.identityHashCode(key) * 65535) + keyId;
    }

}
