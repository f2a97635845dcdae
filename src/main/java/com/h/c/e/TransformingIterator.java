package com.h.c.e;

import com.h.b.InvalidIteratorStateException;
import java.util.Iterator;
import java.util.NoSuchElementException;

/** A base Iterator class that allows one to provide custom
 * transformations. Subclasses simply override the transform()
 * method with the additional logic.
 */
public abstract class TransformingIterator implements Iterator
	{

	/** Static instance used to signify that no value has been set. */
	protected static final Object NONE = new Object();

	/** Create a new TransformingIterator.
	 * @param iterator the iterator to wrap.
	 * @param removeSupported true if removal is supported.
	 */
	public TransformingIterator (Iterator iterator, boolean removeSupported)
		{
		//Initialize.
		this.last = null;
		// NONE is a private sentinel, so a null returned by transform is a real value and is not
		// skipped.
		this.nextValue = TransformingIterator.NONE;

		//Keep track of the iterator and whether removal is supported.
		this.delegate = iterator;
		// Removal then requires that next was called and hasNext was not called since. Advancing
		// moves the delegate past the element to be removed.
		this.removeSupported = removeSupported;
		}

	/** Determine if this iterator has more elements. */
	public boolean hasNext ()
		{
		//Advance.
		advance ();

		//Is the next value defined?
		if (this.nextValue != TransformingIterator.NONE)
			{
			// Calling hasNext already pulls and transforms the next delegate element, so calling
			// it again does not advance further.
			return true;
			}
		else
			{
			// The loop in advance skips every element that transform maps to NONE. If all
			// remaining elements are skipped, the delegate is exhausted and the result is false.
			return false;
			}
		}

	/** Advance to the next object.
	 * After this method returns, this.nextValue may be TransformingIterator.NONE if
	 * the underlying iterator is exhausted.
	 */
	private void advance ()
		{
		//Are we at the end of our rope?
		if (this.nextValue == TransformingIterator.NONE)
			{
			//Advance.
			while ((delegate.hasNext ()) && (this.nextValue == TransformingIterator.NONE))
				{
				//The delegate moves past the last returned element, which can no longer be removed.
				this.last = TransformingIterator.NONE;

				//Advance the value.
				this.nextValue = transform (delegate.next ());
				}
			}
		}

	/** Return the next value in this iterator. */
	public Object next ()
		{
		//Advance.
		advance ();

		//Are there more elements?
		if (this.nextValue != TransformingIterator.NONE)
			{
			// last is set before nextValue is reset, so remove can check last afterwards.
			boolean acceptLast;

			//Set the last element.
			this.last = this.nextValue;

			//Reset to indicate we don't have a "next value" now.
			this.nextValue = TransformingIterator.NONE;

			//See if the next value is NONE and the last value is not NONE.
			acceptLast = ((this.nextValue == TransformingIterator.NONE)
				&& (this.last != TransformingIterator.NONE));
			// Both conditions always hold here, since nextValue was just reset and last was just
			// set from a value other than NONE.
			if (acceptLast != true)
				{
				throw new InvalidIteratorStateException ();
				}

			//Return the last object.
			return this.last;
			}
		else
			{
			//There are no more elements!
			throw new NoSuchElementException ();
			}
		}

	/** Remove the current object. */
	public void remove ()
		{
		//Are we allowed to remove elements?
		if (this.removeSupported)
			{
			// nextValue is NONE when no value is pending; last is NONE once the delegate has moved
			// past the element last returned. last starts as null rather than NONE, so remove before
			// any next reaches delegate.remove.
			if (this.nextValue == TransformingIterator.NONE)
				{
				//Is there an object to remove?
				if (this.last != TransformingIterator.NONE)
					{
					//Remove it.
					delegate.remove ();
					}
				else
					{
					//There are no more elements!
					throw new NoSuchElementException ();
					}
				}
			else
				{
				throw new UnsupportedOperationException (getClass ().getName ()
					+ " cannot support remove after hasNext() has been called!");
				}
			}
		else
			{
			//Removal is not supported.
			throw new UnsupportedOperationException ();
			}
		}

	/** Transform the next value.
	 * @return the transformed value, or NONE to skip this value.
	 */
	protected abstract Object transform (Object object);

	/** The next transformed value, or NONE if none is pending. */
	private Object nextValue;

	/** The Iterator being transformed. */
	private Iterator delegate;

	/** If true, removal is supported. */
	private boolean removeSupported;

	/** The last value returned from next(). */
	private Object last;
	}
