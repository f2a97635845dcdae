package com.h.c.c;

/** Base class for all key holder objects.
 * This class is abstract to force concrete implementations
 * to provide comparison methods.
 */
abstract class KeyHolder
	{

	/** Create a new KeyHolder.
	 * @param strategy the KeyStrategy to use.
	 */
	public KeyHolder (KeyStrategy strategy)
		{
		//Set the key strategy.
		this.strategy = strategy;
		}

	/** Get the referent value for this KeyHolder. */
	public abstract Object getReferent ();

	/** The key strategy. */
	KeyStrategy strategy;
	}
