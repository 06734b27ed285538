/*
 * Builder for ProtoPayload with chainable setters for version, extras and label.
 */
package unnamed;

public final class MessageBuilder3 extends MessageBuilder5 implements ProtoMarker
{
	
	public MessageBuilder3()
	{
		super(ProtoPayload.defaultInstance);
	}

	/**
	 * The map argument is ignored; both constructors start from ProtoPayload.defaultInstance.
	 */
	public MessageBuilder3(ProtoOrdinalMap protoOrdinalMap)
	{
		super(ProtoPayload.defaultInstance);
	}

	public final MessageBuilder3 setEncoded(ConfigKind encoded)
	{
		// When the message was already built, makeMutableCopy runs and isBuilt is cleared, so
		// later setters skip this until the next build.
		if(isBuilt)
		{
			makeMutableCopy();
			isBuilt = false;
		}
		ProtoPayload.setVersion((ProtoPayload) message, encoded);
		return this;
	}

	public final MessageBuilder3 setPayload(ByteString2 byteString)
	{
		if(isBuilt)
		{
			makeMutableCopy();
			isBuilt = false;
		}
		ProtoPayload.setExtras((ProtoPayload) message, byteString);
		return this;
	}

	public final MessageBuilder3 setName(String name)
	{
		if(isBuilt)
		{
			makeMutableCopy();
			isBuilt = false;
		}
		ProtoPayload.setLabel((ProtoPayload) message, name);
		return this;
	}
}
