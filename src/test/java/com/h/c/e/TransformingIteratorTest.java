package com.h.c.e;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import org.junit.jupiter.api.Test;

/** Tests of TransformingIterator. */
class TransformingIteratorTest
	{

	/** Create an iterator that skips odd numbers and doubles even ones. */
	private static Iterator evensDoubled (List list, boolean removeSupported)
		{
		//Wrap the list's iterator.
		return new TransformingIterator (list.iterator (), removeSupported)
			{
			protected Object transform (Object object)
				{
				int value = ((Integer)object).intValue ();
				// NONE skips the element, so 1, 2, 3, 4, 5 yields 4 and 8.
				return ((value % 2) != 0) ? NONE : Integer.valueOf (value * 2);
				}
			};
		}

	/** Elements are transformed and skipped, and remove after next removes from the source. */
	@Test
	void transformsSkipsAndRemoves ()
		{
		// Copy into an ArrayList because an Arrays.asList list is fixed-size and its iterator
		// cannot remove.
		List list = new ArrayList (Arrays.asList (1, 2, 3, 4, 5));
		Iterator it = evensDoubled (list, true);

		//Take the first value and remove its source.
		assertEquals (4, it.next ());
		// Removes the source element 2, the one that produced 4.
		it.remove ();
		assertEquals (Arrays.asList (1, 3, 4, 5), list);

		//The rest, then the end.
		assertTrue (it.hasNext ());
		assertEquals (8, it.next ());
		// 5 is odd and skipped, so nothing remains.
		assertFalse (it.hasNext ());
		assertThrows (NoSuchElementException.class, it::next);
		}

	/** Remove is refused after hasNext, and when removal is off. */
	@Test
	void removeIsRefused ()
		{
		List list = new ArrayList (Arrays.asList (2, 4));

		//After hasNext.
		Iterator it = evensDoubled (list, true);
		it.next ();
		// hasNext advances the source to 4 to find the next value, so a source remove would now
		// hit 4 instead of 2.
		it.hasNext ();
		assertThrows (UnsupportedOperationException.class, it::remove);

		//With removal off.
		Iterator off = evensDoubled (list, false);
		off.next ();
		assertThrows (UnsupportedOperationException.class, off::remove);
		// Neither refused remove changed the list.
		assertEquals (2, list.size ());
		}
	}
