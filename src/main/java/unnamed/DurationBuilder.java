/*
 * Builder for DurationMessage that starts from the default instance. It sets seconds and nanos,
 * calling ensureMutable() before each write, and returns itself so calls can be chained.
 */
package unnamed;

public final class DurationBuilder extends GeneratedBuilder implements DurationOrBuilder {

  public DurationBuilder() {
    super(DurationMessage.DEFAULT_INSTANCE);
  }

  public DurationBuilder setNanos(int nanos_) {
    ensureMutable();
      ((DurationMessage) this.message).nanos_ = nanos_;
    return this;
  }

  public DurationBuilder setSeconds(long seconds_) {
    ensureMutable();
      ((DurationMessage) this.message).seconds_ = seconds_;
    return this;
  }

  public DurationBuilder(DurationAccess access) {
    super(DurationMessage.DEFAULT_INSTANCE);
  }
}
