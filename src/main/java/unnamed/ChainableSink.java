package unnamed;

public final class ChainableSink implements SessionInfoParser
	{
		
		public ChainableSink()
		{
		}
	
		@Override
		public final SessionInfoParser parse(String s)
		{
			return this;
		}
	}
