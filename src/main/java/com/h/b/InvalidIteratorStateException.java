package com.h.b;

/** Thrown when an iterator finds its own state inconsistent. */
public class InvalidIteratorStateException extends RuntimeException
	{

	/** Create a new InvalidIteratorStateException. */
	public InvalidIteratorStateException ()
		{
		//Pass to superclass.
		super ();
		}
	}
