package com.h.c.c;

/** A KeyHolder whose referent is strongly-held. */
final class StrongKeyRef extends KeyHolder
	{

	/** Create a new StrongKeyRef.
	 * @param referent the key.
	 * @param strategy the KeyStrategy to use.
	 */
	public StrongKeyRef (Object referent, KeyStrategy strategy)
		{
		//Pass to superclass.
		super (strategy);

		//Hold the referent.
		this.referent = referent;
		}

	/** Get the referent. */
	public final Object getReferent ()
		{
		//Return the referent.
		return this.referent;
		}

	/** Compare this StrongKeyRef to another. */
	public final boolean equals (Object object)
		{
		//Is this other object a StrongKeyRef?
		if  (object instanceof StrongKeyRef)
			{
			//It is.
			return this.strategy.equalKeys (this.referent, ((StrongKeyRef)object).referent);
			}
		else
			{
			//It's not.
			return false;
			}
		}

	/** Get the hashcode for a StrongKeyRef. */
	public final int hashCode ()
		{
		//Pass to strategy.
		return this.strategy.hashKey (this.referent);
		}

	/** The hard reference we're holding on to. */
	private Object referent;
	}
