/*
 * Lite message holding a list of FieldEntry values. dynamicMethod maps the requested method
 * through DynamicMethodTable. It returns a new instance, a builder, schema info, the default
 * instance, a lazily created parser, the byte 1 or null. addField appends an entry after making
 * sure the list is modifiable.
 */
package unnamed;

public final class ProtoMessage extends LiteMessageBase implements DefaultInstanceProvider {
   public static volatile MessageParser parser;
   public static final ProtoMessage DEFAULT_INSTANCE = new ProtoMessage();
   public FieldList fields = ProtoFields.EMPTY;

   static {
      // Runs after DEFAULT_INSTANCE is assigned above, so a non-null instance is registered for
      // this class.
      LiteMessageBase.DEFAULT_INSTANCE_MAP.put(ProtoMessage.class, DEFAULT_INSTANCE);
   }

   // Dispatches the generated message operations selected by the method index.
   @Override
   public final Object dynamicMethod(int method, Object arg0, Object arg1) {
      // method is counted from 1 and the table maps it to a case number; any case other than 1 to
      // 7 throws.
      switch(DynamicMethodTable.INDICES[method - 1]) {
      case 1:
         return new ProtoMessage();
      case 2:
         return new ProtoMessageBuilder(null);
      case 3:
         Object[] objects = new Object[]{"", FieldEntry.class};
         ProtoMessage defaultInstance = DEFAULT_INSTANCE;
         return new MessageSchemaInfo(defaultInstance, "", objects);
      case 4:
         return DEFAULT_INSTANCE;
      case 5:
         // Double-checked locking: the volatile field is read without the lock and read again
         // under it, so racing callers all get the same DefaultParser.
         MessageParser current = parser;
         if (current == null) {
            synchronized(ProtoMessage.class) {
               current = parser;
               if (current == null) {
                  current = new DefaultParser(DEFAULT_INSTANCE);
                  parser = current;
               }
            }
         }

         return current;
      case 6:
         return (byte)1;
      case 7:
         return null;
      default:
         throw new UnsupportedOperationException();
      }
   }

   public static void addField(ProtoMessage message, FieldEntry entry) {
      if (message != null) {
         if (entry != null) {
            FieldList current = message.fields;
            // An unmodifiable list is replaced by the result of mutableCopy before the add,
            // leaving the list it came from unchanged.
            if (!current.isModifiable()) {
               message.fields = LiteMessageBase.mutableCopy(current);
            }

            message.fields.add(entry);
         } else {
            // Both a null entry and a null message end in throw null, which raises a
            // NullPointerException.
            throw null;
         }
      } else {
         throw null;
      }
   }
}
