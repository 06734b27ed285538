/*
 * Empty generated message whose dynamicMethod answers framework requests by code: after
 * subtracting 1, 0 gives byte 1, 2 schema info, 3 a new instance, 4 a builder and 5 the shared
 * default; any other code gives null.
 */
package unnamed;

public final class DefaultMessage extends GeneratedMessage implements ProtoMarker
{
	
	public static final DefaultMessage DEFAULT_INSTANCE;
	
	public int size;
	
	public int flags;

	public DefaultMessage()
	{
	}

	@Override
	public final Object dynamicMethod(int method, Object arg1, Object arg2)
	{
		switch(method - 1)
		{
		default:
			return null;

		case 4: // '\004'
			return new KeyFormatBuilder(null);

		case 3: // '\003'
			return new DefaultMessage();

		case 2: // '\002'
			Object objArray[] = {
				"", ""
			};
			return new MessageSchemaInfo(DEFAULT_INSTANCE, "", objArray);

		case 5: // '\005'
			return DEFAULT_INSTANCE;
		
		case 0: // '\0'
			return Byte.valueOf((byte)1);
		}
	}

	static 
	{
		DEFAULT_INSTANCE = new DefaultMessage();
		// Registering under the class lets the framework look up the default instance by type.
		GeneratedMessage.defaultInstances.put(DefaultMessage.class, DEFAULT_INSTANCE);
	}
}
