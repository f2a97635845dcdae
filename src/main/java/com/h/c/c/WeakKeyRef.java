package com.h.c.c;

import java.lang.ref.ReferenceQueue;

/** A KeyHolder whose referent is weakly-held. */
final class WeakKeyRef extends KeyHolder
	{

	/** Create a new WeakKeyRef.
	 * @param referent the key.
	 * @param strategy the KeyStrategy to use.
	 * @param queue the ReferenceQueue to register in. The key
	 * must be removed from the hash table itself.
	 */
	public WeakKeyRef (Object referent, KeyStrategy strategy, ReferenceQueue queue)
		{
		//Pass to superclass.
		super (strategy);

		//Ban nulls.
		if (referent == null)
			{
			//We don't accept nulls.
			throw new UnsupportedOperationException ("Collection does not accept nulls!");
			}

		//Create the weak reference.
		this.ref = new WeakKeyReference (this, referent, queue);

		//Get the hash code.
		this.hash = strategy.hashKey (referent);
		}

	/** Get the referent.
	 * @return the key or null if reclaimed.
	 */
	public final Object getReferent ()
		{
		//Return whatever we refer to.
		return this.ref.get ();
		}

	/** Compare this WeakKeyRef to another. */
	public final boolean equals (Object object)
		{
		//Is this other object a WeakKeyRef?
		if  (object instanceof WeakKeyRef)
			{
			// Two holders are equal when they share one WeakKeyReference, or when both referents
			// are still alive and the strategy calls them equal.
			WeakKeyRef other;
			Object value1, value2;

			//It is.
			other = (WeakKeyRef)object;

			//Are they the same object?
			if (this.ref == other.ref)
				{
				//Yes, they're for sure the same.
				return true;
				}

			//Do we contain the same key?
			value1 = this.ref.get ();
			// Both referents are read into locals first, so neither can be reclaimed between the
			// null check and the comparison.
			value2 = other.ref.get ();
			if ((value1 != null) && (value2 != null))
				{
				return this.strategy.equalKeys (value1, value2);
				}
			else
				{
				// A holder whose key was reclaimed only equals itself, through the reference check
				// above. This lets expungeStaleEntries remove it by identity.
				return false;
				}
			}
		else
			{
			//It's not.
			return false;
			}
		}

	/** Get the hashcode for a WeakKeyRef. */
	public final int hashCode ()
		{
		//Return the cached hash.
		return this.hash;
		}

	/** The WeakKeyReference we're hashing. */
	private WeakKeyReference ref;

	/** The hash.
	 * Cached so it stays stable after the key is reclaimed.
	 */
	private int hash;
	}
