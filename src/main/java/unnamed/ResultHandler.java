package unnamed;

public final class ResultHandler implements PairConsumer {
   public final ReauthenticatePhoneOperation owner;

   public ResultHandler(ReauthenticatePhoneOperation owner) {
      this.owner = owner;
   }

   @Override
   public final void accept(Object first, Object second) {
      ReauthenticatePhoneOperation operation = this.owner;
      SettingsProvider provider = (SettingsProvider)first;
      TaskSource taskSource = (TaskSource)second;
      if(operation == null) {
         throw null;
      } else {
         operation.completionHelper = new TaskCompletionHelper(operation, taskSource);
         provider.getOptions().apply(operation.verifyHelper, operation.callback);
      }
   }
}
